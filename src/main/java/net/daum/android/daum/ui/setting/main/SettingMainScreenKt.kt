/*
 * Shows the settings main screen by feeding the view model's state into the settings content and
 * turning each row action into one of three things: a view-model call, a route change through the
 * NavHostController, or an activity launch through navigateActivity. The preference dialog,
 * one-shot events and alert dialog held in that state are rendered by separate handlers. Each
 * handler hands a reset, consume or dismiss callback back to the view model. ObserverRegister
 * re-reads permissions every time the screen starts again.
 */
@file:JvmName("SettingMainScreenKt")

package net.daum.android.daum.ui.setting.main

import android.app.NotificationManager
import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import net.daum.android.daum.core.log.tiara.SettingsTiara
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.compose.component.dialog.DaumDialogHandler
import net.daum.android.daum.core.ui.compose.component.preference.EditTextPreferenceDialog
import net.daum.android.daum.core.ui.compose.component.preference.ListPreferenceDialog
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.model.preference.PreferenceDialogData
import net.daum.android.daum.push.PushServiceKeyUiModel
import net.daum.android.daum.simplesearch.SimpleSearchInstaller
import net.daum.android.daum.ui.setting.SettingScreen
import net.daum.android.daum.ui.setting.model.SettingDestination
import net.daum.android.framework.permission.PermissionListener

@Composable
fun SettingMainScreen(
    navController: NavHostController,
    navigateActivity: (SettingDestination.Activity) -> Unit,
    requestPermission: (SettingDestination.Permission, PermissionListener) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SettingMainViewModel = hiltViewModel(),
    title: String = ""
) {
    // Collection follows the lifecycle, so state updates stop being read while the screen is below
    // the started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // These are local functions, so they can be passed below as function references that capture
    // navigateActivity, navController and context.
    fun startNavigateLoginActivity() {
        navigateActivity(
            SettingDestination.Activity.Login
        )
    }

    // Only these five screens send an analytics action before navigating; other screens navigate
    // without one. The route is the enum name, so the nav graph must register each destination
    // under that exact string, or navigate throws.
    fun navigateScreen(screen: SettingScreen) {
        when (screen) {
            SettingScreen.Privacy -> SettingsTiara.privacyOpenAction.send()
            SettingScreen.Display -> SettingsTiara.screenOpenAction.send()
            SettingScreen.PushDetail -> SettingsTiara.pushSettingOpenAction.send()
            SettingScreen.AppInfo -> SettingsTiara.appInfoOpenAction.send()
            SettingScreen.Lab -> SettingsTiara.labOpenAction.send()
            else -> {}
        }
        // The alert dialog state is cleared first, so a dialog open on this screen is not still
        // set in the shared state when the user navigates away.
        viewModel.onDismissAlertDialogRequest()
        navController.navigate(screen.name)
    }

    fun startPushSettingBrowser() {
        // The push settings page opens in the in-app web viewer as a separate activity, not as a
        // route in this nav graph.
        val url = PushServiceKeyUiModel.buildUrl(context, null)
        navigateActivity(SettingDestination.Activity.WebViewer(url, false))
    }

    SettingMainScreenContent(
        modifier = modifier.fillMaxSize(),
        state = uiState.settings,
        onLoginClick = ::startNavigateLoginActivity,
        onNavigate = ::navigateScreen,
        onNotificationClick = ::startPushSettingBrowser,
        // The row passes the switch's current value; the stored one is its opposite.
        onBrowserSettingChanged = { blockPopup -> viewModel.onClickBlockPopup(!blockPopup) },
        onEncodingChanged = viewModel::onClickTextEncoding,
        onMediaAutoPlayChanged = viewModel::onClickMediaAutoPlay,
        onLocationClick = viewModel::onClickUseLocation,
        onBlockPopupChanged = viewModel::onClickSimpleSearch,
        title = title
    )

    // The same reset callback is used whichever preference dialog is showing, so closing either
    // one clears the current dialog from the state.
    DialogHandler(uiState.currentDialog, viewModel::resetTransientState)
    // Events need the activity and permission callbacks because some of them leave this
    // composable, for example by starting another screen or asking the system for permission.
    EventHandler(
        uiState.events,
        viewModel::consumeEvent,
        navigateActivity,
        requestPermission
    )
    DaumDialogHandler(dialog = uiState.alertDialogData, onDismiss = viewModel::onDismissAlertDialogRequest)
    ObserverRegister(viewModel::updatePermission)
}

// Calls the callback each time the lifecycle reaches the started state.
@Composable
fun ObserverRegister(callback: () -> Unit) {
    // The lifecycle is read here, and the effect keyed on Unit registers the observer only once
    // for as long as this stays composed.
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    DisposableEffect(key1 = Unit) {
        val observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                callback()
            }
        }

        // Adding an observer to a lifecycle that is already started dispatches onStart right away,
        // so the callback also runs once on first composition.
        lifecycle.addObserver(observer)
        // Removing the observer on dispose stops callbacks after the screen leaves composition.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun EventHandler(
    events: StateEventList<SettingMainViewModel.Event>,
    onEvent: (StateEvent<SettingMainViewModel.Event>) -> Unit,
    navigateActivity: (SettingDestination.Activity) -> Unit,
    requestPermission: (SettingDestination.Permission, PermissionListener) -> Unit
) {
    val context = LocalContext.current
    // Branches with a type check match events that carry data, and == matches single-instance
    // events. An event that matches no branch does nothing here.
    events.executeEvent(onEvent) { event ->
        when {
            // The listener that came with the event is passed on unchanged, so the permission
            // result goes back to code supplied by the view model.
            event is SettingMainViewModel.Event.RequestLocationPermission -> {
                requestPermission(
                    SettingDestination.Permission.Location,
                    event.permissionListener
                )
            }
            event == SettingMainViewModel.Event.SimpleSearchInstall -> {
                SimpleSearchInstaller.install(context, 0L)
            }
            event == SettingMainViewModel.Event.SimpleSearchUninstall -> {
                // Removes the simple search notification
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .cancel(10001)
            }
            event is SettingMainViewModel.Event.NavigateActivity -> {
                navigateActivity(event.destination)
            }
        }
    }
}

@Composable
fun DialogHandler(
    dialogData: PreferenceDialogData?,
    onDismiss: () -> Unit
) {
    // A null dialogData, or any other subtype, renders no dialog.
    when (dialogData) {
        is PreferenceDialogData.EditTextDialog -> {
            // The confirm lambda ignores its first argument and forwards only the entered value to
            // the dialog data's own handler.
            EditTextPreferenceDialog(dialogData.title, onDismiss, { _, newValue -> dialogData.onClickConfirmButton(newValue) }, value = dialogData.currentValue)
        }
        is PreferenceDialogData.ListDialog -> {
            ListPreferenceDialog(
                dialogData.title,
                dialogData.entryList,
                dialogData.currentKey,
                dialogData.onClickItem,
                onDismiss
            )
        }
        else -> {}
    }
}

@Preview
@Composable
private fun PreviewSettingMainScreen() {
    // The preview uses a default UI state and leaves every content callback at its default, so no
    // view model or navigation is needed.
    DaumTheme {
        Surface(
            modifier = Modifier,
        ) {
            SettingMainScreenContent(
                modifier = Modifier,
                state = SettingMainScreenUiState().settings,
            )
        }
    }
}
