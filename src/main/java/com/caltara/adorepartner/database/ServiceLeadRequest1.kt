package com.caltara.adorepartner.database

/**
 * Status update for one lead, sent to ServiceLeads/UpdateServiceLeads.
 */
data class ServiceLeadRequest1(
    val id: Int,
    val userId: Int,
    val status: Int
)
