package com.caltara.adorepartner.database

data class GetServiceCategoryTypeByCategoryResponseDataItem(
        var Disabled: Boolean,
        var Group: Any,
        var Selected: Boolean,
        var Text: String,
        var Value: String
)
