/*
 * Bundles the non-nullable fields that are sent as JSON for a category type; Gson writes each
 * property under its SerializedName key, so name goes out as CategoryTypeName.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class AddServiceCategoryTyperequest(
    @SerializedName("CategoryId") var categoryId: Int,
    @SerializedName("CategoryTypeName") var name: String,
    @SerializedName("Discreaption") var discreaption: String,
    @SerializedName("Image") var image: String,
    @SerializedName("MemberId") var memberId: String,
    @SerializedName("CategoryTypeId") var categoryTypeId: Int
)
