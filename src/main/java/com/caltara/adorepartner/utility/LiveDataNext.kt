package com.caltara.adorepartner.utility

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes the one value that [this] gets after the request that the caller makes next: the value
 * that an earlier request left is passed over, an earlier observer of [owner] that is still waiting
 * is replaced, and the observer is removed once it has had its value. Call it before the request.
 */
fun <T> LiveData<T>.observeNext(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    // Skipping is armed only when a value already exists. observe hands that current value to a
    // started owner at once, and it must not be taken as the answer.
    var skip = isInitialized
    val stale = value
    // This drops every observer of this owner on this LiveData, not only earlier ones from
    // observeNext.
    removeObservers(owner)
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // The comparison is by identity, so a new answer equal to the stale one still counts.
            // Only one stale delivery is skipped.
            if (skip && value === stale) { skip = false; return }
            removeObserver(this)
            onChanged(value)
        }
    })
}
