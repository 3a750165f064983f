/*
 * Converts between SimpleAccount and the flat AccountManagerModel, whose token gets an "ITG_"
 * prefix and whose KakaoTalk flag is held as a string; each extension property reverses the
 * other's encoding.
 */
package net.daum.mf.login.data.account

import net.daum.mf.login.model.SimpleAccount

data class AccountManagerModel(
    val id: String,
    val token: String,
    val associatedDaumId: String?,
    val useKakaoTalk: String?,
    val appKey: String?,
    val signingKeyHash: String?,
    val kaHeader: String?,
    val accountId: String?
)

internal val SimpleAccount.toAccountManagerModel: AccountManagerModel
    get() = AccountManagerModel(
        id = loginId,
        token = token?.let { "ITG_$it" } ?: "",
        associatedDaumId = daumId,
        useKakaoTalk = useKakaoTalk.toString(),
        appKey = appKey,
        signingKeyHash = signingKeyHash,
        kaHeader = kaHeader,
        accountId = accountId
    )

internal val AccountManagerModel.toSimpleAccount: SimpleAccount
    get() = SimpleAccount(
        loginId = id,
        daumId = associatedDaumId,
        token = token.removePrefix("ITG_"),
        useKakaoTalk = useKakaoTalk?.let { process ->
            runCatching { process.toBoolean() }.getOrDefault(false)
        } ?: false,
        appKey = appKey,
        signingKeyHash = signingKeyHash,
        kaHeader = kaHeader,
        accountId = accountId
    )
