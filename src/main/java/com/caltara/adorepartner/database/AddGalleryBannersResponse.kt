/*
 * Carries the outcome of adding a gallery banner, with both message and status held as plain
 * strings.
 */
package com.caltara.adorepartner.database

data class AddGalleryBannersResponse(
    var massege: String,
    var status: String
)
