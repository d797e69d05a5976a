package com.caltara.adorepartner.database

/**
 * All properties are var and non-null; assigning null from Kotlin will not compile.
 */
data class GetAllDistricResponseDataItem(
    var Disabled: Boolean,
    var Group: Any,
    var Selected: Boolean,
    var Text: String,
    var Value: String
)
