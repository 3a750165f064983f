/*
 * Row state for a logged-in account with a click callback; the display name and accessibility text
 * both come from the login id.
 */
package net.daum.mf.login.ui.login.item

import net.daum.mf.login.R
import net.daum.mf.login.model.LoginAccount
import net.daum.mf.login.ui.common.ItemUiState
import net.daum.mf.login.ui.model.UiString

internal class SimpleLoginLoggedInUiState(
    account: LoginAccount,
    val onClick: () -> Unit,
) : ItemUiState {
    val loginId: String = account.loginId
    val account: LoginAccount = account

    val displayName: String = loginId
    val contentDescription: UiString.Resource = UiString.Resource(R.string.daum_login_sdk_kakao_account, displayName)

    /**
     * Identity follows the login id; content comparison uses the account object.
     */
    override val itemId: Any
        get() = loginId

    override val contentKey: Any
        get() = account
}
