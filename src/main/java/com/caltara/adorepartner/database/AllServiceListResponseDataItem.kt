package com.caltara.adorepartner.database

/**
 * One service in the list response. CreatedBy and UpdatedOn are typed Any, so callers must check
 * their runtime type before use.
 */
data class AllServiceListResponseDataItem(
    var CategoryName: String,
    var CategoryTypeId: Int,
    var CreateDate: String,
    var CreatedBy: Any,
    var CretedOn: String,
    var Discreaption: String,
    var Image: String,
    var IsActive: Boolean,
    var MemberId: String,
    var Name: String,
    var Price: String,
    var ServiceId: Int,
    var ServiceName: String,
    var UpdatedOn: Any
)
