/*
 * Tracks in-app update availability and install progress as a StateFlow and starts the update flow
 * on request. checkForUpdate queries update info and maps it onto uiState. A listener given this
 * manager is registered at construction. launchUpdateFlow throttles repeated calls and prefers a
 * flexible update over an immediate one.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import unnamed.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class InAppUpdateManager(val appUpdateManager: AppUpdateManager) {

    val uiState = MutableStateFlow(InAppUpdateState(
        availability = UpdateAvailabilityUnknown,
        installState = InstallStateUnknown
    ))
    val stateFlow: StateFlow<InAppUpdateState> = uiState.asStateFlow()

    /**
     * Starts at 0, so the first launchUpdateFlow call always passes the one-second check.
     */
    var lastUpdateCheckTime: Long = 0

    init {
        appUpdateManager.registerListener(UpdateListener(this))
    }

    suspend fun checkForUpdate() {
        val updateInfo = try {
            appUpdateManager.requestAppUpdateInfo()
        } catch (e: Throwable) {
            ErrorLogger.report(null, e)
            return
        }
        val message = "Update available: " + updateInfo.updateAvailability()
        val logger = LogHolder.logger
        logger.tag("DU_InAppUpdate")
        logger.log(message)

        uiState.update { state ->
            val newAvailability = when (updateInfo.updateAvailability()) {
                UpdateAvailability.UPDATE_NOT_AVAILABLE -> UpdateAvailabilityNotAvailable
                UpdateAvailability.UPDATE_AVAILABLE -> UpdateAvailabilityAvailable
                else -> state.availability
            }
            val newInstallState = when (updateInfo.installStatus()) {
                InstallStatus.UNKNOWN -> InstallStateUnknown
                InstallStatus.DOWNLOADED -> {
                    // A finished download is completed right away and reported as installing.
                    appUpdateManager.completeUpdate()
                    InstallStateInstalling
                }
                InstallStatus.DOWNLOADING -> InstallStateDownloading
                InstallStatus.INSTALLING -> InstallStateInstalling
                InstallStatus.FAILED -> InstallStateFailed
                InstallStatus.CANCELED -> InstallStateCanceled
                else -> state.installState
            }
            InAppUpdateState(newAvailability, newInstallState)
        }
    }

    suspend fun launchUpdateFlow(activityLauncher: ActivityResultLauncher<IntentSenderRequest>?): Boolean {
        // Repeated requests within one second are treated as already handled
        val currentTime = System.currentTimeMillis()
        // Example: with calls at 5000 ms and 5800 ms, the second returns true without moving the
        // timestamp, so a call at 6100 ms proceeds.
        if (currentTime - lastUpdateCheckTime <= 1000) {
            return true
        }
        // Stamped before querying, so a failed query still throttles the next second.
        lastUpdateCheckTime = currentTime

        try {
            val updateInfo = appUpdateManager.requestAppUpdateInfo()
            if (updateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
                return false
            }
            // Flexible is chosen whenever allowed, otherwise immediate.
            val updateType = if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                AppUpdateType.FLEXIBLE
            } else {
                AppUpdateType.IMMEDIATE
            }
            val options = AppUpdateOptions.defaultOptions(updateType)
            // Without a launcher nothing starts and false is returned.
            return activityLauncher != null &&
                appUpdateManager.startUpdateFlowForResult(updateInfo, activityLauncher, options)
        } catch (e: Throwable) {
            return false
        }
    }
}
