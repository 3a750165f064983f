/*
 * Binds the clean-history settings content to its Hilt view model. State is collected with the
 * lifecycle, selection changes and the clear button go to the view model, and the events it queues
 * in the state are run here. Each event shows or hides a deleting dialog on the host activity,
 * clears the app's WebView cache, or leaves the screen. The dialog is also dismissed when the
 * screen leaves composition, so it cannot stay up after the screen is gone.
 */
package net.daum.android.daum.ui.setting.privacy.clean

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.utils.findActivity
import net.daum.android.daum.core.ui.widget.LoadingIndicatorManager
import net.daum.android.daum.ui.setting.privacy.clean.SettingCleanHistoryViewModel.Event
import net.daum.android.daum.webkit.AppWebView

@Composable
fun SettingCleanHistoryScreen(
    backPressed: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SettingCleanHistoryViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so queued events run once the screen
    // is visible again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    SettingCleanHistoryScreenContent(
        selected = uiState.selected,
        onChange = viewModel::onSelectedChanged,
        onClear = {
            // The WebView cache is cleared on the screen (it needs a WebView); the histories by
            // the view model, which then closes the screen.
            if (uiState.selected.cache) viewModel.sendEvent(Event.CleanWebViewCache)
            viewModel.onClickClearButton(uiState.selected.browser, uiState.selected.search)
        },
        modifier = modifier
    )
    // Runs on each recomposition, and onEvent is given consumeEvent so the view model is told
    // which event was handled.
    uiState.events.handleEvents(
        onEvent = viewModel::consumeEvent,
        backPressed = backPressed
    )
    val context = LocalContext.current
    // Keyed on Unit, so the dispose block runs only when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            LoadingIndicatorManager.instance.dismissDialogOnUiThread(context.findActivity())
        }
    }
}

@Composable
fun StateEventList<Event>.handleEvents(onEvent: (StateEvent<Event>) -> Unit, backPressed: () -> Unit) {
    val context = LocalContext.current
    val deletingStr = stringResource(R.string.deleting)
    executeEvent(onEvent) { event ->
        when (event) {
            Event.StartLoadingIndicator -> {
                LoadingIndicatorManager.instance.showDialog(context.findActivity(), deletingStr)
            }

            Event.StopLoadingIndicator -> {
                LoadingIndicatorManager.instance.dismissDialogOnUiThread(context.findActivity())
            }

            Event.CleanWebViewCache -> {
                // The WebView cache is shared by the whole app, so clearing it through a new
                // WebView empties it for every WebView, and passing true also removes the cached
                // disk files.
                val webView = AppWebView(context)
                webView.clearCache(true)
                // Release the temporary WebView once its cache has been cleared
                if (!webView.isDestroyed) {
                    webView.destroy()
                }
            }

            is Event.BackPressed -> {
                backPressed()
            }
        }
    }
}

@Preview
@Composable
private fun PreviewSettingCleanHistoryScreen() {
    DaumTheme {
        Surface {
            SettingCleanHistoryScreenContent()
        }
    }
}
