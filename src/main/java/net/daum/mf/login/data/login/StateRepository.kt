/*
 * Holds the current login state, its account and the last error, with state and error exposed as
 * MutableStateFlows for observers. Each setter writes the account, then the exception, then the
 * state. A collector that reacts to a state change therefore already sees the matching account and
 * error. Only a Logout can carry an exception, and entering InProgress or Login clears it.
 */
package net.daum.mf.login.data.login

import kotlinx.coroutines.flow.MutableStateFlow
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginAccount
import net.daum.mf.login.model.LoginState

internal object StateRepository {
    /**
     * A plain field, not a flow, so changing it alone notifies no one; only the setters here write
     * it.
     */
    var loginAccount: LoginAccount? = null
        private set

    val loginState: MutableStateFlow<LoginState> = MutableStateFlow(LoginState.Init)
    val exception: MutableStateFlow<DaumLoginSdkException?> = MutableStateFlow(null)

    fun setInProgress(state: LoginState.InProgress, account: LoginAccount?) {
        loginAccount = account
        exception.value = null
        loginState.value = state
    }

    fun setLoggedIn(login: LoginState.Login) {
        loginAccount = login.account
        exception.value = null
        loginState.value = login
    }

    /**
     * The account defaults to null, so a plain logout forgets it; passing one keeps it readable
     * through loginAccount after logout.
     */
    fun setLoggedOut(
        state: LoginState.Logout,
        account: LoginAccount? = null,
        e: DaumLoginSdkException? = null
    ) {
        loginAccount = account
        exception.value = e
        loginState.value = state
    }

    /** The top-level use cases' name for [setInProgress]. */
    fun updateState(state: LoginState.InProgress, account: LoginAccount?) = setInProgress(state, account)

    /**
     * Sets any state; a Logout keeps the given exception, and InProgress and Logout clear the
     * account.
     */
    fun setState(state: LoginState, exception: DaumLoginSdkException? = null) = when (state) {
        is LoginState.Login -> setLoggedIn(state)
        is LoginState.InProgress -> setInProgress(state, null)
        is LoginState.Logout -> setLoggedOut(state, null, exception)
        else -> loginState.value = state
    }
}
