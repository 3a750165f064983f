/*
 * Variant 0 collects the pager's reset channel into a ListUpdateCollector; any other variant runs
 * transformLatest over the wrapped state flow and collects it with collectLatest.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * variant에 따라 owner의 flow 하나를 끝까지 수집한다.
 */
class ViewStateCollector(
    private val owner: EventViewModel,
    private val variant: Int
) : SuspendBlock<CoroutineScope> {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                MappedFlow(7, owner.pager.resetChannel, owner)
                    .collect(ListUpdateCollector(owner, 1))
            }
            else -> {
                val flow = FlowUtils.transformLatest(
                    FlowWrapper(owner.stateFlow, 15),
                    ChainedTransformLambda(0, owner, null)
                )
                FlowUtils.collectLatest(flow, SwitchedSuspendLambda(owner, null, 25))
            }
        }
    }
}
