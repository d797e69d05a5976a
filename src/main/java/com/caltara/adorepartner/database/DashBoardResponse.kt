/*
 * Holds dashboard totals read through Gson, with each JSON key mapped onto a nullable Int by
 * @SerializedName.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its count null, not
 * zero.
 */
data class DashBoardResponse (
    @SerializedName("TotalCategory")
    var totalCategory: Int? = null,
    @SerializedName("TotalService")
    var totalService: Int? = null,
    @SerializedName("TotalLead")
    var totalLead: Int? = null,
    @SerializedName("TotalFeedback")
    var totalFeedback: Int? = null,
    @SerializedName("TotalContact")
    var TotalContact: Int? = null
)
