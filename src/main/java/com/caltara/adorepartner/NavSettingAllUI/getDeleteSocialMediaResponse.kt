/*
 * Holds the status and massege strings of a social-media delete response.
 */
package com.caltara.adorepartner.NavSettingAllUI

class getDeleteSocialMediaResponse(
    var status:String,
    var massege:String
)
