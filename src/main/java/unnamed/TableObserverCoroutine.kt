/*
 * Watches the owner's tables through its database's invalidation tracker. Mode 0 collects the
 * tracker's flow for those table names into an ActionCollector. Any other mode runs one check on a
 * copy of the names and calls the listener's invalidate when it returns true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TableObserverCoroutine(
    private val owner: ObserverOwner,
    private val mode: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val tracker = owner.database.invalidationTracker
        when (mode) {
            0 -> {
                tracker.b(false, *owner.tableNames)
                    .collect(ActionCollector(owner, 12))
            }

            else -> {
                // copyOf passes a fresh array, so the callee cannot change owner.tableNames.
                val result = tracker.c.f(
                    owner.tableNames.copyOf(),
                    tracker.f,
                    tracker.g
                )
                if (result) {
                    owner.listener.invalidate()
                }
            }
        }
    }
}
