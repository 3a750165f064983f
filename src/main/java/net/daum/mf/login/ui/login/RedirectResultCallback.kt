package net.daum.mf.login.ui.login

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

/**
 * The result of the login browser that SimpleLoginFragment opens for a redirect URL. Code 0 is the
 * page after a login that already succeeded, so the login ends either way; code 1 is the page of a
 * failed login, which ends the login only when the page reports RESULT_OK (as LoginActivity treats
 * the browser's result).
 */
internal class RedirectResultCallback(
    private val fragment: Fragment,
    private val code: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (code == 0 || result.resultCode == Activity.RESULT_OK) {
            (fragment.activity as? LoginNavigator)?.onLoginSuccess()
        }
    }
}
