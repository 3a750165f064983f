package net.daum.mf.login.domain.login

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.domain.account.checkAndClearFromAccountManager
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.util.LoginCookieUtils

/**
 * 로그인 갱신 필요여부를 판단하고 로그인을 갱신합니다.
 * 초기 상태일 경우, 로그아웃 상태에서 통신 오류 또는 유효하지 않은 쿠키 오류가 발생한 경우,
 * 로그인 상태에서 쿠키가 유효하지 않거나 로그인 유효 기간이 지난 경우 로그인 갱신이 필요합니다.
 * 로그인 갱신이 필요한 경우 로그인을 시도하고 true를 반환합니다.
 *
 * @return 로그인 갱신 시도 여부
 */
fun refreshLogin(): Boolean {
    val prevState = StateRepository.loginState.value

    val lastError = if (prevState is LoginState.Logout) {
        StateRepository.exception.value
    } else null

    val isNeedLogin = when {
        prevState is LoginState.Init -> true

        // lastError is non-null only when the previous state is Logout, so these codes trigger a
        // refresh only from Logout.
        lastError?.errorCode == LoginErrorCode.NETWORK_ERROR ||
                lastError?.errorCode == LoginErrorCode.INVALID_COOKIE -> true

        prevState is LoginState.Login -> {
            val cookieIsValid = LoginCookieUtils.hasLoginCookies()
            // The term is multiplied by 1000 so it can be compared with elapsedRealtime
            // milliseconds.
            val termOfLoginValidityMs = prevState.account.termOfLoginValidity * 1000L

            // 유효 기간 최소 1시간은 고려해서 계산함.
            val isExpired = if (cookieIsValid) {
                // Refresh starts one hour before expiry. For example, a term of 86400 gives
                // 82,800,000 ms (23 h). Terms of one hour or less fall back to a fixed 23 hours.
                val thresholdMs = if (termOfLoginValidityMs > 3_600_000) {
                    termOfLoginValidityMs - 3_600_000
                } else {
                    23 * 3_600_000L
                }
                (SystemClock.elapsedRealtime() - prevState.createdAtMillis) > thresholdMs
            } else {
                true // 쿠키가 유효하지 않으면 만료된 것으로 간주
            }
            (!cookieIsValid || isExpired)
        }

        else -> false
    }

    // 로그인 갱신이 필요한 경우
    if (isNeedLogin) {
        // The state changes synchronously, before the login is launched. A current Login account
        // is kept in the InProgress state.
        StateRepository.updateState(
            LoginState.InProgress,
            (StateRepository.loginState.value as? LoginState.Login)?.account
        )
        // Each call creates a new scope that is not stored, so nothing here cancels the launched
        // login.
        val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

        scope.launch {
            checkAndClearFromAccountManager()
            loginWithLastLoginAccount()
        }

        return true
    }

    return false
}
