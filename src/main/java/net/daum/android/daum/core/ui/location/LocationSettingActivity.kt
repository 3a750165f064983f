/*
 * Hosts the Compose location-setting screen for LocationSettingViewModel, turning activity results
 * into LocationSettingAction calls and finishing once state flags a bottom-button click. On a
 * finishing destroy it answers the ResultReceiver found in the intent under "result_receiver" with
 * RESULT_OK or RESULT_CANCELED from the final isEnabled flag. Launchers are fields so they are
 * registered before the activity starts, as the Activity Result API requires.
 */
package net.daum.android.daum.core.ui.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.net.toUri
import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.R
import unnamed.AppTheme
import unnamed.BaseComposeActivity
import unnamed.DialogBuilder
import unnamed.FooterHostUi
import unnamed.FooterLayout
import unnamed.IntentExtras
import unnamed.LocationBottomSection
import unnamed.LocationRequestState
import unnamed.LocationSettingAction
import unnamed.LocationSettingScreen
import unnamed.LocationSettingViewModel
import unnamed.LocationStatusChecker
import unnamed.PermissionUtils
import unnamed.SettingsProvider
import unnamed.removeDialogMinHeight
import unnamed.setComposeContent
import unnamed.setDefaultBackground

@AndroidEntryPoint
class LocationSettingActivity : BaseComposeActivity(), FooterHostUi {

    @Inject
    lateinit var settingsProvider: SettingsProvider

    /**
     * Scoped by viewModels(), so one instance and its state survive configuration changes;
     * launcher callbacks and the finish observer all read it.
     */
    private val viewModel: LocationSettingViewModel by viewModels()

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            viewModel.onAction(
                LocationSettingAction.OnLocationPermissionResult(
                    hasLocationPermission = result.values.any { it },
                    shouldShowRationale = PermissionUtils.shouldShowRequestPermissionRationale(this)
                )
            )
        }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The returned result is ignored; location status is read from the device when the
            // user comes back.
            viewModel.onAction(
                LocationSettingAction.OnShowLocationSettingsMenuResult(
                    isLocationEnabled = LocationStatusChecker.isLocationEnabled(this)
                )
            )
        }

    private val enableLocationLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            viewModel.onAction(
                LocationSettingAction.OnEnableLocationResult(
                    isSuccess = result.resultCode == Activity.RESULT_OK
                )
            )
        }

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val requestState = viewModel.state.value.requestState
            viewModel.onAction(
                LocationSettingAction.OnEnableCurrentLocationResult(
                    isSuccess = requestState is LocationRequestState.Success,
                    isTimeOut = requestState is LocationRequestState.Timeout,
                    isLocationDisabled = requestState is LocationRequestState.Disable
                )
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultBackground()
        setComposeContent {
            val state by viewModel.state.collectAsState()
            AppTheme {
                // While loading, the content gets zero padding instead of the Scaffold's insets,
                // so the footer is not reserved.
                Scaffold(
                    bottomBar = {
                        FooterLayout {
                            LocationBottomSection(viewModel)
                        }
                    }
                ) { paddings ->
                    LocationSettingScreen(
                        isLoading = state.isLoading,
                        withUserAgreement = state.extraValue,
                        isBackgroundNeeded = true,
                        contentPadding = if (state.isLoading) PaddingValues() else paddings,
                        onBackClick = { onBackPressed() }
                    )
                }
            }
        }
        // Collected in the lifecycle scope, so observation ends with the activity; each emitted
        // state with isClickBottomButton set calls finish.
        viewModel.state
            .onEach { state ->
                if (state.isClickBottomButton) {
                    finish()
                }
            }
            .launchIn(lifecycle.coroutineScope)
    }

    /**
     * Builds a non-cancelable dialog leading to this app's details page in system settings; true
     * picks the precise-location guide message, false the general manage-permissions message
     * formatted with a location label.
     */
    fun showLocationPermissionDialog(isPreciseLocationAlert: Boolean) {
        val message =
            if (isPreciseLocationAlert) getString(R.string.location_precise_location_guide_alert_message)
            else getString(R.string.allow_permission_via_manage_app_permissions, "위치")

        val builder = DialogBuilder(this, 0)
        builder.setTitleResource(R.string.location_permission_title)
        builder.params.message = message
        // Launching through settingsLauncher makes the return from the details page re-check
        // location status for the view model.
        val dialogBuilder = builder
            .positiveButton(R.string.move_to_app_detail_settings) { _, _ ->
                settingsLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        "package:$packageName".toUri()
                    )
                )
            }
            .negativeButton(R.string.close) { dialog, _ -> dialog.dismiss() }
        // Leaving the dialog is left to its two buttons.
        dialogBuilder.params.cancelable = false
        dialogBuilder.removeDialogMinHeight()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Limited to a finishing destroy, so recreation on a configuration change reports nothing.
        if (isFinishing) {
            // Tell the caller whether location ended up enabled
            intent?.let { IntentExtras.getParcelableExtra(it, "result_receiver", ResultReceiver::class.java) }?.apply {
                // Reached only when the intent holds a receiver; e.g. isEnabled false sends
                // RESULT_CANCELED, which LocationSettingResultReceiver turns into onFailure.
                val isEnabled = viewModel.state.value.isEnabled
                send(if (isEnabled) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Lets onDestroy read the receiver from the latest intent instead of the one that started
        // the activity.
        setIntent(intent)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Called on both focus gain and loss, since hasFocus is not checked.
        viewModel.onWindowFocused()
    }

}
