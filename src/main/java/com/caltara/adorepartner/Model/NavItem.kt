package com.caltara.adorepartner.Model

/**
 * One entry of the settings menu: an icon, a title and the titles of its sub-items, empty when
 * the entry has none.
 */
data class NavItem(
    val icon: Int,
    val title: String,
    val subItems: List<String> = emptyList()
)
