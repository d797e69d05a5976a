package com.caltara.adorepartner.database

data class AddCompanyBannerReuest(
    var BannerImage: String,
    var Id: Int,
    var MemberId: String
)
