package com.caltara.adorepartner.database

/**
 * Property names are capitalised, so they match incoming keys only by exact name unless a mapping
 * annotation is added elsewhere.
 */
data class GetALlServicesCategoryResponseDataItem(
    var Disabled: Boolean,
    var Group: Any,
    var Selected: Boolean,
    var Text: String,
    var Value: String
)
