/*
 * Forwards Daum and Kakao login, token and logout requests to remote sources and returns their
 * Result as given. Daum password login goes through a lazily built DaumLoginRemoteSource. Kakao
 * token and logout calls go to KakaoLoginRemoteSource, and integrated-account web login goes to
 * WebLoginRemoteSource.
 */
package net.daum.mf.login.data.login

import com.kakao.sdk.common.KakaoSdk
import net.daum.mf.login.SdkHolder
import net.daum.mf.login.data.login.service.NetworkServices
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.KakaoLoginResult
import net.daum.mf.login.model.KakaoLogoutResult

internal object LoginRepository {
    /**
     * The hosts and the service name are read from SdkHolder on each request.
     */
    private val daumLoginRemoteSource by lazy {
        // Built on the first password login, so NetworkServices.daumLoginService is not read
        // before then.
        DaumLoginRemoteSource({ SdkHolder.serverHost }, { SdkHolder.serviceName }, NetworkServices.daumLoginService)
    }

    /**
     * Logs in with a Daum id and password; isSimpleLogin asks the server for a simple-login session.
     */
    suspend fun daumLoginWithPassword(
        id: String,
        password: String,
        isSimpleLogin: Boolean
    ): Result<DaumLoginResult> = daumLoginRemoteSource.createAuthToken(id, password, isSimpleLogin)

    /**
     * Takes the same inputs as refreshKakaoGroupRefreshToken but calls groupRefreshToken rather
     * than refreshToken on the remote source.
     */
    suspend fun getKakaoGroupRefreshToken(
        refreshToken: String,
        kaHeader: String,
        appKey: String,
        signingKeyHash: String
    ): Result<KakaoLoginResult> {
        // Read from KakaoSdk on every call, not cached; orEmpty keeps a null from reaching the
        // remote source.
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
     * Needs only the group access token and returns the same DaumLoginResult type as
     * daumLoginWithPassword.
     */
    suspend fun webLoginForIntegratedAccount(
        groupAccessToken: String
    ): Result<DaumLoginResult> =
        WebLoginRemoteSource.webLoginForIntegratedAccount(groupAccessToken)
}
