/*
 * In mode 0 it refreshes the feed repository's load state; in any other mode it collects the
 * account flow through AccountStateFlow and reruns itself in mode 0 for each latest value.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

class BackgroundSyncLambda(
    private val owner: CacheDao,
    private val mode: Int,
) {

    suspend operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                (owner.feedRepository as FeedRepository).refreshLoadState()
            }
            else -> {
                val accountFlow = (owner.accountFlowHolder as AccountFlowHolder).accountFlow()
                AccountStateFlow(accountFlow, 1).collectLatest(BackgroundSyncLambda(owner, 0)::invoke)
            }
        }
    }
}
