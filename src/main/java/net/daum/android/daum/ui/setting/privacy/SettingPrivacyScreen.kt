/*
 * Builds the privacy settings screen. It collects the view model's state, unwraps each setting
 * into a plain value for SettingPrivacyScreenContent, and sends user actions to the view model,
 * the navigation controller, the activity launcher or the permission request. The download path
 * row asks for storage permission first and navigates only after it is granted. A resume observer
 * asks the view model to recheck the permission, so hasStoragePermission stays current. In-screen
 * navigation goes through navigateScreen, which sends a log event for CleanHistory before
 * navigating.
 */
package net.daum.android.daum.ui.setting.privacy

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import net.daum.android.daum.core.log.tiara.SettingsTiara
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.ui.setting.SettingScreen
import net.daum.android.daum.ui.setting.model.SettingDestination
import net.daum.android.framework.permission.PermissionListener

// Registers a lifecycle observer running [action] while this composable is in the composition.
@Composable
fun ObserverRegister(action: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The key is Unit and never changes, so the observer is added once on entering composition and
    // removed once on leaving. The action captured at that first run stays in use, which is why
    // callers pass a remembered lambda.
    DisposableEffect(Unit) {
        val observer = ScreenModeObserver(action)
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

// Runs the action each time the screen comes back to the foreground (e.g. from the system's
// permission settings), so the state follows permissions changed outside the app.
private class ScreenModeObserver(private val action: () -> Unit) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        action()
    }
}

@Composable
fun SettingPrivacyScreen(
    navController: NavHostController,
    navigateActivity: (SettingDestination.Activity) -> Unit,
    requestPermission: (SettingDestination.Permission, PermissionListener) -> Unit,
    modifier: Modifier = Modifier,
    model: SettingPrivacyViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // emitted in the background shows up on return.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val saveSearchHistory = uiState.saveSearchHistory
    val saveBrowserHistory = uiState.saveBrowserHistory
    val downloadPath = uiState.downloadPath
    val hasStoragePermission = uiState.hasStoragePermission

    // Method references are new objects on each recomposition; remember keeps one instance so the
    // content's parameters stay equal.
    // The rows pass the switch's current value; the view model stores what it is given, so the
    // new value is its opposite.
    val onClickSaveSearch: (Boolean) -> Unit =
        remember {
            { checked -> model.onClickSaveSearch(!checked) }
        }

    val onClickBrowserHistory: (Boolean) -> Unit =
        remember {
            { checked -> model.onClickBrowserHistory(!checked) }
        }

    val onClickDownloadPath: () -> Unit =
        remember {
            {
                // Download path selection is gated on storage permission. Only the granted
                // callback reaches navigateScreen with SettingScreen.DownloadPath.
                requestPermission(
                    SettingDestination.Permission.Storage,
                    object : PermissionListener {
                        override fun onPermissionGranted() {
                            navigateScreen(
                                model,
                                navController,
                                SettingScreen.DownloadPath
                            )
                        }

                        // A denial leaves the user on this screen with nothing changed.
                        override fun onPermissionDenied() {
                        }
                    }
                )
            }
        }

    val onClickDownloadFiles: () -> Unit =
        remember {
            {
                // The download event is sent before the activity is launched, so it is recorded
                // even if the launch does not show a screen.
                SettingsTiara.downloadAction.send()
                navigateActivity(SettingDestination.Activity.DownloadFilesManagement)
            }
        }

    val onNavigateScreen: (SettingScreen) -> Unit =
        remember {
            { screen ->
                navigateScreen(model, navController, screen)
            }
        }

    // The row flag hasDownloadPath comes from the storage permission state, not from whether a
    // path is set.
    SettingPrivacyScreenContent(
        modifier = modifier,
        saveSearchKeyword = saveSearchHistory.value,
        saveBrowserHistory = saveBrowserHistory.value,
        downloadPath = downloadPath.value,
        hasDownloadPath = hasStoragePermission,
        onSearchKeywordChange = onClickSaveSearch,
        onBrowserHistoryChange = onClickBrowserHistory,
        onDownloadPathClick = onClickDownloadPath,
        onFileManagerClick = onClickDownloadFiles,
        onScreenSelected = onNavigateScreen
    )

    val updatePermission: () -> Unit =
        remember {
            { model.updatePermission() }
        }

    // This is registered after the content, so a permission granted in system settings updates the
    // state on return. A lifecycle that is already resumed also triggers onResume once when the
    // observer is added.
    ObserverRegister(updatePermission)
}

private fun navigateScreen(
    model: SettingPrivacyViewModel,
    controller: NavHostController,
    screen: SettingScreen
) {
    // Only CleanHistory sends an extra event. Every other screen just navigates.
    if (screen == SettingScreen.CleanHistory) {
        SettingsTiara.clearHistoryOpenAction.send()
    }
    // The route is the enum constant's name, so each navigation graph route must match a
    // SettingScreen name exactly.
    controller.navigate(screen.name)
}

@Preview
@Composable
fun PreviewSettingPrivacyScreen() {
    DaumTheme {
    }
}
