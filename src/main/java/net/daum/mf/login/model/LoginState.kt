/*
 * Login lifecycle states, each stamping the elapsed-realtime clock when created; object states
 * keep their single stamp.
 */
package net.daum.mf.login.model

import android.os.SystemClock

sealed class LoginState {
    val createdAtMillis: Long = SystemClock.elapsedRealtime()

    object Init : LoginState()
    object InProgress : LoginState()
    data class Login(val account: LoginAccount) : LoginState()
    object Logout : LoginState()
}
