/*
 * Variant 0 collects a FlowOperator built on the search logger's dispatcher. Variant 1 collects
 * the config state. Any other value collects the pending-action flow after
 * TabCollectorSuspendLambda transforms it.
 */
package unnamed

// Starts one of the owner's collectors, chosen by variant, and suspends while it collects.
suspend fun startupCoroutine(owner: SearchViewModel2, variant: Int) {
    when (variant) {
        0 -> {
            val dispatcher = owner.searchLogger.dispatcher
            val onEachTabCollector = FlowOperator(19, dispatcher, owner)
            FlowUtils.collect(onEachTabCollector, CoroutineTask4(10, owner, null))
        }
        1 -> {
            val flow = owner.config.state
            FlowUtils.collect(flow, SearchStateCollector(owner, null, 0))
        }
        else -> {
            // The last branch and variant 1 both use SearchStateCollector, with the last argument
            // 1 here and 0 there.
            val onEachTabCollector2 = FlowUtils.transform(
                owner.pendingAction,
                TabCollectorSuspendLambda(2, owner, null)
            )
            FlowUtils.collect(onEachTabCollector2, SearchStateCollector(owner, null, 1))
        }
    }
}
