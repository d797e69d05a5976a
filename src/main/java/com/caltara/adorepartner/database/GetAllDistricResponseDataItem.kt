/*
 * Holds one district entry; JSON keys Text and Value fill text and value, while Disabled, Group
 * and Selected match their keys by name.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class GetAllDistricResponseDataItem(
    var Disabled: Boolean,
    var Group: Any,
    var Selected: Boolean,
    @SerializedName("Text") var text: String,
    @SerializedName("Value") var value: String
)
