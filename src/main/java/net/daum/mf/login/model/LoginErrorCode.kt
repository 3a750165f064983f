package net.daum.mf.login.model

/**
 * These constants carry no codes, so anything that stores ordinal() depends on this order.
 */
enum class LoginErrorCode {
    FAILED,

    INCORRECT_ACCOUNT,

    /**
     * 로그인 ID 오류
     */
    INCORRECT_ID,

    INCORRECT_PASSWORD,

    BLOCKED,

    NETWORK_ERROR,

    /**
     * 임시 로그인 제한 상태여서 다음 로그인을 진행할 수 없습니다.
     */
    LOGIN_RESTRICT,

    NOT_MATCHED_ACCOUNT_ID,

    KAKAO_ACCOUNT_MISSING,

    KAKAO_ACCOUNT_INTEGRATED,

    KAKAO_ACCOUNT_NEED_INTEGRATION,

    INVALID_COOKIE,

    DAUM_ACCOUNT_LOGIN_IS_NOT_ALLOWED,

    /**
     * The user canceled the login.
     */
    CANCELED
}
