package com.caltara.adorepartner.database

/**
 * A new product request; amount is price times quantity.
 */
data class SaveProductAllocationRequest1(
    val userId: Int,
    val categoryId: Int,
    val productId: Int,
    val quantity: Int,
    val price: Double,
    val amount: Double
)
