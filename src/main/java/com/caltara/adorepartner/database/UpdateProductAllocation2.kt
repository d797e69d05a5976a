package com.caltara.adorepartner.database

/**
 * Changes the quantity of a pending product allocation request.
 */
data class UpdateProductAllocation2(
    val id: Int,
    val userId: Int,
    val productId: Int,
    val quantity: Int,
    val amount: Double
)
