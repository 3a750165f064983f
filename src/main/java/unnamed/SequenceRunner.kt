/*
 * Runs the steps in order, choosing the action by each step's ordinal and passing the step's
 * zero-based position.
 */
package unnamed

suspend fun runSequence(
    items: Array<SequenceStep>,
    source: ShareRequest,
    collector: SequenceCollector,
) {
    var step = 0
    for (item in items) {
        // Ordinal 0 does nothing but still advances the position.
        when (item.ordinal) {
            0 -> {}
            1 -> ShareRequest.shareItem(source, collector, step)
            2 -> ShareRequest.collectItem(source, collector, step)
            else -> ErrorLogger.unreachable()
        }
        step++
    }
}
