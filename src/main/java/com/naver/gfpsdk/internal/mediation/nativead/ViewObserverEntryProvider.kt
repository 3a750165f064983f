/*
 * Builds visibility observer entries for the children of a GridLayout or RecyclerView, and creates
 * registrations that use them. Each create function wraps the view in a ViewObserverRegistration
 * that holds one of the two entry functions by reference. It then adds the given observer context
 * under the registration's lock. The entry functions turn each child into an entry through
 * ObserverEntryFactory, keep only the valid ones, and tag each with an id. The id is the child
 * index for a grid and the layout manager's adapter position for a recycler. A view of the wrong
 * type, or a RecyclerView without a layout manager, yields an empty list.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.view.View
import android.widget.GridLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

internal object ViewObserverEntryProvider {
    /**
     * Creates an observer for this GridLayout and registers [context] with it.
     *
     * @param context The observer context to register
     * @return A ViewObserverRegister handle for managing the observer lifecycle
     */
    fun GridLayout.createGridLayoutObserver(
        context: VisibilityObserverBase
    ): ViewObserverRegister {
        // The entry function is passed, not a computed entry, so the registration decides when to
        // build entries.
        return ViewObserverRegistration(
            this,
            ::currentGridLayoutObserverEntry
        ).also { registration ->
            synchronized(registration.lock) {
                registration.observerContexts.add(context)
            }
        }
    }

    /**
     * Creates an observer for this RecyclerView and registers [context] with it.
     *
     * @param context The observer context to register
     * @return A ViewObserverRegister handle for managing the observer lifecycle
     */
    fun RecyclerView.createRecyclerViewObserver(
        context: VisibilityObserverBase
    ): ViewObserverRegister {
        // Same pattern as the grid registration, using the recycler entry function.
        return ViewObserverRegistration(
            this,
            ::currentRecyclerViewObserverEntry
        ).also { registration ->
            synchronized(registration.lock) {
                registration.observerContexts.add(context)
            }
        }
    }

    internal fun currentGridLayoutObserverEntry(
        targetView: View,
        ignoreBackgroundState: Boolean
    ): ViewGroupObserverEntry {
        val gridLayout = targetView as? GridLayout ?: return ViewGroupObserverEntry(emptyList())
        // The index counts all children, including those later dropped as invalid, so ids can skip
        // numbers: if child 1 is invalid, the ids are 0, 2 and so on.
        val entries = gridLayout.children
            .mapIndexedNotNull { index, child ->
                val observerEntry = ObserverEntryFactory.createEntry(child, ignoreBackgroundState)
                if (observerEntry.isValid) {
                    ViewObserverEntryWithId(index, observerEntry)
                } else {
                    null
                }
            }.toList()
        return ViewGroupObserverEntry(entries)
    }

    internal fun currentRecyclerViewObserverEntry(
        targetView: View,
        ignoreBackgroundState: Boolean
    ): ViewGroupObserverEntry {
        val recyclerView = targetView as? RecyclerView ?: return ViewGroupObserverEntry(emptyList())
        val layoutManager = recyclerView.layoutManager ?: return ViewGroupObserverEntry(emptyList())

        val visibleViews = buildMap {
            for (i in 0 until layoutManager.itemCount) {
                // A null child is skipped. Keying by adapter position means one view per position
                // is kept.
                val child = layoutManager.getChildAt(i) ?: continue
                put(layoutManager.getPosition(child), child)
            }
        }

        // Entries follow the map's insertion order; invalid entries are dropped.
        val entries = visibleViews.mapNotNull {
            val observerEntry = ObserverEntryFactory.createEntry(it.value, ignoreBackgroundState)
            if (observerEntry.isValid) {
                ViewObserverEntryWithId(it.key, observerEntry)
            } else {
                null
            }
        }
        return ViewGroupObserverEntry(entries)
    }
}
