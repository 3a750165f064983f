package net.daum.mf.login.data.login

import com.kakao.sdk.common.KakaoSdk
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.KakaoLoginResult
import net.daum.mf.login.model.KakaoLogoutResult

internal object LoginRepository {
    suspend fun getKakaoGroupRefreshToken(
        accessToken: String,
        refreshToken: String,
        kakaoAccountId: String,
        kakaoEmailId: String
    ): Result<KakaoLoginResult> {
        // A null approval type is sent to the remote source as an empty string, never as null.
        val approvalType = KakaoSdk.approvalType.a().orEmpty()
        return KakaoLoginRemoteSource.groupRefreshToken(
            accessToken,
            refreshToken,
            kakaoAccountId,
            kakaoEmailId,
            approvalType
        )
    }

    suspend fun kakaoLogout(accessToken: String, refreshToken: String): Result<KakaoLogoutResult> =
        KakaoLoginRemoteSource.logout(accessToken, refreshToken)

    /**
     * Takes the same inputs as getKakaoGroupRefreshToken but calls the refresh endpoint of
     * KakaoLoginRemoteSource.
     */
    suspend fun refreshKakaoGroupRefreshToken(
        accessToken: String,
        refreshToken: String,
        kakaoAccountId: String,
        kakaoEmailId: String
    ): Result<KakaoLoginResult> =
        KakaoLoginRemoteSource.refreshToken(
            accessToken,
            refreshToken,
            kakaoAccountId,
            kakaoEmailId,
            KakaoSdk.approvalType.a().orEmpty()
        )

    /**
     * Exchanges a group access token for a Daum login result.
     */
    suspend fun webLoginForIntegratedAccount(
        groupAccessToken: String
    ): Result<DaumLoginResult> =
        WebLoginRemoteSource.webLoginForIntegratedAccount(groupAccessToken)
}
