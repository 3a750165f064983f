package net.daum.mf.login.model

/**
 * An enumeration of error codes that might occur during an Account login request.
 */
enum class DaumLoginErrorCode {
    /**
     * Account login failed for an unidentified reason.
     */
    FAILED,

    /**
     * The account could not be authenticated.
     */
    INCORRECT_ACCOUNT,

    /**
     * Invalid network. Cannot communicate with the Account authorization server.
     */
    NETWORK_ERROR,

    /**
     * Non-regular session cookies.
     */
    INVALID_COOKIE,

    /**
     * The login request was canceled by the user.
     */
    CANCELED,
}
