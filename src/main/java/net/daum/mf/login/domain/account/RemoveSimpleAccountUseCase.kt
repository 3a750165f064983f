package net.daum.mf.login.domain.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.daum.mf.login.data.account.AccountManagerDataSource
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.model.SimpleAccount

/**
 * 간편로그인 계정을 서버 토큰 갱신 및 로그아웃 처리하고 로컬 목록에서 삭제하기 위한 UseCase
 *
 * @param account 삭제할 간편로그인 계정
 * @return 로컬 삭제 작업 결과. 서버 처리 진입 여부, 서버 토큰 갱신 성공/실패와는 독립적으로 `AccountManagerDataSource.removeSimpleAccount()` 결과를 그대로 반환한다.
 *
 * @suppress internal function
 */
suspend fun removeSimpleAccount(
    account: SimpleAccount
): Boolean {
    // The new scope is not tied to the caller. The server calls run after this returns, and their
    // failures never reach the return value.
    CoroutineScope(Dispatchers.Default).launch {
        // Missing values are sent as empty strings; the refresh request is still made.
        val refreshToken = account.token.orEmpty()
        val kaHeader = account.kaHeader.orEmpty()
        val appKey = account.appKey.orEmpty()
        val signingKeyHash = account.signingKeyHash.orEmpty()
        // 1. 리프레시 토큰 갱신 시도
        val result = LoginRepository.refreshKakaoGroupRefreshToken(
            refreshToken = refreshToken,
            kaHeader = kaHeader,
            appKey = appKey,
            signingKeyHash = signingKeyHash,
        )

        // 2. 갱신 성공한 경우에만 새 토큰을 사용하여 로그아웃 진행
        if (result.isSuccess) {
            // The isSuccess check above means getOrThrow cannot throw here.
            val accessToken = result.getOrThrow().accessToken
            LoginRepository.kakaoLogout(
                accessToken = accessToken,
                kaHeader = kaHeader
            )
        }
    }
    // 서버 요청 성공 여부와 관계없이 로컬에서 즉시 삭제
    return AccountManagerDataSource.removeSimpleAccount(account.loginId)
}
