/*
 * Runs one step of a search scheme, chosen by caseIndex, against the given store.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

internal class StepCoroutine(
    private val viewModel: SearchViewModel3,
    private val caseIndex: Int

){

     suspend fun invoke(store: SchemeStore) {
        when (caseIndex) {
            // collectLatest cancels the running handler whenever a newer prefetched value arrives.
            1 -> viewModel.savedState.prefetch(store.getState<Item>().id)
                .collectLatest(ScenarioSuspendLambda(store, null, 1))

            0 -> {
                // The isExpired result is passed into ActionFunction as its history flag.
                val hasHistory = viewModel.repository.isExpired()
                store.send(ActionFunction(hasHistory))
            }

            2 -> {
                viewModel.settings.refresh()
                store.send(RetryEvent(2))
            }

            else -> {
                // Any index other than 0, 1 or 2 is handed off to a launched task.
                launchInScope(CoroutineTask3(store, viewModel, null, 19))
            }
        }
    }
}
