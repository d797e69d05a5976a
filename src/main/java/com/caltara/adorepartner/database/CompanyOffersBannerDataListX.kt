/*
 * Gives offer banner items a named ArrayList type, and each override only forwards to ArrayList,
 * so it behaves like a plain list.
 */
package com.caltara.adorepartner.database

class CompanyOffersBannerDataListX : ArrayList<CompanyOffersBannerDataListItem>() {
    /**
     * Matching uses the data class equals, so every field must be equal.
     */
    override fun contains(element: CompanyOffersBannerDataListItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: CompanyOffersBannerDataListItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CompanyOffersBannerDataListItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal item and reports whether one was found.
     */
    override fun remove(element: CompanyOffersBannerDataListItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CompanyOffersBannerDataListItem {
        return super.removeAt(index)
    }
}
