/*
 * Concrete list type holding district items, so a JSON array can be read as one named class.
 */
package com.caltara.adorepartner.database

class GetAllDistricResponseData : ArrayList<GetAllDistricResponseDataItem>()
