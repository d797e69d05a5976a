/*
 * Pairs a status with a message text; both are non-null strings.
 */
package com.caltara.adorepartner.database

data class CompanyOffersBannerResPonse(
    var massege: String,
    var status: String
)
