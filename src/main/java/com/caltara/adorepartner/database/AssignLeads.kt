/*
 * Holds one lead's name, address, class1, school and rollno as immutable strings.
 */
package com.caltara.adorepartner.database

data class AssignLeads(
    val name: String,
    val address: String,
    val class1: String,
    val school: String,
    val rollno: String)
