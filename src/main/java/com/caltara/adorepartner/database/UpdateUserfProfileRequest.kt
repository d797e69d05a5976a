package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

/**
 * Request body for a profile update. The keys are the capitalised names in @SerializedName, as
 * written. ProvideService holds integer ids, not names.
 */
data class UpdateUserfProfileRequest(
    @SerializedName("AadharNo") var aadharNo: String,
    @SerializedName("AboutCompany") var aboutCompany: String,
    @SerializedName("Address") var address: String,
    @SerializedName("City") var city: String,
    @SerializedName("CompanyImage") var companyImage: String,
    @SerializedName("CompanyName") var companyName: String,
    var DOB: String,
    @SerializedName("District") var districtId: String,
    @SerializedName("Email") var email: String,
    @SerializedName("FatherName") var fatherName: String,
    @SerializedName("Gender") var gender: String,
    @SerializedName("Marital") var marital: String,
    @SerializedName("MobileNo") var mobileNo: String,
    @SerializedName("Name") var name: String,
    @SerializedName("PanNo") var panNo: String,
    @SerializedName("Photo") var photo: String,
    @SerializedName("Pincode") var pincode: String,
    @SerializedName("ProvideService") var selectedPartnerServices: List<Int>,
    @SerializedName("State") var stateId: String,
    @SerializedName("memberId") var userId: String
)
