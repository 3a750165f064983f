/*
 * Holds the observer entries of a view group's items. filter returns a copy with fewer items, and
 * the two helpers sum up the items' ids.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import com.naver.gfpsdk.internal.mediation.nativead.ObserverEntry

internal data class ViewGroupObserverEntry(
    val itemObserverEntries: List<ViewObserverEntryWithId>,
) : ObserverEntry {
    inline fun filter(predicate: (ViewObserverEntryWithId) -> Boolean): ViewGroupObserverEntry =
        copy(itemObserverEntries = itemObserverEntries.filter(predicate))

    /**
     * Duplicate ids among enabled entries collapse into one.
     */
    fun collectEnabledIds(): Set<Int> = itemObserverEntries
        .filter { it.entry.isEnabled() }
        .map { it.observerId }
        .toSet()

    /**
     * Sorting first makes the hash ignore item order: ids 3 and 1 both give the string "1,3".
     */
    fun computeIdsHash(): Int = itemObserverEntries
        .map { it.observerId }
        .sorted()
        .joinToString(",")
        .hashCode()

    val isNotEmpty: Boolean get() = itemObserverEntries.isNotEmpty()
}
