package net.daum.mf.login

import net.daum.mf.login.domain.login.logout

// 내부 구현: 로그아웃 작업
internal object LogoutTask {
    /**
     * Invoked as LogoutTask(), and the result is whatever logout() returns.
     */
    suspend operator fun invoke() = logout()
}
