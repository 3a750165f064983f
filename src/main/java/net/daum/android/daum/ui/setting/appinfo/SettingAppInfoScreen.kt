/*
 * Renders the app info settings screen from the view model's UI state, collected with lifecycle
 * awareness, and passes the update status and click callbacks to SettingAppInfoScreenContent. A
 * destination click logs its own analytics action and then opens a web viewer on that
 * destination's URL. The visit-Daum click opens the default browser at the top server URL. Update
 * events queued in the state go to EventHandler, which opens in-app update and hands each event
 * back to the view model's consumeEvent.
 */
package net.daum.android.daum.ui.setting.appinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.daum.core.common.environment.getDaumEnvironment
import net.daum.android.daum.core.log.tiara.SettingsTiara
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.ui.setting.model.AppInfoDestination
import net.daum.android.daum.ui.setting.model.SettingDestination

@Composable
fun SettingAppInfoScreen(
    navigateActivity: (SettingDestination.Activity) -> Unit,
    modifier: Modifier = Modifier,
    model: SettingAppInfoViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // With no keys, remember keeps the first lambda across recompositions, so it holds the first
    // context and navigateActivity. The URL is read when the user clicks, not during composition.
    val navigateToDaumMobileWeb: () -> Unit = remember {{
        SettingsTiara.appInfoMobileWebAction.send()

        val route = SettingDestination.Activity.DefaultBrowser(context.getDaumEnvironment().topServerUrl.value)
        navigateActivity.invoke(route)
    }}

    // Destinations without a matching case fall into else and send no analytics, but they still
    // open the web viewer.
    val navigateToWebViewer: (AppInfoDestination) -> Unit = remember {{ request ->
        when (request) {
            AppInfoDestination.OtherApp -> SettingsTiara.appInfoSitemapAction.send()
            AppInfoDestination.Cs -> SettingsTiara.appInfoCsAction.send()
            AppInfoDestination.TermsOfUse -> SettingsTiara.appInfoTermsAction.send()
            AppInfoDestination.LocationTerms -> SettingsTiara.appInfoLocationTermsAction.send()
            AppInfoDestination.PrivacyPolicy -> SettingsTiara.appInfoPrivacyPolicyAction.send()
            AppInfoDestination.OpenSource -> SettingsTiara.appInfoOpenSourceAction.send()
            else -> {}
        }

        val webRequest = SettingDestination.Activity.WebViewer(request.url, useBackKey = true)
        navigateActivity(webRequest)
    }}

    // The method references are remembered so that each recomposition passes the same callback
    // instances.
    SettingAppInfoScreenContent(
        modifier = modifier,
        model = uiState.appUpdateState,
        onHeaderClick = remember { model::onClickUpdateButton },
        onDestinationClick = navigateToWebViewer,
        onVisitDaumClick = navigateToDaumMobileWeb,
    )

    EventHandler(
        events = uiState.events,
        onEvent = remember { model::consumeEvent },
        navigateActivity = navigateActivity,
    )
}

@Composable
fun EventHandler(
    events: StateEventList<SettingAppInfoViewModel.Event>,
    onEvent: (StateEvent<SettingAppInfoViewModel.Event>) -> Unit,
    navigateActivity: (SettingDestination.Activity) -> Unit,
) {
    // onEvent is model::consumeEvent, so a handled event is removed from the state rather than
    // left queued.
    events.executeEvent(onEvent) { event ->
        when (event) {
            is SettingAppInfoViewModel.Event.UpdateApp -> {
                val route = SettingDestination.Activity.InAppUpdate
                navigateActivity.invoke(route)
            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewSettingAppInfoScreen() {
    // The content in a Surface, with every parameter at its default.
    DaumTheme(content = SettingAppInfoScreenSingletons.lambda_2)
}
