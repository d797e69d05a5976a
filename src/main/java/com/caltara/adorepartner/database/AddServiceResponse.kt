/*
 * Holds the Messssge and Status strings that Gson reads from a reply.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class AddServiceResponse(
    @SerializedName("Messssge") var messssge: String,
    @SerializedName("Status") var status: String
)
