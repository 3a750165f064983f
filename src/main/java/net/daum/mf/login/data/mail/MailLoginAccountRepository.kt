/*
 * Declares an internal object in the mail data package that has no members.
 */
package net.daum.mf.login.data.mail

internal object MailLoginAccountRepository
