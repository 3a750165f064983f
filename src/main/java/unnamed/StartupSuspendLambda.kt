/*
 * Runs one of several startup tasks for a MainViewModel, chosen by caseIndex: 0 to 4 select
 * specific branches and any other value loads all navigation entries. Case 0 sets the startup
 * state from a suspend check, and only on success posts a PrefetchEvent. Case 1 starts collecting
 * a combined flow, while the remaining cases delegate to the feed repository, settings store,
 * loading-state collector or navigation helper.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class StartupSuspendLambda(
    val owner: MainViewModel,
    val caseIndex: Int,
) {

    /**
     * caseIndex is fixed at construction, so one instance always runs the same branch.
     */
    suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                val launchOptionsOk = owner.ioDispatcher.runSuspendCall()
                // A false result sets StartupBlocked and sends nothing; a true result sets
                // StartupReady first and only then sends PrefetchEvent(false) on the main
                // dispatcher's channel.
                if (!launchOptionsOk) {
                    owner.updateStartupState(StartupBlocked)
                } else {
                    owner.updateStartupState(StartupReady)
                    AppContext.call(owner.mainDispatcher.channel, PrefetchEvent(false))
                }
            }

            1 -> {
                // Combines the source's changes with the store's distinct values and
                // collects them in a scope built from the current coroutine context.
                val searchUseCase = owner.searchUseCase
                val callback = UpdateCallback(null)
                val sourceChanges = searchUseCase.source.changes()
                val values = searchUseCase.store.values
                val distinctValues = FlowUtils.distinct(FlowTransform(values, 5))
                val transform = CombineTransform(callback, searchUseCase, null)
                FlowUtils.launchIn(
                    CombinedFlow(sourceChanges, distinctValues, transform, 1),
                    ScopeFactory.create(coroutineContext)
                )
            }

            2 -> owner.feedRepository.refresh()
            3 -> owner.settingsStore.syncItems()
            4 -> FlowUtils.collectWith(owner.loadingState, LoadingStateCollector(owner, null))
            else -> owner.navigationHelper.loadAllEntries()
        }
    }
}
