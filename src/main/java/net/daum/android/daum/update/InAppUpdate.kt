/*
 * Tracks the Play in-app flexible update and exposes it as a read-only StateFlow of
 * AppUpdateStateModel for observers. On first access it subscribes to network changes and
 * install-state callbacks, then fetches update info once. It fetches again on foreground and on
 * every connectivity change. Two paths write the same flow: fetchAppUpdateState polls the update
 * info, and onStateUpdate reacts to pushed install states; both call completeUpdate once a
 * download has finished. startUpdateFlow is the user-triggered path, throttled to one call per
 * second, and it toasts a failure when no flexible update can start.
 */
package net.daum.android.daum.update

import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.domain.entity.setting.AppUpdateStateModel
import net.daum.android.framework.net.NetworkManager

object InAppUpdate : InstallStateUpdatedListener, NetworkManager.NetworkListener {
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(AppContextHolder.getApplication())

    /**
     * Holds LatestVersion until the first fetch succeeds. It is written both by coroutines on the
     * main dispatcher and by listener callbacks.
     */
    private val mutableUpdateState: MutableStateFlow<AppUpdateStateModel> = MutableStateFlow(AppUpdateStateModel.LatestVersion)
    val updateState = mutableUpdateState.asStateFlow()

    /**
     * SupervisorJob keeps one failed child from cancelling the others. The scope is never
     * cancelled, so it lives as long as the object.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Starting at 0 lets the first startUpdateFlow call always pass the throttle.
     */
    private var lastUpdateCheckTime: Long = 0
    /**
     * Snapshot taken at creation. After that, only onNetworkChanged updates it.
     */
    private var isNetworkConnected: Boolean = NetworkManager.isNetworkConnected()

    init {
        NetworkManager.getInstance().addListener(this)
        scope.launch {
            fetchAppUpdateState()
        }
        appUpdateManager.registerListener(this)
    }

    /**
     * Any failure, including from requestAppUpdateInfo, is only logged and leaves the current
     * state unchanged.
     */
    suspend fun fetchAppUpdateState() {
        runCatching {
            appUpdateManager.requestAppUpdateInfo()
        }.onSuccess { appUpdateInfo ->
            mutableUpdateState.value = when (appUpdateInfo.installStatus()) {
                // UNKNOWN means no install is in progress. When online, UpdateAvailable needs both
                // an available update and permission for the FLEXIBLE type.
                InstallStatus.UNKNOWN ->
                    if (isNetworkConnected) {
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                            appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())
                        ) {
                            AppUpdateStateModel.UpdateAvailable
                        } else {
                            AppUpdateStateModel.LatestVersion
                        }
                    } else {
                        // While offline, an Installing state is kept rather than replaced by
                        // NetworkDisconnected.
                        if (mutableUpdateState.value == AppUpdateStateModel.Installing) {
                            AppUpdateStateModel.Installing
                        } else {
                            AppUpdateStateModel.NetworkDisconnected
                        }
                    }

                InstallStatus.DOWNLOADING -> AppUpdateStateModel.Downloading
                InstallStatus.INSTALLING -> AppUpdateStateModel.Installing
                InstallStatus.INSTALLED -> AppUpdateStateModel.LatestVersion
                // A download that finished while nobody was listening is installed here, and the
                // state is reported as Installing.
                InstallStatus.DOWNLOADED -> {
                    appUpdateManager.completeUpdate()
                    AppUpdateStateModel.Installing
                }

                // After a cancelled install, the update is offered again.
                InstallStatus.CANCELED -> AppUpdateStateModel.UpdateAvailable
                else -> mutableUpdateState.value
            }
        }.onFailure {
            LogUtils.logDebug(null, it)
        }
    }

    fun onForeground() {
        scope.launch {
            fetchAppUpdateState()
        }
    }

    override fun onStateUpdate(state: InstallState) {
        val newState = when (state.installStatus()) {
            // A download reported while offline is shown as NetworkDisconnected instead of
            // Downloading.
            InstallStatus.DOWNLOADING -> if (isNetworkConnected) AppUpdateStateModel.Downloading else AppUpdateStateModel.NetworkDisconnected
            InstallStatus.DOWNLOADED -> {
                appUpdateManager.completeUpdate()
                AppUpdateStateModel.Installing
            }

            InstallStatus.INSTALLED -> AppUpdateStateModel.LatestVersion
            InstallStatus.INSTALLING -> AppUpdateStateModel.Installing
            // The failure toast uses the application context because no activity is held.
            InstallStatus.FAILED -> {
                AppContextHolder.getApplication().let { context ->
                    Toast.makeText(
                        context, context.getString(R.string.setting_app_update_failed), Toast.LENGTH_LONG,
                    ).show()
                }

                // A failed install falls back to a state from which the user can retry, or to
                // disconnected when offline.
                if (isNetworkConnected) {
                    AppUpdateStateModel.UpdateAvailable
                } else {
                    AppUpdateStateModel.NetworkDisconnected
                }
            }

            InstallStatus.CANCELED -> if (isNetworkConnected) AppUpdateStateModel.UpdateAvailable else AppUpdateStateModel.NetworkDisconnected
            else -> mutableUpdateState.value
        }

        mutableUpdateState.value = newState
    }

    override fun onNetworkChanged(isConnected: Boolean) {
        // Stored before the fetch so that the when branches in fetchAppUpdateState read the new
        // connectivity.
        isNetworkConnected = isConnected
        scope.launch {
            fetchAppUpdateState()
        }
    }

    /**
     * Wi-Fi versus mobile does not affect update state.
     */
    override fun onNetworkTypeChanged(isWifi: Boolean) {}

    suspend fun startUpdateFlow(resultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        /*
        * 업데이트를 시작하는 경우,
        * 업데이트 확인 후 업데이트 가능한 경우 시스템 업데이트 팝업 노출,
        * 그 외의 경우 및 실패 시 실패 토스트 노출
        * */
        // 1초 이내의 중복 호출은 무시
        val currentTime = System.currentTimeMillis()
        // Example: calls at 5000 and 5800 ms differ by 800, so the second returns. A call at 6100
        // passes, since 1100 > 1000 from the last accepted time.
        if (currentTime - lastUpdateCheckTime > 1000L) {
            lastUpdateCheckTime = currentTime
        } else return

        runCatching {
            val appUpdateInfo = appUpdateManager.requestAppUpdateInfo()
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())
            ) {
                // Opens the system flexible-update dialog through the caller's launcher. The
                // dialog result goes to that launcher's callback, while progress arrives later via
                // onStateUpdate.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    resultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(),
                )
            } else {
                AppContextHolder.getApplication().let { context ->
                    Toast.makeText(
                        context, context.getString(R.string.setting_app_update_failed), Toast.LENGTH_LONG,
                    ).show()
                }
                // runCatching is inline, so this return leaves startUpdateFlow itself right after
                // the toast.
                return
            }
        }.onFailure {
            // Exceptions from the info request or from starting the flow get the same toast as the
            // no-update case, and are also logged.
            AppContextHolder.getApplication().let { context ->
                Toast.makeText(
                    context, context.getString(R.string.setting_app_update_failed), Toast.LENGTH_LONG,
                ).show()
            }
            LogUtils.logDebug(null, it)
        }
    }
}
