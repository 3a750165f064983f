/*
 * Stores the current login cookie string in the mail cookie repository under the account's login
 * id, with its term of login validity.
 */
package net.daum.mf.login.domain.mail

import net.daum.mf.login.data.mail.MailCookieRepository
import net.daum.mf.login.model.LoginAccount
import net.daum.mf.login.util.LoginCookieUtils

internal class SetLocalDaumCookieListUseCase(private val mailCookieRepository: MailCookieRepository) {
    suspend operator fun invoke(account: LoginAccount) {
        // A null cookie string stores nothing.
        LoginCookieUtils.getDaumLoginCookieString()?.let {
            mailCookieRepository.setCookie(
                account.loginId,
                account.termOfLoginValidity,
                it,
            )
        }
    }
}
