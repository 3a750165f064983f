/*
 * A suspend function object whose work is chosen by lambdaId. Ids 0 to 2 each make one call on the
 * ActionRequest. Id 3 and any other id collect snapshot flows built from
 * TextSelectionBoundsProvider and pass the values to ActionRequestCollector. The scope argument is
 * not used.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

class FlowCollectLambda(private val viewModel: ActionRequest, private val lambdaId: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only id 3 removes duplicates and skips the first value; the else branch forwards every
        // snapshot value, the first one included.
        when (lambdaId) {
            0 -> viewModel.update(true)
            1 -> viewModel.refresh()
            2 -> viewModel.reset()
            // Skips the initial snapshot and only reacts to later distinct changes.
            3 -> snapshotFlow(TextSelectionBoundsProvider(viewModel, 3))
                .distinctUntilChanged(ContentEqualsReference)
                .drop(1)
                .collect(ActionRequestCollector(viewModel, 0))
            else -> snapshotFlow(TextSelectionBoundsProvider(viewModel, 4))
                .collect(ActionRequestCollector(viewModel, 1))
        }
    }
}
