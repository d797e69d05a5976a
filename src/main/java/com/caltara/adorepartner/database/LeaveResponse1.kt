/*
 * Leave record model in which subject and user are typed Any, accepting values of any type.
 */
package com.caltara.adorepartner.database

data class LeaveResponse1(
        val createOn: String,
        val createdBy: Int,
        val fromDate: String,
        val id: Int,
        val isActive: Boolean,
        val reason: String,
        val subject: Any,
        val toDate: String,
        val user: Any,
        val userId: Int
)
