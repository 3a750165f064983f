package net.daum.mf.login

import net.daum.mf.login.domain.account.checkAndClearFromAccountManager
import net.daum.mf.login.domain.login.loginWithLastLoginAccount

// 내부 구현: 백그라운드 로그인 작업
internal object BackgroundLoginTask {
    /**
     * Returns false when login fails, and the error itself is dropped.
     */
    suspend operator fun invoke(): Boolean {
        // 1. 계정관리자 최신화
        checkAndClearFromAccountManager()

        // 2. 로그인 수행
        return loginWithLastLoginAccount().isSuccess
    }
}
