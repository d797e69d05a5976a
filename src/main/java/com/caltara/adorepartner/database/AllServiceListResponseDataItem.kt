/*
 * Models one service record, with each SerializedName annotation tying a Kotlin property to a
 * differently cased JSON key for Gson.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

/**
 * Properties without annotations, such as IsActive, match JSON keys by their own names; CreatedBy
 * and UpdatedOn are typed Any, so readers must cast them.
 */
data class AllServiceListResponseDataItem(
    @SerializedName("CategoryName") var categoryName: String,
    @SerializedName("CategoryTypeId") var categoryTypeId: Int,
    @SerializedName("CreateDate") var createDate: String,
    var CreatedBy: Any,
    var CretedOn: String,
    @SerializedName("Discreaption") var discreaption: String,
    @SerializedName("Image") var image: String,
    var IsActive: Boolean,
    @SerializedName("MemberId") var memberId: String,
    @SerializedName("Name") var name: String,
    @SerializedName("Price") var price: String,
    @SerializedName("ServiceId") var serviceId: Int,
    @SerializedName("ServiceName") var serviceName: String,
    var UpdatedOn: Any
)
