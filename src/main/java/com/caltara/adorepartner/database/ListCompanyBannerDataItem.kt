package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a default, so absent JSON keys leave null instead of failing.
 */
data class ListCompanyBannerDataItem(
        @SerializedName("Id")
        var Id: Int?=null,
        @SerializedName("BannerImage")
        var BannerImage: String?=null,
        @SerializedName("MemberId")
        var MemberId: String?=null,
        @SerializedName("CreateOn")
        var CreateOn: String?=null
)
