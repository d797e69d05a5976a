/*
 * Models one feedback record; Gson maps the capitalized JSON keys onto camel-case fields, while
 * Id, IsActive and MemberId match by their own names.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class FeedBacktResponseListItem(
    @SerializedName("CreateOn") var createOn: String,
    @SerializedName("Feedback") var feedback: String,
    var Id: Int,
    var IsActive: Boolean,
    var MemberId: String,
    @SerializedName("Retting") var retting: Int,
    @SerializedName("Subject") var subject: String
)
