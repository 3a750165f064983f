/*
 * Converts saved accounts between the SimpleAccount model and the flat AccountLocalModel form. The
 * account kind is written as the string form of a LoginAccount.Type ordinal and read back by
 * comparing with the integrated type's ordinal, so reordering that enum changes how stored rows
 * are read. Integrated tokens get a prefix on write that is stripped on read.
 */
@file:JvmName("AccountLocalModelKt")

package net.daum.mf.login.data.account

import net.daum.mf.login.model.LoginAccount
import net.daum.mf.login.model.SimpleAccount
import net.daum.mf.login.util.appendIntegratedAccountTokenPrefix
import net.daum.mf.login.util.removeIntegratedAccountTokenPrefix

internal fun SimpleAccount.toLocalModel(): AccountLocalModel {
    return when (this) {
        is SimpleAccount.DaumAccount -> {
            // A null token is stored as an empty string, and reading it back gives an empty
            // string, not null.
            AccountLocalModel(
                    id = loginId,
                    token = token ?: "",
                    associatedDaumId = daumId,
                    accountType = LoginAccount.Type.DAUM_SIMPLE.ordinal.toString()
            )
        }
        is SimpleAccount.IntegratedAccount -> {
            AccountLocalModel(
                    id = loginId,
                    token = token?.appendIntegratedAccountTokenPrefix() ?: "",
                    associatedDaumId = daumId,
                    accountType = LoginAccount.Type.ITG_SIMPLE.ordinal.toString(),
                    useKakaoTalk = useKakaoTalk.toString(),
                    appKey = appKey,
                    appAndroidKeyHash = appAndroidKeyHash,
                    appKaHeader = appKaHeader,
                    accountId = accountId
            )
        }
    }
}

internal fun AccountLocalModel.toModel(): SimpleAccount {
    // Any other value, null included, is read as a plain Daum account.
    return if (this.accountType == LoginAccount.Type.ITG_SIMPLE.ordinal.toString()) {
        SimpleAccount.IntegratedAccount(
                loginId = this.id,
                daumId = this.associatedDaumId,
                token = this.token.removeIntegratedAccountTokenPrefix(),
                useKakaoTalk = kotlin.runCatching { this.useKakaoTalk.toBoolean() }.getOrDefault(false),
                appKey = this.appKey,
                appAndroidKeyHash = this.appAndroidKeyHash,
                appKaHeader = this.appKaHeader,
                accountId = this.accountId
        )
    } else {
        SimpleAccount.DaumAccount(
                loginId = this.id,
                daumId = this.associatedDaumId,
                token = this.token
        )
    }
}
