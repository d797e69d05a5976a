package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

/**
 * Every count is nullable with a null default, so a missing key leaves null rather than zero.
 */
data class DashBoardResponse (
    @SerializedName("TotalCategory")
    var TotalCategory: Int? = null,
    @SerializedName("TotalService")
    var TotalService: Int? = null,
    @SerializedName("TotalLead")
    var TotalLead: Int? = null,
    @SerializedName("TotalFeedback")
    var TotalFeedback: Int? = null,
    @SerializedName("TotalContact")
    var TotalContact: Int? = null
)
