/*
 * Row state for one stored account, wrapping a SimpleAccount with its login and remove callbacks.
 */
package net.daum.mf.login.ui.login.item

import net.daum.mf.login.R
import net.daum.mf.login.model.SimpleAccount
import net.daum.mf.login.ui.common.ItemUiState
import net.daum.mf.login.ui.model.UiString

internal class SimpleLoginAccountUiState(
    account: SimpleAccount,
    val onLoginClick: () -> Unit,
    val onRemoveClick: () -> Unit,
) : ItemUiState {
    val accountId: String = account.loginId
    val account: SimpleAccount = account
    val loginId: String = accountId
    /**
     * Formats the login id into a string resource for accessibility; the view holder resolves it
     * against a Context.
     */
    val contentDescription = UiString.Resource(R.string.daum_login_sdk_kakao_account, loginId)

    /**
     * Row identity follows the login id, while content comparison uses the account object itself.
     */
    override val itemId: Any
        get() = accountId

    override val contentKey: Any
        get() = account
}
