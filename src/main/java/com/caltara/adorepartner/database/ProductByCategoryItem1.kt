package com.caltara.adorepartner.database

/**
 * A product of one category, with its unit price.
 */
data class ProductByCategoryItem1(
    val id: Int,
    val name: String,
    val categoryId: Int,
    val price: Double
)
