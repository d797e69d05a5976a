/*
 * Concrete list type of banner items, keeping the element type at runtime.
 */
package com.caltara.adorepartner.database

class ListCompanyBannerData : ArrayList<ListCompanyBannerDataItem>()
