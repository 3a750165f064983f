/*
 * As a suspend call, its only step is checkAndClearFromAccountManager.
 */
package net.daum.mf.login

import net.daum.mf.login.domain.account.checkAndClearFromAccountManager

internal object InitAccountCheck1 {
    suspend operator fun invoke() {
        checkAndClearFromAccountManager()
    }
}
