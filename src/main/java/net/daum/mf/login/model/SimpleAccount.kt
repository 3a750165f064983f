/*
 * Account entry with a login ID and optional key data; useKakaoTalk is false when omitted.
 */
package net.daum.mf.login.model

data class SimpleAccount(
    val loginId: String,
    val daumId: String?,
    val token: String?,
    val useKakaoTalk: Boolean = false,
    val appKey: String?,
    val signingKeyHash: String?,
    val kaHeader: String?,
    val accountId: String?,
)
