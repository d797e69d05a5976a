/*
 * Concrete list type holding category list items, read from a JSON array.
 */
package com.caltara.adorepartner.database

class GetAllCategoryDataList : ArrayList<GetAllCategoryDataListItem>()
