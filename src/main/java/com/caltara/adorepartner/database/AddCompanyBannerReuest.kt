/*
 * Request body pairing a banner image with a member; only Id lacks an annotation, so it is mapped
 * under its own property name.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class AddCompanyBannerReuest(
    @SerializedName("BannerImage") var bannerImage: String,
    var Id: Int,
    @SerializedName("MemberId") var memberId: String
)
