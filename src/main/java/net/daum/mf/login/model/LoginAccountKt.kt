@file:JvmName("LoginAccountKt")

package net.daum.mf.login.model

/**
 * These checks accept a null account and return false for it.
 */
val LoginAccount?.isIntegratedAccount: Boolean
    get() = this is LoginAccount.IntegratedAccount

val LoginAccount?.isLinkedAccount: Boolean
    get() = this is LoginAccount.LinkedAccount

val LoginAccount?.isDaumAccount: Boolean
    get() = this is LoginAccount.DaumAccount

val LoginAccount.loginIdForUi: String
    get() = loginId

/**
 * This is null for a null account and for any account that is not integrated.
 */
val LoginAccount?.kakaoAccountIdOrNull: String?
    get() = (this as? LoginAccount.IntegratedAccount)?.accountId

fun LoginAccount.onIntegratedAccount(block: (LoginAccount) -> Unit) = apply {
    if (this is LoginAccount.LinkedAccount) {
        block(this)
    }
}

fun LoginAccount.onLinkedAccount(block: (LoginAccount) -> Unit) = apply {
    if (this is LoginAccount.LinkedAccount) {
        block(this)
    }
}

fun LoginAccount.onDaumAccount(block: (LoginAccount) -> Unit) = apply {
    if (this is LoginAccount.DaumAccount) {
        block(this)
    }
}
