/*
 * Holds one category-type entry that Gson decodes from JSON, with each property filled from the
 * key given in its SerializedName rather than from its Kotlin name.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key that is missing from the JSON leaves
 * that field null instead of failing.
 */
data class AddServiceCategoryTypeListDataResponseItem(
    @SerializedName("CategoryTypeId")
    var categoryTypeId: Int? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("CategoryId")
    var categoryId: Int? = null,
    @SerializedName("MemberId")
    var memberId: String? = null,
    @SerializedName("Discreaption")
    var discreaption: String? = null,
    @SerializedName("Image")
    var image: String? = null,
    @SerializedName("IsActive")
    var IsActive: Boolean? = null,
    @SerializedName("CreatedBy")
    var CreatedBy: String? = null,
    @SerializedName("CretedOn")
    var CretedOn: String? = null,
    @SerializedName("UpdatedOn")
    var UpdatedOn: String? = null,
    @SerializedName("CategoryName")
    var categoryName: String? = null
)
