package com.caltara.adorepartner.database

/**
 * Request body for a profile update. Property names are capitalised as written, so a default
 * serializer emits exactly these keys. ProvideService holds integer ids, not names.
 */
data class UpdateUserfProfileRequest(
    var AadharNo: String,
    var AboutCompany: String,
    var Address: String,
    var City: String,
    var CompanyImage: String,
    var CompanyName: String,
    var DOB: String,
    var District: String,
    var Email: String,
    var FatherName: String,
    var Gender: String,
    var Marital: String,
    var MobileNo: String,
    var Name: String,
    var PanNo: String,
    var Photo: String,
    var Pincode: String,
    var ProvideService: List<Int>,
    var State: String,
    var memberId: String
)
