package com.caltara.adorepartner.database

/**
 * Property names serve as the JSON keys; keep their spelling and case.
 */
data class AddGalleryBannersRequest(
    var BannerId: Int,
    var BannerImage: String,
    var BannerName: String,
    var MemberId: String
)
