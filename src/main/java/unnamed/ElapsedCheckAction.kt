/*
 * Tracks the time from a Posting state to the next CacheLoaded state, keeping the start in the
 * shared start marker. On CacheLoaded it clears the start. If the elapsed time reaches the TTL
 * from the owner's settings and the current tab isn't tagged Community, it writes an updated tab
 * state for the matching session.
 */
package unnamed

class ElapsedCheckAction(
    private val startMarker: StartMarker,
    private val owner: TaggedHolder
) {
    suspend operator fun invoke(state: AppState, viewId: TabSessionId) {
        when (state) {
            AppState.Posting -> {
                // Only the first Posting since the last CacheLoaded records a time. Repeated
                // Posting states keep the earliest start.
                if (startMarker.startedAt != null) return
                startMarker.startedAt = System.currentTimeMillis()
            }

            AppState.CacheLoaded -> {
                val now = System.currentTimeMillis()
                val started = startMarker.startedAt
                startMarker.startedAt = null

                // With no recorded start, elapsed is now minus now, which is 0. Then only a TTL of
                // 0 or less counts as expired.
                val elapsed = now - (started ?: now)

                val settings = owner.slotB
                val cacheTtl = settings.longSetting()
                val cacheExpired = cacheTtl.millis <= elapsed

                val tabs = owner.slotC
                val currentTab = tabs.stateReader.state.value?.tabList
                val isColumn = currentTab?.feedMeta?.tag == CacheTag.Community

                if (cacheExpired && !isColumn) {
                    val flow = tabs.stateFlow
                    val tabState = flow.value
                    // Nothing changes unless a tab state exists and its session matches viewId.
                    if (tabState != null && tabState.tabList.sessionId == viewId) {
                        val updated = tabState.update(ClassifierFunction(21))
                        while (true) {
                            val snapshot = flow.value
                            if (flow.compareAndSet(snapshot, updated)) break
                        }
                    }
                }
            }
        }
    }
}
