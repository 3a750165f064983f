/*
 * Runs one request for a label and id once the view model's canProceed allows the receiver, and
 * passes any failure in the returned Result to handleFetchError.
 */
package unnamed

class ConditionalRequestTask(
    private val viewModel: CommunityTabViewModel,
    private val label: String,
    private val harnessId: String,
    private val useDebugLabel: Int,
) {
    suspend operator fun invoke(receiver: FlowCollector6) {
        if (!viewModel.canProceed(receiver)) {
            return
        }
        // Zero selects syncUpdate; any other value selects fetchEvents.
        val result = if (useDebugLabel == 0) {
            viewModel.savedStateHandle.syncUpdate(
                label = label,
                readable = harnessId,
            )
        } else {
            viewModel.savedStateHandle.fetchEvents(
                label = label,
                readable = harnessId,
            )
        }
        result.exceptionOrNull()?.let {
            viewModel.handleFetchError(it)
        }
    }
}
