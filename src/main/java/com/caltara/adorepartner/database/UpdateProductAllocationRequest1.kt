package com.caltara.adorepartner.database

/**
 * Records how many units of a stocked product the partner has sold.
 */
data class UpdateProductAllocationRequest1(
    val id: Int,
    val partnerId: Int,
    val productId: Int,
    val sellingQuantity: Int
)
