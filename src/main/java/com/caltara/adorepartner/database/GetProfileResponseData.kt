/*
 * Holds the nineteen nullable profile strings that Gson fills by their capitalised keys, and turns
 * them into a Parcel and back so the object can travel in an Intent. writeToParcel and the Parcel
 * constructor walk the same fields in the same order, and CREATOR ties the two together when the
 * receiving side unpacks the extra.
 */
package com.caltara.adorepartner.database

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Partner profile from GetUserById. Keys are capitalised as in RegistrationRequest; the class is
 * Parcelable because ViewProfileActivity hands it to UpdateProfileActivity as the "ProfileData" extra.
 */
data class GetProfileResponseData(
    @SerializedName("Photo")
    var photo: String? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("FatherName")
    var fatherName: String? = null,
    @SerializedName("CompanyName")
    var companyName: String? = null,
    @SerializedName("CompanyImage")
    var companyImage: String? = null,
    @SerializedName("AboutCompany")
    var aboutCompany: String? = null,
    @SerializedName("Email")
    var email: String? = null,
    @SerializedName("MobileNo")
    var mobileNo: String? = null,
    @SerializedName("Gender")
    var gender: String? = null,
    @SerializedName("Marital")
    var marital: String? = null,
    @SerializedName("DOB")
    var DOB: String? = null,
    @SerializedName("AadharNo")
    var aadharNo: String? = null,
    @SerializedName("PanNo")
    var panNo: String? = null,
    @SerializedName("Address")
    var address: String? = null,
    @SerializedName("City")
    var city: String? = null,
    @SerializedName("Pincode")
    var pincode: String? = null,
    @SerializedName("State")
    var state: String? = null,
    @SerializedName("StateId")
    var stateId: String? = null,
    @SerializedName("District")
    var district: String? = null
) : Parcelable {
    /**
     * Reads back one string per property, by position, in exactly the order writeToParcel wrote
     * them; a null that was written reads back as null, so absent fields stay null. Adding or
     * moving a field in one list but not the other shifts every later value. For example, dropping
     * the fatherName read here would put the company name into fatherName and every later field
     * one step off.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes every property as a string, nulls included, in declaration order; flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photo)
        parcel.writeString(name)
        parcel.writeString(fatherName)
        parcel.writeString(companyName)
        parcel.writeString(companyImage)
        parcel.writeString(aboutCompany)
        parcel.writeString(email)
        parcel.writeString(mobileNo)
        parcel.writeString(gender)
        parcel.writeString(marital)
        parcel.writeString(DOB)
        parcel.writeString(aadharNo)
        parcel.writeString(panNo)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(pincode)
        parcel.writeString(state)
        parcel.writeString(stateId)
        parcel.writeString(district)
    }

    /**
     * Zero, because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up a static field named CREATOR, and naming the companion CREATOR gives the
     * class that field.
     */
    companion object CREATOR : Parcelable.Creator<GetProfileResponseData> {
        /**
         * Delegates to the Parcel constructor, so any change to the read order happens there.
         */
        override fun createFromParcel(parcel: Parcel): GetProfileResponseData = GetProfileResponseData(parcel)

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<GetProfileResponseData?> = arrayOfNulls(size)
    }
}
