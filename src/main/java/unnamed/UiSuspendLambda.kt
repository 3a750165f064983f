package unnamed

import kotlinx.coroutines.withContext

// Runs one of four coroutine steps for the host, picked by caseIndex.
class UiSuspendLambda(
    val host: AgoraUserStateRepository,
    val caseIndex: Int
) {
    /**
     * Any caseIndex other than 0, 1 or 2, including negatives, falls through to loadState.
     */
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                host.api.emitState("agorax")
            }
            1 -> {
                // runs the step on the store's dispatcher
                val dispatcher = host.userStore.dispatcher
                withContext(dispatcher, MultiStateSuspendLambda2(host, 2))
            }
            2 -> {
                val stateFlow = host.stateFlow.observe()
                // Each state from stateFlow reaches ActionCollector through a SwitchingFlow, and
                // run() suspends while this collection lasts.
                val switchingFlow = SwitchingFlow(stateFlow, 0)
                switchingFlow.collect(ActionCollector(host, 0))
            }
            else -> {
                host.loadState()
            }
        }
    }
}
