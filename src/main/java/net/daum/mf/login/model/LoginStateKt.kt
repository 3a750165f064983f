package net.daum.mf.login.model

import net.daum.mf.login.data.login.StateRepository

/**
 * Init gives null. InProgress and Logout fall back to the stored account.
 */
internal fun LoginState.getLoginAccount(): LoginAccount? = when {
    this is LoginState.InProgress -> StateRepository.loginAccount
    this is LoginState.Login -> account
    this is LoginState.Logout -> StateRepository.loginAccount
    else -> null
}
