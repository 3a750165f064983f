/*
 * Shows the display-mode setting screen from the view model's state and applies the chosen mode to
 * the whole app. The screen collects the UI state, matches the stored mode string to a
 * SettingDisplayModel, checks WebView force-dark support and passes clicks back to
 * onClickDisplaySetting. Events queued in the same state are run by EventHandler, which gets
 * model::consumeEvent as its consumer and turns RefreshAppDisplayMode into an AppCompat night
 * mode.
 */
package net.daum.android.daum.ui.setting.display

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.webkit.WebViewFeature
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.domain.entity.setting.SettingDisplayModel

@Composable
fun SettingDisplayScreen(
    modifier: Modifier = Modifier,
    model: SettingDisplayViewModel = hiltViewModel(),
) {
    val uiState: SettingDisplayScreenUiState by model.uiState.collectAsStateWithLifecycle()
    // Unknown keys fall back to following the system setting
    val displaySetting = SettingDisplayModel.values().find {
        // Matching uses the lowercased enum name, so Dark matches only a stored value of "dark".
        it.name.lowercase() == uiState.currentDisplaySetting.value
    } ?: SettingDisplayModel.System

    // A WebView without FORCE_DARK_STRATEGY support is reported to the content as not up to date.
    val isForceDarkSupported = WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)
    SettingDisplayScreenContent(
        modifier = modifier,
        model = displaySetting,
        isWebViewUpToDate = isForceDarkSupported,
        onModeSelected = remember { model::onClickDisplaySetting },
    )

    EventHandler(
        events = uiState.events,
        onEvent = remember { model::consumeEvent },
    )
}

@Composable
fun EventHandler(
    events: StateEventList<SettingDisplayViewModel.Event>,
    onEvent: (StateEvent<SettingDisplayViewModel.Event>) -> Unit,
) {
    events.executeEvent(onEvent) { event ->
        when (event) {
            is SettingDisplayViewModel.Event.RefreshAppDisplayMode -> {
                // The when is exhaustive over the three models, so a new model needs a branch
                // here.
                val sdkSetting = when (event.displaySetting) {
                    SettingDisplayModel.System -> {
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    }
                    SettingDisplayModel.Light -> {
                        AppCompatDelegate.MODE_NIGHT_NO
                    }
                    SettingDisplayModel.Dark -> {
                        AppCompatDelegate.MODE_NIGHT_YES
                    }
                }
                // setDefaultNightMode is app-wide and can recreate running AppCompat activities.
                AppCompatDelegate.setDefaultNightMode(sdkSetting)
            }
        }
    }
}
@Composable
@Preview
private fun PreviewSettingDisplayScreen() {
    DaumTheme {
        SettingDisplayScreen()
    }
}
