/*
 * Refreshes the session store when SessionChecks says the request key needs it. Then it calls
 * onDone at once if the login repository reports LoggedInState. Otherwise it launches the login
 * activity with onDone wrapped in the callback.
 */
package unnamed

import androidx.fragment.app.t
import net.daum.mf.login.model.DaumLoginRequestKey

class LoginBridgeLauncher(
    private val loginHost: LoginHost,
    private val onDone: () -> Unit,
    private val fragmentActivity: t
) {
    public suspend operator fun invoke() {
        val source = loginHost.sessionStore
        val requestKey = DaumLoginRequestKey.a()
        if (SessionChecks.shouldRefresh(requestKey)) {
            source.refresh()
        }
        if (loginHost.loginRepository.currentState() is LoggedInState) {
            onDone()
        } else {
            val callback = CallbackAdapter(9, onDone)
            // In this branch onDone is not called directly but is handed over inside the callback.
            KakaoTvPlayerActivity.launch(
                fragmentActivity,
                DaumLoginRequestKey.a(),
                callback,
                LoginOptions(8)
            )
        }
    }
}
