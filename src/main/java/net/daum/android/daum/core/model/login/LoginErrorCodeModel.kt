package net.daum.android.daum.core.model.login

/**
 * The login SDK's error code, one constant for each LoginErrorCode.
 */
enum class LoginErrorCodeModel {
    NETWORK_ERROR,
    FAILED,
    NOT_MATCHED_ACCOUNT_ID,
    INCORRECT_ACCOUNT,
    INVALID_COOKIE,
}
