/*
 * Open base class that restates every AppLoginListener callback as a no-op, with login notices
 * declined. Subclasses extend it and override only the callbacks they care about.
 */
package net.daum.android.daum.accountmanage

import net.daum.mf.login.LoginStatus
import net.daum.mf.login.impl.notice.LoginNotice

open class SimpleAppLoginListener : AppLoginListener {
    override fun onLoginSuccess(status: LoginStatus) {}
    override fun onLoginFail(errorCode: Int, errorMessage: String?) {}
    override fun onLogoutSuccess(status: LoginStatus) {}
    override fun onLogoutFail(errorCode: Int, errorMessage: String?) {}
    override fun shouldShowLoginNotice(loginNotice: LoginNotice): Boolean {
        return false
    }

    override fun onMailCreationSuccess(daumid: String?) {}
    override fun onMailCreationFail(message: String?) {}
}
