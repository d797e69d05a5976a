package com.caltara.adorepartner.database

/**
 * Group is typed Any, so reading it needs a cast or type check before use.
 */
data class GetAllCategoryDataItem(
    var Disabled: Boolean,
    var Group: Any,
    var Selected: Boolean,
    var Text: String,
    var Value: String
)
