package net.daum.mf.login.model

/**
 * Data class to preserve user account information.
 */
data class DaumLoginAccount(
    /**
     * Login ID of the account.
     */
    val loginId: String,

    /**
     * User ID of the account.
     */
    val userId: String?,

    /**
     * User ID of the account.
     */
    val daumId: String?,

    /**
     * The linked account ID.
     */
    val kakaoAccountId: String?,

    /**
     * The linked account email.
     */
    val kakaoEmailId: String?,

    /**
     * The linked app user ID.
     */
    val kakaoAppUserId: String?,

    /**
     * Timestamp till which the login status is valid.
     */
    val termOfLoginValidity: Long,
) {
    internal companion object {
        /**
         * Returns a copy with only daumId replaced. Arguments are positional, so their order must
         * match the constructor.
         */
        fun DaumLoginAccount.withDaumId(daumId: String): DaumLoginAccount = DaumLoginAccount(
            loginId,
            userId,
            daumId,
            kakaoAccountId,
            kakaoEmailId,
            kakaoAppUserId,
            termOfLoginValidity,
        )
    }
}

/**
 * Maps field by field in constructor order. Swapping two nullable String fields would still
 * compile, so keep the order exact.
 */
internal fun fromLoginResult(result: DaumLoginResult) = with(result) {
    DaumLoginAccount(
        loginId,
        userId,
        daumId,
        kakaoAccountId,
        kakaoEmailId,
        kakaoAppUserId,
        termOfLoginValidity,
    )
}
