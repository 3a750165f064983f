/*
 * Wraps three remote calls (token refresh, group token refresh and logout), each run on the IO
 * dispatcher and returned as a Result. Each call follows the same pipeline: the network request,
 * conversion of the response into a model result, and mapping of any failure to the SDK exception
 * type. The object declares no fields, so the calls share no state and need no particular order.
 */
package net.daum.mf.login.data.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.mf.login.model.KakaoLoginResult
import net.daum.mf.login.model.KakaoLogoutResult
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.network.NetworkServices

internal object KakaoLoginRemoteSource {

    /**
     * Sends the refresh token with the literal grant value "refresh_token"; passing true to the
     * conversion is its only other difference from groupRefreshToken.
     */
    suspend fun refreshToken(
        clientId: String,
        refreshToken: String,
        userVtwToken: String,
        challengeKey: String,
        checkAnswer: String?,
    ): Result<KakaoLoginResult> = withContext(Dispatchers.IO) {
        // A failed conversion rethrows through getOrThrow inside mapCatching, so network and
        // parsing errors both reach the same recoverCatching step.
        runCatching {
            NetworkServices.kakaoKAuthService.refreshToken(
                refreshToken,
                clientId,
                userVtwToken,
                challengeKey,
                checkAnswer,
                "refresh_token",
            )
        }
            .mapCatching { response ->
                response.toKakaoLoginResult(true).getOrThrow()
            }
            // Failures are returned as failed results carrying the SDK exception.
            .recoverCatching { throwable ->
                throw throwable.toDaumLoginSdkException()
            }
    }

    /**
     * Same pipeline as refreshToken, but uses the group endpoint, the grant value
     * "group_refresh_token" and false for the conversion flag.
     */
    suspend fun groupRefreshToken(
        clientId: String,
        groupEnalbedRefreshToken: String,
        userVtwToken: String,
        challengeKey: String,
        checkAnswer: String?,
    ): Result<KakaoLoginResult> = withContext(Dispatchers.IO) {
        runCatching {
            NetworkServices.kakaoKAuthService.refreshGroupToken(
                groupEnalbedRefreshToken,
                clientId,
                userVtwToken,
                challengeKey,
                checkAnswer,
                "group_refresh_token",
            )
        }
            .mapCatching { response ->
                response.toKakaoLoginResult(false).getOrThrow()
            }
            .recoverCatching { throwable ->
                throw throwable.toDaumLoginSdkException()
            }
    }

    suspend fun logout(
        accessToken: String,
        forward: String,
    ): Result<KakaoLogoutResult> = withContext(Dispatchers.IO) {
        runCatching {
            // The access token gets the "Bearer " prefix here, so callers pass the raw token.
            NetworkServices.kakaoKApiService.logout(
                "Bearer $accessToken",
                forward,
            )
        }
            .mapCatching { response ->
                response.toKakaoLogoutResult().getOrThrow()
            }
            .recoverCatching { throwable ->
                throw throwable.toDaumLoginSdkException()
            }
    }
}
