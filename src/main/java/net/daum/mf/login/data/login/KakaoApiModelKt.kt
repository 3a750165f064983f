/*
 * Turns a Retrofit response carrying KakaoApiModel into a Result for login or logout, and
 * runCatching holds each thrown DaumLoginSdkException as the failure. Both functions first require
 * a parsed body, then branch on the raw HTTP status. Statuses 400 and 401 map to INCORRECT_ACCOUNT
 * and other failures map to FAILED, each carrying errorDescription as the message.
 */
package net.daum.mf.login.data.login

import java.net.HttpURLConnection
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.KakaoLoginResult
import net.daum.mf.login.model.KakaoLogoutResult
import net.daum.mf.login.model.LoginErrorCode
import retrofit2.Response

internal fun Response<KakaoApiModel>.toKakaoLoginResult(isExctractRefreshToken: Boolean) = runCatching {
    // A null body fails at once with FAILED, before the status is checked.
    val successModel = body() ?: throw DaumLoginSdkException(errorCode = LoginErrorCode.FAILED)

    if (this.raw().isSuccessful) {
        val accessToken = successModel.accessToken
        val refreshToken = successModel.refreshToken

        // When the flag is set, missing tokens become empty strings instead of failing. Otherwise
        // a null or blank refresh token fails with errorDescription, and only the access token may
        // default to empty.
        if (isExctractRefreshToken) {
            KakaoLoginResult(
                accessToken = accessToken.orEmpty(),
                refreshToken = refreshToken.orEmpty()
            )
        } else {
            if (refreshToken.isNullOrBlank()) {
                throw DaumLoginSdkException(
                    errorCode = LoginErrorCode.FAILED,
                    message = successModel.errorDescription
                )
            } else {
                KakaoLoginResult(
                    accessToken = accessToken.orEmpty(),
                    refreshToken = refreshToken
                )
            }
        }
    } else {
        // For example, 401 gives INCORRECT_ACCOUNT and 500 gives FAILED.
        when (raw().code) {
            HttpURLConnection.HTTP_BAD_REQUEST,
            HttpURLConnection.HTTP_UNAUTHORIZED -> throw DaumLoginSdkException(
                errorCode = LoginErrorCode.INCORRECT_ACCOUNT,
                message = successModel.errorDescription
            )

            else -> throw DaumLoginSdkException(
                errorCode = LoginErrorCode.FAILED,
                message = successModel.errorDescription
            )
        }
    }
}

internal fun Response<KakaoApiModel>.toKakaoLogoutResult() = runCatching {
    val successModel = body() ?: throw DaumLoginSdkException(errorCode = LoginErrorCode.FAILED)

    // Logout success needs only a successful status, and no field of the body is read.
    if (this.raw().isSuccessful) {
        KakaoLogoutResult()
    } else {
        when (raw().code) {
            HttpURLConnection.HTTP_BAD_REQUEST,
            HttpURLConnection.HTTP_UNAUTHORIZED -> throw DaumLoginSdkException(
                errorCode = LoginErrorCode.INCORRECT_ACCOUNT,
                message = successModel.errorDescription
            )

            else -> throw DaumLoginSdkException(
                errorCode = LoginErrorCode.FAILED,
                message = successModel.errorDescription
            )
        }
    }
}
