/*
 * Plain class holding a status and message, so equality is by identity.
 */
package com.caltara.adorepartner.database

class CompanyBaneerResponse(
    var massege: String,
    var status: String
)
