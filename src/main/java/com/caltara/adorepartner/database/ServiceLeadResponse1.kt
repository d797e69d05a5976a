package com.caltara.adorepartner.database

/**
 * A lead as stored after a status update.
 */
data class ServiceLeadResponse1(
    val id: Int,
    val userId: Int,
    val status: Int
)
