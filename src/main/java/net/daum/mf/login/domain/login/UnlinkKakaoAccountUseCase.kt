/*
 * Converts a Kakao-linked last login account into a plain Daum account with the same fields, then
 * updates the login state to match.
 */
package net.daum.mf.login.domain.login

import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.LoginAccount
import net.daum.mf.login.model.LoginState

/**
 * 카카오 회원 연결을 해제 할 때 호출되는 UseCase.
 * 마지막 로그인 계정과 로그인 상태에만 반영.
 */
class UnlinkKakaoAccountUseCase(
    private val accountRepository: AccountRepository,
    private val stateRepository: StateRepository
) {
    /**
     * Also succeeds when nothing changes, such as when the last account is not a LinkedAccount.
     */
    suspend operator fun invoke(): Result<Unit> {
        // Exceptions from either repository come back as a failed Result rather than being thrown.
        return kotlin.runCatching {
            accountRepository.getLastLoginAccount().let { account ->
                if (account is LoginAccount.LinkedAccount) {
                    // 연동된 계정을 다음 계정으로 바꿔 계속 사용
                    LoginAccount.DaumAccount(
                        account.loginId,
                        account.userId,
                        account.daumId,
                        account.token,
                        account.termOfLoginValidity,
                        account.isSimpleAccount
                    ).let { daumAccount ->
                        accountRepository.setLastLoginAccount(daumAccount)
                        // If the save above throws, this update never runs.
                        stateRepository.setLoginState(LoginState.Login(daumAccount))
                    }
                }
            }
        }
    }
}
