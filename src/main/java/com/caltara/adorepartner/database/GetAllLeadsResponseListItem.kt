/*
 * Holds one lead record that Gson builds from a JSON object. Properties with @SerializedName read
 * the JSON key named in the annotation.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class GetAllLeadsResponseListItem(
    @SerializedName("CategoryName") var categoryName: String,
    @SerializedName("CreateDate") var createDate: String,
    var CreateOn: String,
    @SerializedName("Email") var email: String,
    var Id: Int,
    var IsActive: Boolean,
    @SerializedName("Massege") var massege: String,
    var MemberId: String,
    @SerializedName("MobileNo") var mobileNo: String,
    var ServiceId: Int,
    @SerializedName("ServiceName") var serviceName: String,
    var Status: Int,
    @SerializedName("UserName") var userName: String
)
