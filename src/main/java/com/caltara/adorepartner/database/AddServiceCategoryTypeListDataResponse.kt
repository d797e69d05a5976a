/*
 * A named ArrayList of service category type items, giving the list a single concrete type. It
 * mirrors the gallery banner list, and every override passes straight to ArrayList.
 */
package com.caltara.adorepartner.database

import java.util.ArrayList

class AddServiceCategoryTypeListDataResponse : ArrayList<AddServiceCategoryTypeListDataResponseItem>(){
    override fun contains(element: AddServiceCategoryTypeListDataResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: AddServiceCategoryTypeListDataResponseItem): Int {
        return super.indexOf(element)
    }

    /**
     * Returns the backing list's own count, so an empty response reports 0.
     */
    override val size: Int
        get() = super.size

    override fun lastIndexOf(element: AddServiceCategoryTypeListDataResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: AddServiceCategoryTypeListDataResponseItem): Boolean {
        return super.remove(element)
    }
}
