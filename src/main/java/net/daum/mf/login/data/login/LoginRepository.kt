package net.daum.mf.login.data.login

import com.kakao.sdk.common.KakaoSdk
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.KakaoLoginResult
import net.daum.mf.login.model.KakaoLogoutResult

internal object LoginRepository {
    suspend fun getKakaoGroupRefreshToken(
        refreshToken: String,
        kaHeader: String,
        appKey: String,
        signingKeyHash: String
    ): Result<KakaoLoginResult> {
        // A null approval type is sent to the remote source as an empty string, never as null.
        val approvalType = KakaoSdk.approvalType.a().orEmpty()
        return KakaoLoginRemoteSource.groupRefreshToken(
            refreshToken,
            kaHeader,
            appKey,
            signingKeyHash,
            approvalType
        )
    }

    suspend fun kakaoLogout(accessToken: String, kaHeader: String): Result<KakaoLogoutResult> =
        KakaoLoginRemoteSource.logout(accessToken, kaHeader)

    /**
     * Takes the same inputs as getKakaoGroupRefreshToken but calls the refresh endpoint of
     * KakaoLoginRemoteSource.
     */
    suspend fun refreshKakaoGroupRefreshToken(
        refreshToken: String,
        kaHeader: String,
        appKey: String,
        signingKeyHash: String
    ): Result<KakaoLoginResult> =
        KakaoLoginRemoteSource.refreshToken(
            refreshToken,
            kaHeader,
            appKey,
            signingKeyHash,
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
