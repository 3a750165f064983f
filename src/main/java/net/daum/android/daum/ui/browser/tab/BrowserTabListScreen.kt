/*
 * Shows the browser tab list inside a ComposeView and drives its undo snackbar and dialogs. The
 * view model's state is collected with lifecycle awareness and passed down as a provider lambda.
 * The screen draws the tab list with a snackbar host at the bottom, then hands snackbar and dialog
 * data to their handlers. The snackbar timeout counts from when the data first arrived, so
 * recreating the screen does not restart it.
 */
package net.daum.android.daum.ui.browser.tab

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.dialog.DaumDialogHandler
import net.daum.android.daum.core.ui.compose.component.dialog.DaumDialogUiModel
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.utils.AccessibilityUtils
import net.daum.android.daum.ui.browser.tab.component.BrowserTabList
import net.daum.android.daum.ui.browser.tab.model.BrowserTabListSnackbarData
import net.daum.android.daum.ui.browser.tab.model.BrowserTabListState

fun ComposeView.browserTabList(model: BrowserTabListViewModel, listener: BrowserTabListScreenEventListener) {
    setContent {
        val state = model.state.collectAsStateWithLifecycle()
        DaumTheme {
            // The provider is remembered per State object, so the lambda stays stable and
            // state.value is read only where the screen calls it.
            BrowserTabListScreen(
                stateProvider = remember(state) { { state.value } },
                listener = listener,
                modifier = Modifier
                    .statusBarsPadding()
                    .navigationBarsPadding()
            )
        }
    }
}

@Composable
internal fun DialogHandler(dialogData: DaumDialogUiModel?, listener: BrowserTabListDialogEventListener) {
    // Dismissing the shown dialog is reported through dismissAlertDialog.
    DaumDialogHandler(dialogData, listener::dismissAlertDialog)
}

@Composable
internal fun SnackbarHandler(data: BrowserTabListSnackbarData?, listener: BrowserTabListSnackbarEventListener, snackbarHostState: SnackbarHostState) {
    val context = LocalContext.current
    val undoMessage = stringResource(R.string.undo)

    // time of the request, kept across recreation so that already elapsed time counts
    val requestTimeMillis = rememberSaveable(data) { System.currentTimeMillis() }

    // The effect restarts whenever data changes, cancelling both coroutines launched by the
    // previous data.
    LaunchedEffect(data) {
        data ?: return@LaunchedEffect
        val launchedTimeMillis = System.currentTimeMillis()
        // Under accessibility the duration is effectively unlimited, and subtracting the
        // non-negative elapsed time keeps the remainder positive.
        val duration = if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            // ignore timeout on accessibility environment
            Long.MAX_VALUE
        } else {
            4000L
        }
        // For example, with a request at 1,000 ms and a launch at 2,500 ms, 1,500 ms have elapsed
        // and 2,500 ms remain.
        val remainingMillis = duration - (launchedTimeMillis - requestTimeMillis)
        // If recreation happens after the timeout has already passed, no snackbar is shown and
        // dismissal is reported directly.
        if (remainingMillis <= 0) {
            listener.onSnackbarDismissed()
            return@LaunchedEffect
        }
        launch {
            // An indefinite duration is used so the second coroutine alone decides when the
            // remaining time ends.
            when (snackbarHostState.showSnackbar(
                message = data.message,
                actionLabel = undoMessage,
                duration = SnackbarDuration.Indefinite,
            )) {
                SnackbarResult.ActionPerformed -> listener.onRestoreClosedTab()
                SnackbarResult.Dismissed -> listener.onSnackbarDismissed()
            }
        }
        launch {
            // wait until the snackbar is shown, then dismiss it once the remaining time has passed
            snapshotFlow { snackbarHostState.currentSnackbarData }.first { it != null }
            // The countdown starts only after the snackbar is visible, so time spent queued behind
            // another snackbar is not counted.
            delay(remainingMillis)
            // Dismissing makes showSnackbar return Dismissed, so the first coroutine reports it to
            // the listener.
            snackbarHostState.currentSnackbarData?.dismiss()
        }
    }
}

@Composable
internal fun BrowserTabListScreen(
    stateProvider: () -> BrowserTabListState,
    listener: BrowserTabListScreenEventListener,
    modifier: Modifier = Modifier
) {
    // One host state lives for the screen's lifetime and is shared by the SnackbarHost and
    // SnackbarHandler.
    val snackbarHostState = remember { SnackbarHostState() }

    BoxWithConstraints(modifier = modifier) {
        BrowserTabList(stateProvider().uiState, listener)
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 48.dp),
            snackbar = { snackbarData -> Snackbar(snackbarData) },
        )
    }

    // Each handler reads its own part of the state through the provider.
    SnackbarHandler(stateProvider().snackbarData, listener, snackbarHostState)
    DialogHandler(stateProvider().dialogData, listener)
}
