package com.caltara.adorepartner.database

/**
 * Group is typed Any, so code reading it must check its runtime type before use.
 */
data class GetAllStateResponseDataTypeItem(
    var Disabled: Boolean,
    var Group: Any,
    var Selected: Boolean,
    var Text: String,
    var Value: String
)
