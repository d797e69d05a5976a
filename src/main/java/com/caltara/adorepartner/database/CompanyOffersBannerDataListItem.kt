package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins each JSON key, and the null defaults leave absent keys null.
 */
data class CompanyOffersBannerDataListItem(
    @SerializedName("Id")
    var Id: Int? = null,
    @SerializedName("OffersImage")
    var OffersImage: String? = null,
    @SerializedName("MemberId")
    var MemberId: String? = null,
    @SerializedName("From")
    var From: String? = null,
    @SerializedName("To")
    var To: String? = null,
    @SerializedName("CreateOn")
    var CreateOn: String? = null
)
