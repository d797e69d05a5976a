/*
 * Concrete list type holding leads response items, read from a JSON array.
 */
package com.caltara.adorepartner.database

class GetAllLeadsResponseList : ArrayList<GetAllLeadsResponseListItem>()
