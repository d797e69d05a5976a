/*
 * Pairs a banner image reference with the date it was added.
 */
package com.caltara.adorepartner.database

data class CompanyBannerDataList(

    val adddate: String,
    val image: String
)
