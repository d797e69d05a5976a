package com.caltara.adorepartner.database

data class AddServiceCategoryTypeResponse(
    var Messssge: String,
    var Status: String
)
