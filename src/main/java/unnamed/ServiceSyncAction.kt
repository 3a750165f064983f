package unnamed

import java.time.LocalDate
import kotlin.coroutines.coroutineContext

/** Sub-tab actions for the service key [key], selected by [kind]. */
internal class ServiceSyncAction(
    private val kind: Int,
    private val viewModel: CommunityTabViewModel,
    private val key: String,
) {

    suspend operator fun invoke(message: SchemeStore) {
        when (kind) {
            0 -> {
                viewModel.savedStateHandle.pendingKeys.add(key)
                message.dispatch(DbOperationFunction(key, 9))
            }
            1 -> {
                val handle = viewModel.savedStateHandle
                handle.pendingKeys.add(key)
                message.dispatch(DbOperationFunction(key, 10))
                try {
                    val today = LocalDate.now().toString()
                    // A failure to store today's dismissed date is ignored; the dispatch above has
                    // already happened.
                    handle.settings.getValueForObject(PopupDismissedDate(today), key)
                } catch (t: Throwable) {}
                // The catch above also swallows CancellationException, so this check is what stops
                // a cancelled coroutine here.
                JobChecks.ensureActive(coroutineContext)
            }
            2 -> {
                val ok = viewModel.refreshIfNeeded(message)
                // Content opens only when refreshIfNeeded reports success; kind 3 follows the same
                // rule for the report webview.
                if (ok) message.send(OpenContentAction(key))
            }
            3 -> {
                val ok = viewModel.refreshIfNeeded(message)
                if (ok) message.send(OpenReportWebviewAction(key))
            }
            else -> {
                // Assumes the current state is SubTabState, and evicts the cache of every sub-tab,
                // not only key.
                val items = (viewModel.container.stateFlow().value as SubTabState).tabs.items as List<*>
                for (g in items) viewModel.feedCache.evict((g as WebSubTabModel).key)
                message.dispatch(DbOperationFunction(key, 12))
            }
        }
    }
}
