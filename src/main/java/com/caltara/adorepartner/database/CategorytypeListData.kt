/*
 * Carries display text and an image reference for one category type.
 */
package com.caltara.adorepartner.database

data class CategorytypeListData(
    val categorytypename: String,
    val categoryname: String,
    val discreaption: String,
    val image: String
)
