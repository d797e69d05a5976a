/*
 * Gson model for one list entry; JSON keys Text and Value map onto lowercase properties, others
 * match names.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class GetServiceCategoryTypeByCategoryResponseDataItem(
        var Disabled: Boolean,
        var Group: Any,
        var Selected: Boolean,
        @SerializedName("Text") var text: String,
        @SerializedName("Value") var value: String
)
