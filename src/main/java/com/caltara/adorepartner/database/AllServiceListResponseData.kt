/*
 * Gives a named ArrayList type whose elements are AllServiceListResponseDataItem records.
 */
package com.caltara.adorepartner.database

class AllServiceListResponseData : ArrayList<AllServiceListResponseDataItem>()
