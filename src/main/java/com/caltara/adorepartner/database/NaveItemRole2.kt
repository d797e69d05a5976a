/*
 * A navigation entry: sub-items default to empty, and a null clickAction means no callback.
 */
package com.caltara.adorepartner.database

data class NaveItemRole2(
    val icon: Int,
    val title: String,
    val subItems: List<String> = emptyList(),
    val clickAction:(()->Unit)? = null
)
