package net.daum.android.framework.location

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * The one result callback of [LocationSettingActivity]: its launchers and the location settings
 * check all report here, told apart by the request code that the activity gives.
 */
class LocationResultCallback<T>(
    private val activity: LocationSettingActivity,
    private val requestCode: Int,
) : ActivityResultCallback<T>, OnCompleteListener<T> {

    override fun onActivityResult(result: T) {
        when (requestCode) {
            LocationSettingActivity.POST_REQUEST_PERMISSION -> {
                val grants = result as? Map<*, *>
                val isPreciseGranted = grants?.get(Manifest.permission.ACCESS_FINE_LOCATION) == true
                val isApproximateGranted = grants?.get(Manifest.permission.ACCESS_COARSE_LOCATION) == true
                // A denial that the system will no longer ask about is sent to the app settings.
                if (!isPreciseGranted) {
                    if (isApproximateGranted) {
                        if (!PreciseRationaleCheck(activity)()) activity.showPermissionDialog(true)
                    } else if (!ApproximateRationaleCheck(activity)()) {
                        activity.showPermissionDialog(false)
                    }
                }
                activity.viewModel.updateDeviceState()
            }
            LocationSettingActivity.WEB_VIEWER -> activity.viewModel.updateUserAgreement()
            else -> activity.viewModel.updateDeviceState()
        }
    }

    /**
     * Result of the location settings check: a resolvable failure shows the system dialog, any
     * other failure opens the system location settings.
     */
    override fun onComplete(task: Task<T>) {
        if (task.isSuccessful) {
            activity.viewModel.updateDeviceState()
            return
        }
        val exception = task.exception
        if (exception is ResolvableApiException) {
            activity.intentSenderLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
        } else {
            activity.locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}
