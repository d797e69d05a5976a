/*
 * Holds one category entry; JSON keys Text and Value fill text and value, while the other
 * properties match their keys by name.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class GetAllCategoryDataItem(
    var Disabled: Boolean,
    var Group: Any,
    var Selected: Boolean,
    @SerializedName("Text") var text: String,
    @SerializedName("Value") var value: String
)
