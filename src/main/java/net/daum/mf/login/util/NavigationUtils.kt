/*
 * Starts the login flows that leave the current screen from an Activity: a confirmed logout with
 * progress, account integration and the account login end notice in the login browser, and an
 * app's store details page. The first three return at once when the activity is finishing or
 * destroyed. Integration results come back through an AccountIntegrationReceiver, while the notice
 * result goes to the caller's launcher.
 */
package net.daum.mf.login.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.launch
import net.daum.mf.login.R
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.domain.login.logout
import net.daum.mf.login.mainImmediateLoginScope
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.ui.BridgeActivity
import net.daum.mf.login.ui.browser.BrowserActivity
import net.daum.mf.login.ui.model.UiAlert
import net.daum.mf.login.ui.model.UiString
import net.daum.mf.login.ui.model.showAlert

object NavigationUtils {
    /**
     * Both coroutines of the logout flow are launched here, so they share its dispatcher and
     * lifetime.
     */
    private val scope = mainImmediateLoginScope

    fun startLogoutWithAlert(activity: Activity, success: () -> Unit, cancel: () -> Unit) {
        if (activity.isFinishing || activity.isDestroyed) return

        // Read once before launching, so the alert text reflects the state at call time, not when
        // the coroutine runs.
        val currentLoginState = StateRepository.loginState.value
        scope.launch {
            // The simple-account message is chosen only when the state is Login and
            // AccountRepository reports a simple account for that loginId; any other state gets
            // the plain logout message.
            activity.showAlert(
                UiAlert(
                    message = if (currentLoginState is LoginState.Login && AccountRepository.hasSimpleAccount(
                            currentLoginState.account.loginId
                        )
                    ) {
                        UiString.Resource(R.string.daum_login_sdk_logout_message_simple_account)
                    } else {
                        UiString.Resource(R.string.daum_login_sdk_logout_message)
                    },
                    positiveText = UiString.okResource(),
                    positiveAction = {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            // The activity is checked again because the OK tap can come after it
                            // started finishing; then logout and success are both skipped.
                            scope.launch {
                                val progress =
                                    ProgressDialog.show(
                                        activity,
                                        null,
                                        activity.getString(R.string.daum_login_sdk_logout_progress)
                                    )
                                logout()
                                // The dialog is dismissed only after logout() returns, and success
                                // runs after that; cancel is wired straight to the negative
                                // button.
                                progress.dismiss()
                                success()
                            }
                        }
                    },
                    negativeText = UiString.Resource(android.R.string.cancel),
                    negativeAction = cancel
                )
            )
        }
    }

    /**
     * Opens the account integration page in the login browser, whose unify flow runs the Kakao
     * login; RESULT_OK calls success and any other result failure.
     */
    fun startAccountIntegration(activity: Activity, success: () -> Unit, failure: () -> Unit) {
        if (activity.isFinishing || activity.isDestroyed) return
        // The main-looper Handler makes success or failure run on the main thread, whichever
        // thread sends the result.
        val receiver = AccountIntegrationReceiver(success, failure, Handler(Looper.getMainLooper()))
        activity.startActivity(BridgeActivity.newBrowserIntent(activity, receiver, Uris.unifyCampaign()))
    }

    /**
     * Opens the notice on the end of Daum account login in the login browser; its result goes to
     * the caller's launcher.
     */
    fun startDaumAccountLoginEndNotice(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        if (activity.isFinishing || activity.isDestroyed) return
        launcher.launch(BrowserActivity.createIntent(activity, Uris.daumAccountLoginEndNoticeUrl))
    }

    fun openMarketDetails(activity: Activity, appId: String): Boolean =
        runCatching {
            activity.startActivityForResult(
                Intent(Intent.ACTION_VIEW).setData(
                    Uri.Builder().scheme("market")
                        .authority("details").appendQueryParameter("id", appId).build()
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("overlay", true)
                    .putExtra("callerId", activity.packageName), 0
            )
        }.isSuccess
}
