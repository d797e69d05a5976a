/*
 * A named ArrayList of gallery banner items, so a whole list can be handled as one concrete type.
 */
package com.caltara.adorepartner.database

import java.util.ArrayList

class AddGalleryBannerListData : ArrayList<AddGalleryBannerListDataItem>(){
    /**
     * Each override only delegates to ArrayList. Items are data classes, so contains, indexOf,
     * lastIndexOf and remove match on all six fields. Two items with the same bannerId but
     * different bannerName do not match.
     */
    override fun contains(element: AddGalleryBannerListDataItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: AddGalleryBannerListDataItem): Int {
        return super.indexOf(element)
    }

    override val size: Int
        get() = super.size

    override fun lastIndexOf(element: AddGalleryBannerListDataItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: AddGalleryBannerListDataItem): Boolean {
        return super.remove(element)
    }
}
