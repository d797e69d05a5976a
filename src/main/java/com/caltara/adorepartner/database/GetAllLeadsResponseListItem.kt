package com.caltara.adorepartner.database

/**
 * Property names keep the capitalisation and spelling of the lead record fields, including
 * Massege, so renaming any property changes which field it maps to.
 */
data class GetAllLeadsResponseListItem(
    var CategoryName: String,
    var CreateDate: String,
    var CreateOn: String,
    var Email: String,
    var Id: Int,
    var IsActive: Boolean,
    var Massege: String,
    var MemberId: String,
    var MobileNo: String,
    var ServiceId: Int,
    var ServiceName: String,
    var Status: Int,
    var UserName: String
)
