package net.daum.mf.login.model

import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.ApiErrorCause
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.model.KakaoSdkError
import java.io.IOException
import unnamed.SdkInternalException

/**
 * An exception that can happen during an Account login request.
 *
 * @property errorCode Error code of this exception.
 * @param message Error message of this exception.
 * @property title, [redirectUrl], [buttons] The alert that the login server sent with the error, if any.
 */
class DaumLoginSdkException internal constructor(
    val errorCode: LoginErrorCode = LoginErrorCode.FAILED,
    message: String? = null,
    cause: Throwable? = null,
    val title: String? = null,
    val redirectUrl: String? = null,
    val buttons: List<Button> = emptyList(),
    /**
     * True when the error ended a login that was in place (the failed login was made for a
     * logged-in account), so the user is now logged out by it.
     */
    val fromLoginForAutomation: Boolean = false,
) : RuntimeException(message, cause) {
    /**
     * A button of the server's error alert: its label and the page it opens.
     */
    class Button(val title: String?, val redirectUrl: String?)
}

/**
 * An existing DaumLoginSdkException passes through unchanged. Internal exceptions are wrapped as
 * FAILED without copying their message.
 */
internal fun Throwable.toSdkException(): DaumLoginSdkException {
    return when (this) {
        is DaumLoginSdkException -> this
        is SdkInternalException -> DaumLoginSdkException(cause = this)
        else -> {
            // The first matching rule wins: I/O errors give NETWORK_ERROR, a cancelled client
            // error gives CANCELED, an invalid grant or token gives INCORRECT_ACCOUNT, and
            // anything else gives FAILED.
            val code = when {
                this is IOException -> LoginErrorCode.NETWORK_ERROR
                this is ClientError && reason == ClientErrorCause.Cancelled -> LoginErrorCode.CANCELED
                this is KakaoSdkError && (
                    (this is AuthError && reason == AuthErrorCause.InvalidGrant) ||
                        (this is ApiError && reason == ApiErrorCause.InvalidToken)
                    ) -> LoginErrorCode.INCORRECT_ACCOUNT
                else -> LoginErrorCode.FAILED
            }
            // Keeps the original message and keeps the original throwable as the cause.
            DaumLoginSdkException(code, message, cause = this)
        }
    }
}

/**
 * The name that the data and domain layers call [toSdkException] by.
 */
internal fun Throwable.toDaumLoginSdkException(fromLoginForAutomation: Boolean = false): DaumLoginSdkException =
    toSdkException().let {
        // The flag is only ever added, so an exception converted again keeps it.
        if (!fromLoginForAutomation || it.fromLoginForAutomation) it
        else DaumLoginSdkException(it.errorCode, it.message, it.cause, it.title, it.redirectUrl, it.buttons, fromLoginForAutomation)
    }

/**
 * Whether this error came with a logout of the logged-in account; null for an error from outside
 * the SDK.
 */
internal fun Throwable.withLogout(): Boolean? = (this as? DaumLoginSdkException)?.fromLoginForAutomation
