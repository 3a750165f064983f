/*
 * Shows a dimmed, edge-to-edge dialog whose Compose coach mark content closes it through dismiss,
 * with insets handled by a listener on the root view. On dismissal it may request the notification
 * permission through a launcher registered when the fragment is constructed.
 */
package net.daum.android.daum.ui.main.coachmark

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.permission.PermissionUtils
import unnamed.CoachMarkContent
import unnamed.PermissionResultCallback
import unnamed.WindowInsetsListener
import unnamed.setThemedContent

class CoachMarkDialogFragment : DialogFragment() {
    override fun getTheme(): Int = R.style.ThemeOverlay_Daum_Dialog_EdgeToEdge

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, before it starts, as the Activity Result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultCallback(),
        )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window ?: return dialog
        window.setDimAmount(0.72f)
        // Lets the content draw behind the system bars; the insets listener set in onViewCreated
        // then deals with the bar sizes.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setThemedContent {
            CoachMarkContent(::dismiss)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skips the request during a configuration change such as rotation, where the dialog is
        // dismissed only to be recreated, and below Android 13, which has no runtime notification
        // permission.
        val shouldRequestNotificationPermission = activity?.isChangingConfigurations != true &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            context?.let { !PermissionUtils.isPermissionGranted(it, "android.permission.POST_NOTIFICATIONS") } == true
        if (shouldRequestNotificationPermission) {
            // Ask for the notification permission once the coach mark is closed.
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsListener())
    }
}
