/*
 * Holds one category's id and name plus loosely typed audit fields.
 */
package com.caltara.adorepartner.database

data class CategoryListItem1(
    val createdBy: Any,
    val cretedOn: Any,
    val id: Int,
    val name: String,
    val updatedOn: Any
)
