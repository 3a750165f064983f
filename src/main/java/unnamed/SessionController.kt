/*
 * Keeps at most one pending InteractionStart and mirrors it on a PendingChannel. On the main pass,
 * pointer action 4 sends a start when none is pending and action 5 sends its matching
 * InteractionEnd. Stop and destroy offer the end without suspending.
 */
package unnamed

import kotlinx.coroutines.launch

class SessionController(
    var channel: PendingChannel
) : NodeBase(), SessionListener {

    var pendingItem: InteractionStart? = null

    override fun onEvent(state: MotionEventState, pass: PointerPass, time: Long) {
        // Events on any other pass are ignored.
        if (pass != PointerPass.Main) return

        // Event type 4 starts the pending interaction, type 5 ends it
        when (state.pointerAction) {
            4 -> getCoroutineScope().launch { ensurePending(this@SessionController) }
            5 -> getCoroutineScope().launch { clearPending(this@SessionController) }
        }
    }

    fun flushPending() {
        pendingItem?.let { item ->
            channel.offer(InteractionEnd(item))
            // The item is cleared whatever offer returns, since its result is not checked.
            pendingItem = null
        }
    }

    override fun onDestroy() {
        flushPending()
    }

    override fun onStop() {
        flushPending()
    }

    suspend fun ensurePending(receiver: SessionController) {
        if (receiver.pendingItem == null) {
            val item = InteractionStart()
            receiver.channel.send(item)
            // pendingItem is set only after send returns, so a cancelled send leaves nothing
            // pending and a later action 4 tries again.
            receiver.pendingItem = item
        }
    }

    suspend fun clearPending(receiver: SessionController) {
        receiver.pendingItem?.let { item ->
            receiver.channel.send(InteractionEnd(item))
            receiver.pendingItem = null
        }
    }
}
