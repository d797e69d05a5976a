package com.caltara.adorepartner.database

/**
 * The product request as saved, with its id and status.
 */
data class ProductRequest1(
    val id: Int,
    val userId: Int,
    val categoryId: Int,
    val productId: Int,
    val quantity: Int,
    val price: Double,
    val amount: Double,
    val status: Int
)
