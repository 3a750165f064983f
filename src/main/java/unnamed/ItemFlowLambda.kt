/*
 * Runs one of two flow collections picked by caseIndex: 0 collects the latest mapped preference
 * state with an ItemLoader block, and any other index collects tab state.
 */
package unnamed

final class ItemFlowLambda(
	val action: MultiRoleHolder,
	val caseIndex: Int
) {
	suspend fun run() = when (caseIndex) {
		0 -> runCase0()
		else -> runCase1()
	}

	private suspend fun runCase0() {
		val loader = ItemLoader(action, null, 1)
		val stateFlow = (action.primary as PreferenceStore).observeState()
		FlowUtils.collectLatest(MappedFlow(stateFlow, 2), SuspendBlockLambda(loader, null, 7))
	}

	private suspend fun runCase1() {
		val block = MultiStateSuspendLambda2(action, null, 13)
		val tabState = (action.secondary as TabStateStore).state
		Flow2(tabState, 7).collect(ActionCollector(block, 4))
	}
}
