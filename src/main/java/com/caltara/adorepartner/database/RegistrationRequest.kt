/*
 * Carries a partner registration record as one object whose properties Gson maps to and from JSON,
 * each under the key named in its SerializedName annotation, so renaming a property leaves the
 * JSON unchanged.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a default, so an empty instance can be built and filled field by
 * field. The strings default to null, which default Gson settings leave out of the JSON.
 * ProvideService starts as an empty Int list, which serializes as [] rather than being dropped.
 */
data class RegistrationRequest(
    @SerializedName("CompanyName")
    var CompanyName: String? = null,
    @SerializedName("Photo")
    var Photo: String? = null,
    @SerializedName("Name")
    var Name: String? = null,
    @SerializedName("FatherName")
    var FatherName: String? = null,
    @SerializedName("State")
    var State: String? = null,
    @SerializedName("District")
    var District: String? = null,
    @SerializedName("City")
    var City: String? = null,
    @SerializedName("Address")
    var Address: String? = null,
    @SerializedName("Pincode")
    var Pincode: String? = null,
    @SerializedName("AboutCompany")
    var AboutCompany: String? = null,
    @SerializedName("CompanyImage")
    var CompanyImage: String? = null,
    @SerializedName("Gender")
    var Gender: String? = null,
    @SerializedName("Marital")
    var Marital: String? = null,
    @SerializedName("MobileNo")
    var MobileNo: String? = null,
    @SerializedName("Email")
    var Email: String? = null,
    @SerializedName("DOB")
    var DOB: String? = null,
    @SerializedName("AadharNo")
    var AadharNo: String? = null,
    @SerializedName("PanNo")
    var PanNo: String? = null,
    @SerializedName("ProvideService")
    var ProvideService: ArrayList<Int> = ArrayList(),
    @SerializedName("StateId")
    var StateId: String? = null,
    @SerializedName("DistrictId")
    var DistrictId: String? = null,
)
