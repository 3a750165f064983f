/*
 * Runs one of several suspend tasks against a CommunityTabViewModel, chosen by the switchId fixed
 * at construction. Each task feeds its result into the IntentSyntax through reduce or a posted
 * side effect. Cases 2 and 3 collect flows and so suspend until those flows end.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class PreloadContinuation(
    private val host: CommunityTabViewModel,
    private val switchId: Int,
) : suspend (IntentSyntax) -> Unit {

    override suspend fun invoke(syntax: IntentSyntax) {
        when (this.switchId) {
            0 -> {
                // Loads at most once: it returns if a preload was already requested or the feed
                // already has items, and it sets the flag before loading so a later call skips
                // even if this load fails.
                if (this.host.preloadRequested || !syntax.getState().feed.items.isEmpty()) return
                this.host.preloadRequested = true
                val result = runCatching {
                    this.host.preloadSource.filterActive()
                }
                // runCatching also catches cancellation, so this rethrows it if the coroutine was
                // cancelled during the load instead of going on to reduce.
                coroutineContext.ensureActive()
                val items = result.getOrDefault(emptyList())
                if (items.isNotEmpty()) {
                    syntax.reduce(ItemsReducer(items, 3))
                }
            }

            1 -> {
                val isTabVisible2 = this.host.expiryChecker.isExpired()
                syntax.reduce(ActionFunction(isTabVisible2, 3))
            }

            2 -> {
                FlowUtils.collect(
                    this.host.scenarioSource.scenarios,
                    ScenarioSuspendLambda(syntax, null, 0),
                )
            }

            3 -> {
                FlowUtils.collect(
                    FlowUtils.distinct(MappedFlow(this.host.tabStore.tabChanges, 24)),
                    BrowserSuspendLambda(syntax, null, 1),
                )
            }

            4 -> {
                this.host.refreshHandler.handle()
                syntax.reduce(StateActionFunction(8))
            }

            5 -> {
                this.host.tabStore.tabEvent.value = IntHolder(0)
                syntax.postSideEffect(ScopeMarker)
            }

            else -> {
                // Any switchId outside 0 to 5 shows the first card, if one loads.
                val firstCard = CommunityTabViewModel.loadFirstCard(this.host)
                if (firstCard != null) {
                    CommunityTabViewModel.showFirstCard(this.host, syntax, firstCard)
                }
            }
        }
    }
}
