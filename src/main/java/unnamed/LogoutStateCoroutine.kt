/*
 * Logs the session out through the shared repository, then reports success only if the shared
 * login state shows a complete logout.
 */
package unnamed

import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState

suspend fun logoutStateCoroutine(
    sessionKey: String,
    successCallback: Function1<DaumLoginState, Unit>,
    errorCallback: Function1<DaumLoginSdkException, Unit>
) {
    LoginRepository.instance.logout(sessionKey)

    // The state is read after logout returns, so any other state it holds sends a new exception to
    // the error callback.
    val state = LoginStateHolder.instance.value
    if (state is DaumLoginState.Result.Logout.Completely) {
        successCallback.invoke(state)
    } else {
        val exception = DaumLoginSdkException()
        errorCallback.invoke(exception)
    }
}
