/*
 * Plain class holding a banner image reference with from, to and creation dates.
 */
package com.caltara.adorepartner.database

class CompanyOffersBannerDataList(
    val fromdate: String,
    val todate: String,
    val createdate: String,
    val bannerimage: String
) {
}
