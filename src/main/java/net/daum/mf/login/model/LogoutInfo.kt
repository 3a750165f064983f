/*
 * Counts a logout as a state change when it had no error, or when the error's withLogout() is
 * true.
 */
package net.daum.mf.login.model

data class LogoutInfo(
    val account: LoginAccount? = null,
    val throwable: Throwable? = null
) {
    fun isStateChanged(): Boolean {
        return this.throwable == null || this.throwable?.withLogout() ?: false
    }
}
