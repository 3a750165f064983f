/*
 * Shows a generic Kakao login failure alert on the given activity for any error except a user
 * cancellation.
 */
package net.daum.mf.login.util.kakaosdk

import androidx.fragment.app.FragmentActivity
import net.daum.mf.login.R
import net.daum.mf.login.ui.model.UiAlert
import net.daum.mf.login.ui.model.UiString
import net.daum.mf.login.ui.model.showAlert

internal class DefaultErrorCallback(
    private val activity: FragmentActivity
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // A cancellation by the user ends here with no alert.
        if (error.isClientCancelled) return

        activity.showAlert(
            UiAlert(
                message = UiString.Resource(R.string.daum_login_sdk_kakao_login_faliure_message)
            )
        )
    }
}
