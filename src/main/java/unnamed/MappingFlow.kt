package unnamed

// Passes upstream values on through a collector picked by caseIndex.
class MappingFlow(
    val upstream: Flow4,
    val mapper: ContentsFragment,
    val caseIndex: Int
) : Flow4 {

    override suspend fun collect(collector: FlowCollector3) {
        // Every collect call starts a fresh upstream collection that wraps the given collector.
        upstream.collect(
            MainTabVisibilityCollector(
                downstream = collector,
                mapper = mapper,
                caseIndex = caseIndex
            )
        )
    }
}
