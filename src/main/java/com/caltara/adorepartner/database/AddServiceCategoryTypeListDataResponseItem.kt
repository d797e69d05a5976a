package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class AddServiceCategoryTypeListDataResponseItem(
    @SerializedName("CategoryTypeId")
    var CategoryTypeId: Int? = null,
    @SerializedName("Name")
    var Name: String? = null,
    @SerializedName("CategoryId")
    var CategoryId: Int? = null,
    @SerializedName("MemberId")
    var MemberId: String? = null,
    @SerializedName("Discreaption")
    var Discreaption: String? = null,
    @SerializedName("Image")
    var Image: String? = null,
    @SerializedName("IsActive")
    var IsActive: Boolean? = null,
    @SerializedName("CreatedBy")
    var CreatedBy: String? = null,
    @SerializedName("CretedOn")
    var CretedOn: String? = null,
    @SerializedName("UpdatedOn")
    var UpdatedOn: String? = null,
    @SerializedName("CategoryName")
    var CategoryName: String? = null
)
