package net.daum.mf.login.domain.login

import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.domain.account.saveLoginAccount
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.model.toLoginAccount
import net.daum.mf.login.util.SimpleLoginChecker

/**
 * 다음 계정 아이디와 비밀번호로 로그인합니다.
 */
internal suspend fun loginForDaumAccountWithIdAndPassword(id: String, password: String): Result<DaumLoginResult> {
    // Read before InProgress is set, so the previous account can still be cleared.
    val currentLoginState = StateRepository.loginState.value
    if (currentLoginState is LoginState.Login) {
        AccountRepository.removeLastLoginAccount()
    }
    return runCatching {
        StateRepository.setInProgress(LoginState.InProgress, null)

        // 기존 로그인된 정보가 있다면 로그아웃을 한다.
        clearCurrentLogin(account = (currentLoginState as? LoginState.Login)?.account, logOutOfKakao = true)

        val isSimpleLogin = SimpleLoginChecker.isDaumAccountAvailable(id)
        val daumLoginResult = LoginRepository.daumLoginWithPassword(
            id = id,
            password = password,
            isSimpleLogin = isSimpleLogin
        ).getOrThrow()

        // A password login brings no Kakao refresh token, so the account is saved as a full login.
        saveLoginAccount(
            loginAccount = daumLoginResult.toLoginAccount(useKakaoTalk = false, isSimpleAccount = false),
            token = null,
            appKey = null,
            signingKeyHash = null,
            kaHeader = null
        )

        daumLoginResult
    }.onFailure { exception ->
        // If another flow has already moved the state on from InProgress, it is left as it is.
        if (StateRepository.loginState.value is LoginState.InProgress) {
            StateRepository.setLoggedOut(
                state = LoginState.Logout,
                e = exception.toDaumLoginSdkException(),
            )
        }
    }
}
