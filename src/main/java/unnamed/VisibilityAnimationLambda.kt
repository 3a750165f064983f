/*
 * When autoHidden is false, emits 1f to the collector once and returns; otherwise it collects a
 * SampledFlow over a snapshotFlow of expandedState, bounded by fromIndex and toIndex, into an
 * ActionCollector.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop

class VisibilityAnimationLambda(
    val autoHidden: Boolean,
    val collector: CoroutineOwner2,
    val expandedState: ListStateHolder,
    val fromIndex: Int,
    val toIndex: Int,
) {
    suspend fun invoke() {
        if (!autoHidden) {
            collector.emit(1f)
            return
        }
        SampledFlow(
            snapshotFlow(CancelUpdateAction(expandedState, 11))
                .drop(if (expandedState.currentIndex() != 0) 1 else 0),
            fromIndex,
            toIndex,
        ).collect(
            ActionCollector(collector, 25),
        )
    }
}
