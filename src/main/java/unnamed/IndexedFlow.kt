/*
 * Collects upstream through a wrapper around the given collector, chosen by mode. Mode 0 uses
 * CloudClipContinuation with a fresh IntCounter, mode 1 uses IdentityFlowWrapper with flag 1, and
 * any other mode uses it with flag 0.
 */
package unnamed

/**
 * Flow that forwards [upstream] to a collector through a wrapper chosen by [mode].
 */
class IndexedFlow(
    private val upstream: PostsState,
    private val count: Int,
    private val mode: Int,
) : PostsState {
    override suspend fun collect(collector: AdHelper) {
        when (mode) {
            0 -> {
                // Created anew on each collect call, so every collection starts counting from 0.
                val itemCount = IntCounter(0)
                upstream.collect(
                    CloudClipContinuation(
                        itemCount,
                        count,
                        collector,
                    ),
                )
            }
            1 -> {
                upstream.collect(
                    IdentityFlowWrapper(
                        collector,
                        count,
                        1,
                    ),
                )
            }
            else -> {
                // In this mode the upstream is always another IndexedFlow
                val full = upstream as IndexedFlow
                full.collect(
                    IdentityFlowWrapper(
                        collector,
                        count,
                        0,
                    ),
                )
            }
        }
    }
}
