/*
 * Builds the settings activity's Compose content and carries out what the setting screens ask for
 * outside their own navigation. setSettingContent reads the start screen and the section from the
 * launch extras and hands SettingScreen three callbacks. navigate turns each
 * SettingDestination.Activity into an Intent or a library call. requestPermission turns a
 * SettingDestination.Permission into either the location setting activity with a result receiver
 * or a storage permission request. Both helpers are private extensions on SettingActivity, so they
 * use its package name, lifecycleScope and updateLauncher.
 */
package net.daum.android.daum.ui.setting

import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.location.LocationSettingResultReceiver
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams
import net.daum.android.daum.core.ui.utils.IntentUtils
import net.daum.android.daum.ui.setting.model.SettingDestination
import net.daum.android.daum.update.InAppUpdate
import net.daum.android.daum.util.PermissionUtils
import net.daum.android.daum.util.ext.openInBrowser
import net.daum.android.framework.location.LocationSettingRequest
import net.daum.android.framework.permission.PermissionListener
import net.daum.mf.login.MobileLoginLibrary

/**
 * SettingActivity's content: the settings host in the app theme. "destination.screen" names the
 * first screen (a SettingScreen), "selection" the main list's row to scroll to.
 */
fun SettingActivity.setSettingContent(extras: Bundle) {
    setContent {
        DaumTheme {
            // Without "selection" the section is an empty string, and without "destination.screen"
            // the graph starts at SettingScreen.Main's name, so the extra must hold a name in that
            // same form. Back goes through the activity's back dispatcher, so callbacks registered
            // there get the press before the activity's default handling.
            SettingScreen(
                backPressed = { onBackPressedDispatcher.onBackPressed() },
                navigateActivity = { navigate(it) },
                requestPermission = { permission, listener -> requestPermission(permission, listener) },
                initialSection = extras.getString("selection").orEmpty(),
                startDestination = extras.getString("destination.screen") ?: SettingScreen.Main.name,
            )
        }
    }
}

/**
 * Carries out one destination. WebViewer, AppNotification, AppDetail, DownloadFilesManagement and
 * OverlayPermission start activities through IntentUtils.startActivitySafely; Login goes to the
 * login library, and DefaultBrowser to openInBrowser.
 */
private fun SettingActivity.navigate(destination: SettingDestination.Activity) {
    when (destination) {
        SettingDestination.Activity.Login -> MobileLoginLibrary.getInstance().startLoginActivity(this, null)
        is SettingDestination.Activity.WebViewer -> {
            // Named by class name, as the app's other callers of the web viewer name it.
            val intent = Intent().setComponent(ComponentName(packageName, "net.daum.android.daum.ui.viewer.WebViewerActivity"))
                .putExtra("web_viewer_request", WebViewerParams(url = destination.url))
            IntentUtils.startActivitySafely(this, intent)
            // Checked after the start call, so the viewer is launched before the settings activity
            // closes; with finish false the settings stay below the viewer.
            if (destination.finish) finish()
        }
        is SettingDestination.Activity.DefaultBrowser -> openInBrowser(destination.url)
        // startUpdateFlow suspends, so it runs in lifecycleScope and is cancelled if the activity
        // is destroyed; updateLauncher is passed in for the flow to launch with.
        SettingDestination.Activity.InAppUpdate -> lifecycleScope.launch { InAppUpdate.startUpdateFlow(updateLauncher) }
        is SettingDestination.Activity.AppNotification -> {
            val intent = if (destination.channelId == null) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            } else {
                Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_CHANNEL_ID, destination.channelId)
            }
            // EXTRA_APP_PACKAGE is added after the branch so that both the app-wide page and the
            // channel page name this app.
            IntentUtils.startActivitySafely(this, intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName))
        }
        // The details page takes the app as a "package:" URI, not as an extra; the overlay page
        // below uses the same form.
        SettingDestination.Activity.AppDetail ->
            IntentUtils.startActivitySafely(this, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        // No data or package is attached, so the downloads page opens unfiltered by this code.
        SettingDestination.Activity.DownloadFilesManagement ->
            IntentUtils.startActivitySafely(this, Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
        SettingDestination.Activity.OverlayPermission ->
            IntentUtils.startActivitySafely(this, Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.fromParts("package", packageName, null)))
        // Browser, LogViewer and Push come from the sandbox screen, which this NavHost does not hold.
        else -> {}
    }
}

/**
 * Neither branch calls the listener here; the answer comes back later through the receiver or
 * PermissionUtils.
 */
private fun SettingActivity.requestPermission(permission: SettingDestination.Permission, listener: PermissionListener) {
    when (permission) {
        // onGranted and onDenied are handed to the receiver together with a main-looper Handler,
        // and the location setting activity answers through them.
        SettingDestination.Permission.Location -> {
            // The graph's location setting screen asks for the permission (and the user's agreement)
            // and answers through the receiver; named by class name as the web viewer above.
            val intent = Intent().setComponent(ComponentName(packageName, "net.daum.android.framework.location.LocationSettingActivity"))
                .putExtra("location_setting_request", LocationSettingRequest(true))
                .putExtra("result_receiver", LocationSettingResultReceiver(listener::onGranted, listener::onDenied, Handler(Looper.getMainLooper())))
            IntentUtils.startActivitySafely(this, intent)
        }
        // The listener goes to PermissionUtils as is, with this activity as the one that asks.
        SettingDestination.Permission.Storage ->
            PermissionUtils.requestPermissions(this, PermissionUtils.storagePermissions, "", listener)
    }
}
