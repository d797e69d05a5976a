/*
 * Gson model for one company banner; SerializedName maps capitalised JSON keys to lowercase
 * properties, and every field defaults to null.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class ListCompanyBannerDataItem(
        @SerializedName("Id")
        var id: Int?=null,
        @SerializedName("BannerImage")
        var bannerImage: String?=null,
        @SerializedName("MemberId")
        var memberId: String?=null,
        @SerializedName("CreateOn")
        var createOn: String?=null
)
