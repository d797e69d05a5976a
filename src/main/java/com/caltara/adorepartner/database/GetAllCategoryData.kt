/*
 * Concrete list type holding category items, so a JSON array can be read as one named class.
 */
package com.caltara.adorepartner.database

class GetAllCategoryData : ArrayList<GetAllCategoryDataItem>()
