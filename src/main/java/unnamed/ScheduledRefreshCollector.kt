/*
 * Performs one action on a SchemeStore, chosen by mode. Mode 0 clears the cached ad and dispatches
 * a fixed action. Mode 1 forwards the repository's state flow. Any other mode dispatches the
 * current sanction only when it changed or a new calendar day began.
 */
package unnamed

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class ScheduledRefreshCollector(
    private val mode: Int,
    private val viewModel: CommunityFeedViewModel
) {
    suspend operator fun invoke(collector: SchemeStore<*, *>) {
        when (mode) {
            0 -> {
                viewModel.cachedAd = null
                collector.dispatch(MappingFunction(6))
            }
            1 -> {
                // collect suspends for as long as the state flow keeps emitting.
                viewModel.repository.dataSource.stateFlow.collect(
                    TaggedFlowCollector(29, viewModel, collector)
                )
            }
            else -> {
                val adState = viewModel.adState
                val sanction = adState.loadState().data?.sanction
                // Clearing the remembered reason and time makes the next sanction that appears
                // dispatch at once.
                if (sanction == null) {
                    adState.reason = null
                    adState.detail = null
                    return
                }
                val lastReason = adState.reason
                val lastAt = adState.detail
                val now = ZonedDateTime.now()
                // Dispatch again only when the value changed or a new calendar day began
                if (lastReason != sanction || lastAt == null ||
                    ChronoUnit.DAYS.between(lastAt.toLocalDate(), now.toLocalDate()) > 0
                ) {
                    adState.reason = sanction
                    adState.detail = now
                    collector.dispatch(SwitchFunction(sanction, 26))
                }
            }
        }
    }
}
