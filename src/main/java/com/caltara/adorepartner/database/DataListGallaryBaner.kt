/*
 * Holds one gallery banner's name, add date and image as read-only strings.
 */
package com.caltara.adorepartner.database

data class DataListGallaryBaner(
    val bannername: String,
    val adddate: String,
    val bannerimage: String,
    )
