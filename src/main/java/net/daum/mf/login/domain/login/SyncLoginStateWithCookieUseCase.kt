/*
 * Declares a no-argument function whose body performs no action.
 */
package net.daum.mf.login.domain.login

fun syncLoginStateWithCookie() {
}
