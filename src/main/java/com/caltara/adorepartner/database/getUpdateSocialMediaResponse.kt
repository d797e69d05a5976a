/*
 * Carries the status string and message of a social-media update reply.
 */
package com.caltara.adorepartner.database

class getUpdateSocialMediaResponse(
    var status:String,
    var massege:String
)
