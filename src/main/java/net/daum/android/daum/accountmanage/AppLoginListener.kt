/*
 * Callback contract for login, logout and mail-creation results. Every method has a default body,
 * so implementers override only what they need, and shouldShowLoginNotice answers false unless
 * overridden.
 */
package net.daum.android.daum.accountmanage

import net.daum.mf.login.LoginStatus
import net.daum.mf.login.impl.notice.LoginNotice

interface AppLoginListener {
    fun onLoginSuccess(status: LoginStatus) {}
    fun onLoginFail(errorCode: Int, errorMessage: String?) {}
    fun onLogoutSuccess(status: LoginStatus) {}
    fun onLogoutFail(errorCode: Int, errorMessage: String?) {}
    fun shouldShowLoginNotice(loginNotice: LoginNotice): Boolean {
        return false
    }

    fun onMailCreationSuccess(daumid: String?) {}
    fun onMailCreationFail(message: String?) {}
}
