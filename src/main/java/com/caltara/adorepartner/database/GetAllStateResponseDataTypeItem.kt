/*
 * Holds one state entry that Gson parses from a JSON object.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class GetAllStateResponseDataTypeItem(
    var Disabled: Boolean,
    var Group: Any,
    var Selected: Boolean,
    @SerializedName("Text") var text: String,
    @SerializedName("Value") var value: String
)
