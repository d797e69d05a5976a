/*
 * Concrete list type holding services category items, so a JSON array can be read as one named
 * class.
 */
package com.caltara.adorepartner.database

class GetALlServicesCategoryResponseData : ArrayList<GetALlServicesCategoryResponseDataItem>()
