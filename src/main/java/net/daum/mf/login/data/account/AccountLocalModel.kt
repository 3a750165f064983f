/*
 * Flat stored form of a saved account; for plain Daum accounts only id, token, associatedDaumId
 * and accountType are filled.
 */
package net.daum.mf.login.data.account

internal data class AccountLocalModel(
        val id: String,
        val token: String,
        val associatedDaumId: String? = null,
        val accountType: String? = null,
        val useKakaoTalk: String? = null,
        val appKey: String? = null,
        val appAndroidKeyHash: String? = null,
        val appKaHeader: String? = null,
        val accountId: String? = null
)
