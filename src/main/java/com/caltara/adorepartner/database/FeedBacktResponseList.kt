/*
 * Gives feedback items a named ArrayList type; every override here only calls the ArrayList
 * version, so it behaves as a plain list.
 */
package com.caltara.adorepartner.database

class FeedBacktResponseList : ArrayList<FeedBacktResponseListItem>(){
    /**
     * Matches by data-class equals, which compares all seven fields of the item.
     */
    override fun contains(element: FeedBacktResponseListItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: FeedBacktResponseListItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FeedBacktResponseListItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal item and returns false if none matches.
     */
    override fun remove(element: FeedBacktResponseListItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): FeedBacktResponseListItem {
        return super.removeAt(index)
    }
}
