/*
 * Holds a required login id and four identifiers that may be null.
 */
package net.daum.android.daum.core.model.login

data class LoginAccountModel(
    val loginId: String,
    val userId: String?,
    val daumId: String?,
    val kakaoAccountId: String?,
    val kakaoEmailId: String?
)
