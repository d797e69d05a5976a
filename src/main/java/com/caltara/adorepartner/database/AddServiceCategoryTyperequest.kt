package com.caltara.adorepartner.database

data class AddServiceCategoryTyperequest(
    var CategoryId: Int,
    var CategoryTypeName: String,
    var Discreaption: String,
    var Image: String,
    var MemberId: String,
    var CategoryTypeId: Int
)
