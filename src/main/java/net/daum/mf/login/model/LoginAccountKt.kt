@file:JvmName("LoginAccountKt")

package net.daum.mf.login.model

/**
 * These checks accept a null account and return false for it. An integrated account carries a
 * Kakao account id; a linked one also keeps its Daum id; a Daum account has no Kakao account id.
 */
val LoginAccount?.isIntegratedAccount: Boolean
    get() = this != null && !kakaoAccountId.isNullOrEmpty()

val LoginAccount?.isLinkedAccount: Boolean
    get() = isIntegratedAccount && !this?.daumId.isNullOrEmpty()

val LoginAccount?.isDaumAccount: Boolean
    get() = this != null && kakaoAccountId.isNullOrEmpty()

val LoginAccount.loginIdForUi: String
    get() = loginId

/**
 * This is null for a null account and for any account that is not integrated.
 */
val LoginAccount?.kakaoAccountIdOrNull: String?
    get() = if (isIntegratedAccount) this?.kakaoAccountId else null

fun LoginAccount.onIntegratedAccount(block: (LoginAccount) -> Unit) = apply {
    if (isIntegratedAccount) {
        block(this)
    }
}

fun LoginAccount.onLinkedAccount(block: (LoginAccount) -> Unit) = apply {
    if (isLinkedAccount) {
        block(this)
    }
}

fun LoginAccount.onDaumAccount(block: (LoginAccount) -> Unit) = apply {
    if (isDaumAccount) {
        block(this)
    }
}
