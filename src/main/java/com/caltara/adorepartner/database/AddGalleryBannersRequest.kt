/*
 * Request body for adding a gallery banner. Unlike the list item, every field here is non-null,
 * and bannerId is an Int while memberId is a String.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class AddGalleryBannersRequest(
    @SerializedName("BannerId") var bannerId: Int,
    @SerializedName("BannerImage") var bannerImage: String,
    @SerializedName("BannerName") var bannerName: String,
    @SerializedName("MemberId") var memberId: String
)
