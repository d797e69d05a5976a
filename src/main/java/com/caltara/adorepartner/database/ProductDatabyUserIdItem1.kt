package com.caltara.adorepartner.database

/**
 * One product in the partner's stock: allocated, still available and sold quantities.
 */
data class ProductDatabyUserIdItem1(
    val id: Int,
    val partnerId: Int,
    val productId: Int,
    val productName: String,
    val categoryName: String,
    val allocatedQuantity: Int,
    val availableQuantity: Int,
    val sellingQuantity: Int,
    val productAmount: Double,
    val expiryDate: String
)
