/*
 * Walks the user through turning on device location and granting location permission, then reports
 * whether location can be used. start() launches it with a ResultReceiver wrapping the caller's
 * success and failure lambdas. The Compose screen calls back through LocationSettingCallback, and
 * each step runs through an activity result launcher or a settings task whose outcome goes to
 * LocationResultCallback, tagged with one of the request constants. The view model's canProceed
 * flag is mirrored into setResult and sent to the receiver when the activity finishes, and device
 * state is refreshed on every window focus change.
 */
package net.daum.android.framework.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.provider.Settings

import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.app.dialog.createAlertDialog
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams
import net.daum.android.daum.core.ui.utils.findActivity
import net.daum.android.daum.ui.viewer.WebViewerActivity

@AndroidEntryPoint
class LocationSettingActivity : Hilt_LocationSettingActivity(), LocationSettingCallback {

    internal val viewModel: LocationSettingViewModel by viewModels()

    /**
     * Launchers are registered as property initializers because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        LocationResultCallback(this, POST_REQUEST_PERMISSION)
    )
    /**
     * Internal so that other code in the module can launch it; its result is tagged
     * RESOLVE_LOCATION_SETTING.
     */
    internal val locationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LocationResultCallback(this, RESOLVE_LOCATION_SETTING),
    )
    internal val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        LocationResultCallback(this, REQUEST_CHECK_SETTINGS),
    )
    private val webViewerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LocationResultCallback(this, WEB_VIEWER),
    )

    /**
     * Asks for fine and coarse together, so the user can grant only coarse; the result goes to
     * LocationResultCallback as POST_REQUEST_PERMISSION.
     */
    override fun onLocationSettingSucceeded() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            DaumTheme {
                LocationSettingScreen(
                    viewModel = viewModel,
                    callback = this,
                )
            }
        }

        // Updating the result on every emission means that however the activity closes, the result
        // matches the latest state.
        viewModel.uiState.onEach { uiState ->
            setResult(
                if (uiState.canProceed) {
                    RESULT_OK
                } else {
                    RESULT_CANCELED
                }
            )
        }.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a real finish notifies the receiver, not a destroy for recreation, which would
        // otherwise report a result mid-flow.
        if (isFinishing) {
            intent?.let {
                IntentCompat.getParcelableExtra(it, EXTRA_RESULT_RECEIVER, ResultReceiver::class.java)
            }?.let { resultReceiver ->
                resultReceiver.send(
                    if (viewModel.uiState.value.canProceed) {
                        RESULT_OK
                    } else {
                        RESULT_CANCELED
                    },
                    null
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes onDestroy notify the receiver passed by the latest start call
        // rather than the first.
        setIntent(intent)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs when focus returns, for example after system settings or a system dialog closes, so
        // the state reflects changes made there.
        viewModel.updateDeviceState()
    }

    override fun onLocationSettingFailed() {
        // With Play services, the settings client asks for high-accuracy and balanced requests at
        // 5000 ms intervals, and setAlwaysShow requests the resolution dialog; its task result
        // arrives as LOCATION_SETTINGS_RESPONSE. Without Play services, the system location
        // settings screen opens instead.
        val isGoogleServiceAvailable = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
            .let { it == ConnectionResult.SUCCESS }
        if (isGoogleServiceAvailable) {
            val settingsClient = LocationServices.getSettingsClient(this)
            val locationSettingsRequest = LocationSettingsRequest.Builder()
                .addAllLocationRequests(
                    listOf(
                        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build(),
                        LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 5000L).build(),
                    )
                )
                .setAlwaysShow(true)
                .build()

            settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnCompleteListener(
                    LocationResultCallback(
                        this,
                        LOCATION_SETTINGS_RESPONSE,
                    ),
                )
        } else {
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let {
                locationSettingsLauncher.launch(it)
            }
        }
    }

    override fun onLocationSettingCanceled() {
        val agreementUrl = viewModel.uiState.value.userAgreement.agreementUrl
        // A blank or missing URL updates the agreement directly in the view model; otherwise, the
        // agreement page opens, and its result comes back as WEB_VIEWER.
        if (agreementUrl.isNullOrBlank()) {
            viewModel.updateUserAgreement()
        } else {
            val params = WebViewerParams(
                url = agreementUrl,
                isOverflowButtonVisible = false,
                isCloseButtonVisible = true,
            )
            val webViewerIntent = WebViewerActivity.createIntent(this, params)
            webViewerLauncher.launch(webViewerIntent)
        }
    }

    /**
     * isPrecise selects the precise-location guide; otherwise the generic manage-permissions
     * message is used. The dialog cannot be cancelled, so the user must choose either app info or
     * close, and close only dismisses.
     */
    fun showPermissionDialog(isPrecise: Boolean) {
        val message = if (isPrecise) {
            getString(R.string.location_precise_location_guide_alert_message)
        } else {
            getString(R.string.allow_permission_via_manage_app_permissions, "위치")
        }
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.location_permission_title)
            .setMessage(message)
            .setPositiveButton(R.string.move_to_app_detail_settings) { _, _ ->
                OsUtils.goAppInfo(this, packageName)
            }
            .setNegativeButton(R.string.close) { _, _ ->
            }
            .apply {
                setCancelable(false)
            }.let(::createAlertDialog).show()
    }

    companion object {
        /**
         * Request tags passed to LocationResultCallback to tell the flow steps apart, so each
         * value must stay distinct.
         */
        internal const val LOCATION_SETTINGS_RESPONSE = 0
        internal const val POST_REQUEST_PERMISSION = 1
        internal const val RESOLVE_LOCATION_SETTING = 2
        internal const val REQUEST_CHECK_SETTINGS = 3
        internal const val WEB_VIEWER = 4

        private const val EXTRA_LOCATION_SETTING_REQUEST = "location_setting_request"
        private const val EXTRA_RESULT_RECEIVER = "result_receiver"

        /**
         * The receiver posts on the main looper and maps RESULT_OK to onSucceeded and any other
         * code to onFailed.
         */
        fun start(
            context: Context,
            request: LocationSettingRequest,
            onSucceeded: () -> Unit,
            onFailed: () -> Unit,
        ) {
            val intent = Intent(context, LocationSettingActivity::class.java).also {
                // A non-activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK to
                // start an activity.
                if (context.findActivity() == null) {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                it.putExtra(EXTRA_LOCATION_SETTING_REQUEST, request)
                it.putExtra(
                    EXTRA_RESULT_RECEIVER,
                    object : ResultReceiver(Handler(Looper.getMainLooper())) {
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            if (Activity.RESULT_OK == resultCode) {
                                onSucceeded()
                            } else {
                                onFailed()
                            }
                        }
                    }
                )
            }
            context.startActivity(intent)
        }
    }
}
