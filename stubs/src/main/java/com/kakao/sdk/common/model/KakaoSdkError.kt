// Stand-in for the Kakao SDK (com.kakao.sdk common/auth/user), which no registry serves here.
// A sign-in service is not rebuilt: these classes only let the app's login code run; Kakao login
// itself answers ClientErrorCause.NotSupported.
package com.kakao.sdk.common.model

/** The errors that the Kakao SDK calls hand back. */
sealed class KakaoSdkError(message: String?) : RuntimeException(message)

enum class ClientErrorCause {
    Cancelled,
    IllegalState,
    BadParameter,
    TokenNotFound,
    NotSupported,
    Unknown,
}

class ClientError(val reason: ClientErrorCause, val msg: String = reason.name) : KakaoSdkError(msg)

enum class AuthErrorCause {
    InvalidRequest,
    InvalidClient,
    InvalidGrant,
    InvalidScope,
    AccessDenied,
    ServerError,
    Unknown,
}

class AuthError(val statusCode: Int, val reason: AuthErrorCause, val msg: String = reason.name) : KakaoSdkError(msg)

enum class ApiErrorCause {
    InternalError,
    IllegalParams,
    InvalidToken,
    InsufficientScope,
    Unknown,
}

class ApiError(val statusCode: Int, val reason: ApiErrorCause, val msg: String = reason.name) : KakaoSdkError(msg)
