/*
 * Renders the sandbox settings screen by connecting a Hilt-provided view model's state to a
 * stateless content composable, a dialog host and a one-shot event host. The settings in uiState
 * feed the content, and dialogData decides which preference dialog appears. The events list is
 * handled with the view model's consumeEvent. User clicks travel back to the view model as
 * remembered method references. Navigation events go to the caller's navigateActivity, while
 * toasts, the debug overlay and a test notification are handled here with the Android Context.
 */
package net.daum.android.daum.ui.setting.sandbox

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.app.NotificationCompat
import androidx.hilt.navigation.compose.hiltViewModel

import kotlinx.coroutines.flow.update

import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserRequest
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.compose.component.preference.EditTextPreferenceDialog
import net.daum.android.daum.core.ui.compose.component.preference.ListPreferenceDialog
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.model.preference.PreferenceDialogData
import net.daum.android.daum.core.ui.utils.collectAsStateWithLifecycle
import net.daum.android.daum.push.NotificationCategoryUiModel
import net.daum.android.daum.ui.setting.model.SettingDestination
import net.daum.android.daum.util.SandboxUtils
import net.daum.android.daum.util.debug.traffic.DebugScreenUtils

@Composable
fun SettingSandboxScreen(
    navigateActivity: (SettingDestination.Activity) -> Unit,
    modifier: Modifier = Modifier,
    model: SettingSandboxViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // The handler is enabled only while needRestart is true. The first back press then shows the
    // restart toast and clears the flag, which disables the handler, so the next press goes back
    // normally.
    BackHandler(uiState.needRestart) {
        SandboxUtils.showRestartToast(context)
        model.mutableUiState.update { it.copy(needRestart = false) }
    }

    SettingSandboxScreenContent(
        modifier = modifier,
        uiSettings = uiState.settings,
        onToggleSwitch = remember { model::onClickToggleSwitch },
        onNavigateScreen = remember { model::onClickNavigateScreen },
        onClickClear = remember { model::onClickClear },
        onShowDialog = remember { model::onClickShowDialog }
    )

    DialogHandler(
        dialogData = uiState.dialogData,
        onDismiss = remember { model::onDismissDialogRequest }
    )

    EventHandler(
        events = uiState.events,
        onConsume = remember { model::consumeEvent },
        onNavigate = navigateActivity
    )
}

@Composable
fun DialogHandler(
    dialogData: PreferenceDialogData?,
    onDismiss: () -> Unit
) {
    // A null dialogData shows nothing. Confirm and select callbacks come from the dialog data
    // itself, and only dismissal is routed to the view model's onDismissDialogRequest.
    if (dialogData != null) {
        when (dialogData) {
            is PreferenceDialogData.EditTextDialog -> {
                EditTextPreferenceDialog(
                    title = dialogData.title,
                    value = dialogData.value,
                    onConfirm = dialogData.onConfirm,
                    onDismiss = onDismiss
                )
            }
            is PreferenceDialogData.ListDialog -> {
                ListPreferenceDialog(
                    listOptions = dialogData.listOptions,
                    initialIndex = dialogData.initialIndex,
                    title = dialogData.title,
                    onItemSelect = dialogData.onItemSelect,
                    onDismiss = onDismiss
                )
            }
            else -> {}
        }
    }
}

@Composable
fun EventHandler(
    events: StateEventList<SettingSandboxViewModel.Event>,
    onConsume: (StateEvent<SettingSandboxViewModel.Event>) -> Unit,
    onNavigate: (SettingDestination.Activity) -> Unit
) {
    val context = LocalContext.current
    // HandleEvents is given the view model's consumeEvent as onConsume, together with the handler
    // below that maps each event type to its action.
    events.HandleEvents(onConsume) { event ->
        when (event) {
            is SettingSandboxViewModel.Event.ShowToastMessage -> {
                Toast.makeText(context, event.message.asString(context), Toast.LENGTH_SHORT).show()
            }

            is SettingSandboxViewModel.Event.NotiLandingTest -> {
                val message = context.getString(R.string.setting_sandbox_noti_landing_test)
                sendNotification(context, event.url, message)
            }

            is SettingSandboxViewModel.Event.WebViewer -> {
                // This branch builds the same destination as StartActivityAsWebViewer: a WebViewer
                // with finish set to false.
                onNavigate(SettingDestination.Activity.WebViewer(event.url, finish = false))
            }

            is SettingSandboxViewModel.Event.LogViewer -> {
                onNavigate(SettingDestination.Activity.LogViewer)
            }

            is SettingSandboxViewModel.Event.Push -> {
                onNavigate(SettingDestination.Activity.Push)
            }

            is SettingSandboxViewModel.Event.StartActivityAsWebViewer -> {
                onNavigate(
                    SettingDestination.Activity.WebViewer(
                        url = event.url,
                        finish = false
                    )
                )
            }

            is SettingSandboxViewModel.Event.StartActivityAsBrowser -> {
                onNavigate(
                    SettingDestination.Activity.Browser(
                        request = BrowserRequest.OpenUrlAsNewTab(url = event.url)
                    )
                )
            }

            is SettingSandboxViewModel.Event.SettingDebugScreen -> {
                // The overlay is shown or hidden first, and then onToggled runs, so the caller is
                // told only after the switch has been applied.
                if (event.enable) {
                    DebugScreenUtils.show(context, true)
                } else {
                    DebugScreenUtils.hide()
                }
                event.onToggled.invoke()
            }

            is SettingSandboxViewModel.Event.StartDefaultBrowser -> {
                onNavigate(SettingDestination.Activity.DefaultBrowser(event.url))
            }

            SettingSandboxViewModel.Event.RequestManageOverlayPermission -> {
                onNavigate(SettingDestination.Activity.OverlayPermission)
            }
        }
    }
}

/**
 * Posts a high-priority notification on the CONTENTS channel. The message is used for the title
 * and ticker, and arg is used for both the body text and the landing url.
 */
private fun sendNotification(context: Context, arg: String, message: String) {
    val builder = NotificationCompat.Builder(
        context,
        NotificationCategoryUiModel.CONTENTS.channelId
    )
    builder.run {
        setSmallIcon(R.drawable.ic_stat_notify)
        setContentTitle(message)
        setContentText(arg)
        setTicker(message)
        setPriority(NotificationCompat.PRIORITY_HIGH)
    }

    // Tapping the notification opens the given url through the app's own scheme.
    val intent = Intent().apply {
        val scheme = "daumapps"
        val autho = "web"
        data = Uri.Builder().scheme(scheme).authority(autho)
            .appendQueryParameter("url", arg).build()
    }
    // FLAG_IMMUTABLE stops the intent from being changed by whoever fires it. FLAG_UPDATE_CURRENT
    // refreshes a matching existing PendingIntent instead of keeping its old contents.
    builder.setContentIntent(
        PendingIntent.getActivity(
            context, 17, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    )
    val notification = builder.build()
    // The notification id is fixed at 17, so each test replaces the previous notification instead
    // of adding a new one.
    context.getSystemService(NotificationManager::class.java).notify(17, notification)
}

/**
 * The preview renders only the content, using the settingSandboxData sample and no-op callbacks,
 * so no view model, dialogs or events are involved.
 */
@Preview
@Composable
private fun PreviewSettingSandboxScreen() {
    DaumTheme {
        SettingSandboxScreenContent(
            uiSettings = settingSandboxData,
            onToggleSwitch = {},
            onNavigateScreen = {},
            onShowDialog = {},
            onClickClear = {},
        )
    }
}
