/*
 * Decides between offering an app update dialog and posting the request's fallback message. While
 * the check result is still EmptyState, the session manager runs first and the state is built
 * again. The dialog is written into uiStateFlow with update and cancel buttons; otherwise a
 * message item is appended through the view model.
 */
package unnamed

import kotlinx.coroutines.flow.update
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.model.main.MainParams

/** Shows the app update dialog when an update can be offered, otherwise posts the request's fallback message. */
suspend fun runAppUpdateDialog(
    viewModel: MainViewModel,
    request: MainParams.AppUpdateRequest,
) {
    // The decision below reads a second buildState snapshot, so work done by runCoroutine is
    // reflected in it.
    if (viewModel.updateStateHolder.buildState().checkResult == EmptyState) viewModel.sessionManager.runCoroutine()

    val verification = viewModel.updateStateHolder.buildState()
    val status = verification.updateInfo.status
    val viewState = verification.checkResult
    val isSkipped = status == UpdateStatusSkipped
    // A skipped status always counts as available; otherwise the status must not be
    // UpdateStatusLater and the result must be neither EmptyState nor UpdateNotAvailable, so Later
    // with any result yields false.
    val isAvailable = isSkipped ||
        (status != UpdateStatusLater && viewState != EmptyState && viewState !is UpdateNotAvailable)
    // A pending update suppresses the dialog even when one is available.
    val shouldShowDialog = !verification.hasPendingUpdate() && isAvailable

    if (shouldShowDialog) {
        viewModel.uiStateFlow.update { current ->
            current.copy(
                dialog = AlertModel(
                    message = Resource(request.availableMessage),
                    confirmButton = DialogButton(
                        Resource(R.string.update),
                        ActionLambda(3, viewModel, request),
                    ),
                    dismissButton = DialogButton(
                        Resource(R.string.cancel),
                        DispatchingFunction2(viewModel, 3),
                    ),
                ),
            )
        }
    } else {
        viewModel.appendItem(MessageItem(Resource(request.unavailableMessage)))
    }
}
