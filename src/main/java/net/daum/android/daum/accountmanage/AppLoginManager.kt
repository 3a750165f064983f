package net.daum.android.daum.accountmanage

import android.webkit.WebView
import kotlinx.coroutines.flow.StateFlow
import net.daum.mf.login.MobileLoginLibrary
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.LoginState

/**
 * The app's login manager, as its Java callers reach it (getInstance()). It holds only the members
 * that the build's callers use; the login state itself lives in the mobile login library.
 */
object AppLoginManager {

    @JvmStatic
    fun getInstance(): AppLoginManager = this

    /** Whether the login library keeps the login (auto login on). */
    fun isAutoLogin(): Boolean = MobileLoginLibrary.getInstance().isAutoLogin

    /** Whether the login library's current state is a login. */
    fun isLogin(): Boolean = loginStateChangeFlow.value is LoginState.Login

    /** The login library's login state, each change as it happens. */
    val loginStateChangeFlow: StateFlow<LoginState>
        get() = StateRepository.loginState

    /** Loads the page again, so that it follows the new login state. */
    fun reloadWeb(webView: WebView?) {
        webView?.reload()
    }
}
