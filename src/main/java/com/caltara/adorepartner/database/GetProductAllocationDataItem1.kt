package com.caltara.adorepartner.database

/**
 * One product allocation request of the partner; reason is the note shown on the request and
 * status its approval state.
 */
data class GetProductAllocationDataItem1(
    val id: Int,
    val userId: Int,
    val categoryId: Int,
    val categoryName: String,
    val productId: Int,
    val productName: String,
    val quantity: Int,
    val price: Double,
    val amount: Double,
    val reason: String?,
    val status: Int,
    val requestDate: String
)
