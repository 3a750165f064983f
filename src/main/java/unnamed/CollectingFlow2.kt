package unnamed

/**
 * Flow whose collect behaviour is chosen by [kind]; the meaning of [source], [transform] and [extra]
 * depends on that branch.
 */
class CollectingFlow2(
    /** Upstream flow, or the initial value in branch 4. */
    val source: Any,
    /** Selects the collect branch. */
    val kind: Int,
    /** First branch-specific argument; the flow collected after the initial value in branch 4. */
    val transform: Any,
    /** Second branch-specific argument. */
    val extra: Any,
) : Flow4 {
    override suspend fun collect(collector: FlowCollector3) {
        // Any kind outside 0 to 4, including negatives, takes the last branch; a source of the
        // wrong type throws ClassCastException when collect runs, not at construction.
        when (kind) {
            0 -> (source as UpstreamFlow).collect(StateMappingCollector(collector, transform, extra, 0))
            // Source is another CollectingFlow2, so collection first runs through that flow's own
            // kind branch.
            1 -> (source as CollectingFlow2).collect(StateMappingCollector(collector, transform, extra, 1))
            2 -> (source as UpstreamFlow2).collect(StateMachineCollector(collector, 2, transform, extra))
            // Only this branch requires extra to be a List.
            3 -> (source as Flow4).collect(TaggedFlowCollector(collector, transform, extra as List<*>))
            4 -> {
                // Emits the initial value first, then collects the second flow with the shared state.
                val state = SerializableBox()
                state.value = source as Pair2
                collector.emit(state.value)
                (transform as Flow4).collect(StateMachineCollector(state, 9, extra, collector))
            }
            else -> (source as SwitchingFlow).collect(StateMachineCollector(collector, 12, transform, extra))
        }
    }
}
