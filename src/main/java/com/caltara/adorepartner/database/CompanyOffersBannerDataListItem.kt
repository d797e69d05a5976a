/*
 * Gson model for one offer banner that maps capitalized JSON keys onto nullable properties.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class CompanyOffersBannerDataListItem(
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("OffersImage")
    var offersImage: String? = null,
    @SerializedName("MemberId")
    var memberId: String? = null,
    @SerializedName("From")
    var from: String? = null,
    @SerializedName("To")
    var to: String? = null,
    @SerializedName("CreateOn")
    var createOn: String? = null
)
