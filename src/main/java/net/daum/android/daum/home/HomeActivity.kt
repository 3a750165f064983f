/*
 * Hosts the home screen: it adds a HomeFragment once, hands it the parsed intent extras, and
 * forwards later intents and Menu key presses to that fragment. It also registers with
 * UpdateManager and, when an update check reports a newer version, builds the update dialog and
 * stores it on the manager. The manager's shouldShowDialog flag is shared with onStop: building a
 * dialog clears the flag, and dismissing a visible dialog on stop sets it again. On finish,
 * onDestroy unregisters the activity and resets shared app state.
 */
package net.daum.android.daum.home

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.daum.AppManager
import net.daum.android.daum.DaumApplication
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.ui.app.dialog.createAlertDialog
import net.daum.android.daum.core.ui.widget.LoadingIndicatorManager
import net.daum.android.daum.update.UpdateDialogListener
import net.daum.android.daum.update.UpdateManager
import net.daum.android.daum.util.HomeUtils
import net.daum.android.daum.util.PackageManagerUtils
import net.daum.android.daum.util.PermissionUtils
import net.daum.android.daum.util.ext.hasViewQueryParameter

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), UpdateManager.OnUpdateListener {
    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts; the empty callback means a denial is simply ignored.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_home)

        // On recreation the restored fragment already fills the container, so this check keeps a
        // second HomeFragment from being added.
        if (supportFragmentManager.findFragmentById(R.id.home_fragment_container) == null) {
            val homeIntentExtras = HomeUtils.getHomeIntentExtras(intent)
            supportFragmentManager.commit {
                add(
                    R.id.home_fragment_container,
                    HomeFragment().apply {
                        arguments = bundleOf(
                            "home.intent.extras" to homeIntentExtras,
                        )
                    },
                )
            }
        }

        UpdateManager.getInstance().run {
            // The contains check keeps the activity from being registered twice in the manager's
            // listener list.
            if (listeners.contains(this@HomeActivity).not()) {
                listeners.add(this@HomeActivity)
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ).not()
            ) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.home_fragment_container) as? HomeFragment
        if (fragment != null) {
            // Only the key-down of Menu is handled and consumed by returning true; key-up and all
            // other keys fall through to super.
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_MENU) {
                val pickModeEnabled =
                    fragment.viewModel.uiState.value.pickModeEnabled
                if (pickModeEnabled) {
                    fragment.goHome(true)
                } else {
                    fragment.openSide()
                }
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Returns early if the activity is finishing, alertType is null or at most 0, appInfo is null,
     * or shouldShowDialog is false.
     */
    override fun onUpdateChecked() {
        val manager = UpdateManager.getInstance()
        if (isFinishing) {
            return
        }
        val alertType = manager.appInfo?.alertType
        if (alertType == null || alertType <= 0) {
            return
        }
        val appInfo = manager.appInfo ?: return
        val context = AppContextHolder.getApplication()
        if (!manager.shouldShowDialog) {
            return
        }
        // The dialog is only offered when one of the known store apps is installed
        for (storePackage in UpdateManager.STORE_PACKAGES) {
            // Each entry's first element is used as the package name; the first store whose
            // launcher activity resolves ends the loop at the return below, whether or not a
            // dialog is shown.
            val intent = Intent(Intent.ACTION_MAIN).apply {
                setPackage(storePackage[0])
                addCategory(Intent.CATEGORY_LAUNCHER)
            }
            if (PackageManagerUtils.resolveActivityInfo(context, intent) != null) {
                // A missing latestVersionCode counts as 0; for example, latest 500 against
                // installed 480 shows the dialog, while 480 against 480 does not.
                val latestVersionCode = appInfo.latestVersionCode ?: 0
                if (latestVersionCode > PackageManagerUtils.getVersionCode(context, context.packageName)) {
                    // alertType 2 makes the update forced: the dialog cannot be cancelled and the
                    // negative button reads Exit instead of Cancel.
                    val isForceUpdate = manager.appInfo?.alertType == 2
                    val listener = UpdateDialogListener(this, isForceUpdate)
                    // Cleared before building so a repeated check does not create another dialog;
                    // onStop sets it back only when it dismisses a showing dialog.
                    manager.shouldShowDialog = false
                    val builder = MaterialAlertDialogBuilder(this)
                        .setPositiveButton(R.string.update, listener)
                        .setNegativeButton(
                            if (isForceUpdate) R.string.exit else R.string.cancel,
                            listener
                        )
                    builder.setTitle(R.string.update_dialog_title)
                    builder.setCancelable(!isForceUpdate)
                    val message = manager.appInfo?.alertMessage
                    if (TextUtils.isEmpty(message)) {
                        builder.setMessage(R.string.update_dialog_message)
                    } else {
                        builder.setMessage(message)
                    }
                    // Kept on the manager so onStop and onDestroy can dismiss it.
                    manager.updateDialog = createAlertDialog(builder)
                }
                return
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UpdateManager.getInstance().run {
            if (listeners.contains(this@HomeActivity)) {
                listeners.remove(this@HomeActivity)
            }
        }

        // Shared state is reset only when the activity is really finishing, not when it is
        // destroyed for recreation.
        if (isFinishing) {
            AppManager.getInstance().apply {
                HomeDataManager.focusedCategoryPair = null
                initialized = false
            }
            LoadingIndicatorManager.instance.dismissDialog()
            DaumApplication.isHomeRunning = false
            UpdateManager.getInstance().run {
                updateDialog?.dismiss()
                updateDialog = null
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this one rather than the launch
        // intent.
        setIntent(intent)

        val homeFragment =
            supportFragmentManager.findFragmentById(R.id.home_fragment_container) as? HomeFragment
        if (homeFragment != null) {
            val homeIntentExtras = HomeUtils.getHomeIntentExtras(intent)

            val homeUrl = homeIntentExtras.homeUrl
            // A URL with a view query parameter takes priority; if no channel id can be read from
            // it, nothing is requested and neither reload nor refresh runs.
            if (homeUrl != null && homeUrl.isNotBlank() && homeUrl.hasViewQueryParameter()) {
                val channelId = HomeUtils.getChannelIdFromUrl(homeUrl)
                if (channelId != null) {
                    homeFragment.viewModel
                        .handleRequest(HomeUiRequest.OpenTab(channelId, url = homeUrl))
                }
            } else if (homeIntentExtras.reloadHome) {
                homeFragment.viewModel.handleRequest(HomeUiRequest.Reload)
            } else {
                homeFragment.viewModel
                    .sendDynamicContentRefresh(isHistoryBack = homeIntentExtras.historyBack)
            }

            // Checked separately, so a home-button intent also returns home after the tab, reload
            // or refresh request.
            if (homeIntentExtras.byHomeButton) {
                homeFragment.goHome(homeIntentExtras.withSideAnimation)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        UpdateManager.getInstance().run {
            val isForceUpdate = appInfo?.alertType == 2
            // With a forced update, leaving the foreground exits the whole application instead of
            // only hiding the dialog.
            if (isForceUpdate) {
                DaumApplication.exitApplication(AppContextHolder.getApplication())
                return
            }

            // Dismissing a visible dialog sets shouldShowDialog back to true, so a later
            // onUpdateChecked can show it again.
            updateDialog?.run {
                if (isShowing) {
                    dismiss()
                    shouldShowDialog = true
                }
            }
        }
    }

    companion object
}
