/*
 * Forwards events from the source to the handler within this scope, choosing a collection path by
 * mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.stateCollectCoroutine(
    mode: Int,
    flow: EventSource,
    action: EventHandler
) {
    // A nonzero mode casts the source to EventSourceImpl.
    when (mode) {
        0 -> SuspendHelper2.collect(flow, ForwardEventBlock(this, action, null))
        else -> (flow as EventSourceImpl).collectEvents(HandleEventBlock(this, action, null, 0))
    }
}
