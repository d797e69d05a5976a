package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing key leaves it null.
 */
data class AddGalleryBannerListDataItem(
    @SerializedName("BannerId")
    var BannerId: Int? = null,

    @SerializedName("BannerName")
    var BannerName: String? = null,

    @SerializedName("BannerImage")
    var BannerImage: String? = null,

    @SerializedName("MemberId")
    var MemberId: String? = null,

    @SerializedName("IsActive")
    var IsActive: Boolean? = null,

    @SerializedName("CreateOn")
    var CreateOn: String? = null,
)
