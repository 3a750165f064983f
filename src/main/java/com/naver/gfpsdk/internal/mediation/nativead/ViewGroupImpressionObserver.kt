/*
 * Observes a group of views and passes eligible visibility entries on to a list of
 * VisibilityTimeObserver contexts. The secondary constructor builds a callback that hands each new
 * firing range to every context that is not yet invalidated. The observer itself counts as
 * invalidated only once all of its contexts are.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import unnamed.ObserverCallback

internal class ViewGroupImpressionObserver(
    callback: ObserverCallback<ViewGroupObserverEntry>,
    private val impressionContexts: List<VisibilityTimeObserver>
) : VisibilityObserverBase<ViewGroupObserverEntry>(callback) {

    constructor(
        viewGroupImpressionContexts: List<VisibilityTimeObserver>
    ) : this(
        ObserverCallback<ViewGroupObserverEntry> { _, newFiringRange ->
            for (impressionContext in viewGroupImpressionContexts) {
                if (!impressionContext.isInvalidated) {
                    impressionContext.check(newFiringRange)
                }
            }
        },
        viewGroupImpressionContexts
    )

    /**
     * An empty context list counts as invalidated, since all() returns true on an empty
     * collection.
     */
    override val isInvalidated: Boolean
        get() = impressionContexts.all {
            it.isInvalidated
        }

    private var observerEntry: ViewGroupObserverEntry = ViewGroupObserverEntry(emptyList())

    override var oldObserverEntry: ViewGroupObserverEntry
        get() = observerEntry
        set(value) {
            observerEntry = value
        }

    /**
     * Keeps only eligible entries and fires nothing when none remain.
     */
    override fun internalCheck(newObserverEntry: ViewGroupObserverEntry) {
        val fireableEntry: ViewGroupObserverEntry? =
            newObserverEntry.filter { it.entry.isEligible }.takeIf {
                it.isNotEmpty()
            }
        fireableEntry?.let {
            fire(it)
        }
    }
}
