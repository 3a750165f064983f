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

/**
 * The account that the app sees for this state: as [getLoginAccount], for callers outside the SDK.
 */
fun LoginState.getLoginAccountOrNull(): LoginAccount? = getLoginAccount()

/**
 * The error that ended in this Logout; null for every other state.
 */
fun LoginState.getExceptionOrNull(): DaumLoginSdkException? =
    if (this is LoginState.Logout) StateRepository.exception.value else null
