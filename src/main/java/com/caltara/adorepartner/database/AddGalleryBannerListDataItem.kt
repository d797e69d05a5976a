/*
 * One gallery banner entry mapped with Gson keys. Every field is nullable and defaults to null, so
 * a key missing from the input stays null.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class AddGalleryBannerListDataItem(
    @SerializedName("BannerId")
    var bannerId: Int? = null,

    @SerializedName("BannerName")
    var bannerName: String? = null,

    @SerializedName("BannerImage")
    var bannerImage: String? = null,

    @SerializedName("MemberId")
    var memberId: String? = null,

    @SerializedName("IsActive")
    var IsActive: Boolean? = null,

    @SerializedName("CreateOn")
    var createOn: String? = null,
)
