/*
 * Starts the login SDK's login screen and gates actions on the current login state. The fragment
 * entry point and runIfLoggedIn both go through startSimpleLoginActivity. That method does not
 * start login while the system "finish activities" setting reads 1; it shows an alert with only an
 * OK button instead. runIfLoggedIn runs its action at once for a completed login. Otherwise it
 * passes the action as the login success callback, so the action runs only after the user logs in.
 */
package net.daum.android.daum.features.login

import android.app.Activity
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import net.daum.android.daum.core.domain.user.GetLoginStateUseCase
import net.daum.android.daum.core.model.login.LoginStateModel
import net.daum.android.daum.core.ui.R
import net.daum.android.daum.core.ui.app.dialog.createAlertDialog
import net.daum.mf.login.DaumLoginSdk

class LoginFeature @Inject constructor(
    private val loginSdk: DaumLoginSdk,
    private val loginStateUseCase: GetLoginStateUseCase,
) {
    fun startSimpleLoginActivity(
        activity: Activity?,
        success: (() -> Unit) = {},
        cancel: () -> Unit = {},
    ) {
        // A null or non-FragmentActivity ends here quietly, and neither callback is invoked.
        val activity = activity as? FragmentActivity ?: return
        // The login flow needs the "Don't keep activities" developer option to be off
        val alwaysFinish = Settings.System.getInt(
            activity.contentResolver,
            Settings.Global.ALWAYS_FINISH_ACTIVITIES,
            0,
        ) == 1
        if (alwaysFinish) {
            val dialog = MaterialAlertDialogBuilder(activity)
                .setMessage(R.string.turn_off_do_not_keep_activities)
                .setPositiveButton(android.R.string.ok, null)

            createAlertDialog(dialog).show()
        } else {
            // The success and cancel callbacks go to the SDK unchanged.
            loginSdk.startLoginActivity(activity, success, cancel)
        }
    }

    fun startSimpleLoginFromFragment(
        fragment: Fragment?,
        success: () -> Unit = {},
        cancel: () -> Unit = {},
    ) {
        fragment ?: return
        val activity = fragment.activity ?: return
        startSimpleLoginActivity(activity, success, cancel)
    }

    fun runIfLoggedIn(
        activity: FragmentActivity?,
        function: () -> Unit,
    ) {
        // A finishing or destroyed activity gets neither the action nor a login prompt.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        val state = loginStateUseCase.getLoginState()
        if (state is LoginStateModel.Done.Login) {
            function()
        } else {
            // The cancel callback keeps its empty default, so nothing runs if the user backs out.
            startSimpleLoginActivity(activity, function)
        }
    }

    fun showLogoutAlert(activity: FragmentActivity?) {
        activity ?: return
        // The empty callback means nothing runs here after the logout.
        DaumLoginSdk.startLogoutWithAlert(activity, {})
    }
}
