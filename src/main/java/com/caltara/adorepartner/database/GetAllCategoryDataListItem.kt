/*
 * Holds one entry with no key annotations, so every property name, including Text and Value, must
 * match its JSON key exactly.
 */
package com.caltara.adorepartner.database

data class GetAllCategoryDataListItem(
    var Disabled: Boolean,
    var Group: Any,
    var Selected: Boolean,
    var Text: String,
    var Value: String
)
