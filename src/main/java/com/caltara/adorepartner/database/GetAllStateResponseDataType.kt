/*
 * Gives Gson a concrete list type for parsing a JSON array of state items.
 */
package com.caltara.adorepartner.database

class GetAllStateResponseDataType : ArrayList<GetAllStateResponseDataTypeItem>()
