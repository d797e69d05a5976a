/*
 * Holds the message and status strings that Gson reads from the Messssge and Status keys.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class AddServiceCategoryTypeResponse(
    @SerializedName("Messssge") var messssge: String,
    @SerializedName("Status") var status: String
)
