/*
 * Runs one state action for a single service key, chosen by kind, against CommunityTabViewModel.
 * Kinds 0 and 1 mark the key pending in savedStateHandle before reducing state with a
 * DbOperationFunction. Kinds 2 and 3 post a side effect only when refreshIfNeeded returns true.
 */
package unnamed

import java.time.LocalDate
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import org.orbitmvi.orbit.syntax.IntentContext

/** Sub-tab actions for the service key [key], selected by [kind]. */
internal class ServiceSyncAction(
    private val kind: Int,
    private val viewModel: CommunityTabViewModel,
    private val key: String,
) {

    suspend operator fun invoke(message: StateScope) {
        when (kind) {
            0 -> {
                viewModel.savedStateHandle.pendingKeys.add(key)
                message.reduce(DbOperationFunction(key, 9) as IntentContext<EditorState>.() -> EditorState)
            }
            1 -> {
                val handle = viewModel.savedStateHandle
                handle.pendingKeys.add(key)
                message.reduce(DbOperationFunction(key, 10) as IntentContext<EditorState>.() -> EditorState)
                try {
                    val today = LocalDate.now().toString()
                    // Stores today's ISO-8601 date string as the dismissed date for key. Any
                    // failure is ignored, so the reduce above still stands.
                    handle.settings.getValueForObject(PopupDismissedDate(today), key)
                } catch (t: Throwable) {}
                // The catch above also swallows cancellation, so this check rethrows it if the
                // coroutine was cancelled meanwhile.
                coroutineContext.ensureActive()
            }
            2 -> {
                val ok = with(viewModel) { message.refreshIfNeeded() }
                if (ok) message.postSideEffect(OpenContentAction(key))
            }
            3 -> {
                val ok = with(viewModel) { message.refreshIfNeeded() }
                if (ok) message.postSideEffect(OpenReportWebviewAction(key))
            }
            else -> {
                // Clears the record of every sub-tab in the store, not only key's.
                val items = viewModel.container.stateFlow.value.tabs
                // Each tab is cast to WebSubTabModel, so a tab of any other type throws
                // ClassCastException before the reduce runs.
                for (g in items) viewModel.feedCache.clearRecord((g as WebSubTabModel).key)
                message.reduce(DbOperationFunction(key, 12) as IntentContext<EditorState>.() -> EditorState)
            }
        }
    }
}
