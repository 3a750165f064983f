/*
 * Error row state for a login account with a retry callback; the shown message is just the login
 * id.
 */
package net.daum.mf.login.ui.login.item

import net.daum.mf.login.model.LoginAccount
import net.daum.mf.login.ui.common.ItemUiState

internal class SimpleLoginErrorUiState(
    account: LoginAccount,
    val onRetry: () -> Unit,
) : ItemUiState {
    val loginId: String = account.loginId
    val account: LoginAccount = account
    val message: String = loginId

    /**
     * Keyed by login id, with the account as the content key.
     */
    override val itemId: Any
        get() = loginId

    override val contentKey: Any
        get() = account
}
