/*
 * Starts a PressBlock through AbstractDecoder.runInScope for a key node, passing the pending
 * value, the event timestamp, the node's interaction target and the node itself. caseIndex 0 casts
 * owner to SingleKeyNode and any other index casts it to CombinedKeyNode; a wrong type throws
 * ClassCastException.
 */
package unnamed

class TimedEmitter(
    private val owner: FocusableKeyNode,
    private val caseIndex: Int,
) {

    suspend operator fun invoke(pending: DensityWrapper, event: ScreenEvent) {
        when (caseIndex) {
            0 -> {
                val node = owner as SingleKeyNode
                // A detached node or a null interactionTarget makes the call do nothing.
                if (node.isAttached) {
                    node.interactionTarget?.let { pendingInvokeFromKeyEvent ->
                        AbstractDecoder.runInScope(
                            PressBlock(
                                pending,
                                event.timestamp,
                                pendingInvokeFromKeyEvent,
                                node,
                                null,
                            )
                        )
                    }
                }
            }
            else -> {
                val node = owner as CombinedKeyNode
                if (node.isAttached) {
                    node.interactionTarget?.let { pendingInvokeFromKeyEvent ->
                        AbstractDecoder.runInScope(
                            PressBlock(
                                pending,
                                event.timestamp,
                                pendingInvokeFromKeyEvent,
                                node,
                                null,
                            )
                        )
                    }
                }
            }
        }
    }
}
