/*
 * Drives the simple-login screen by turning the shared login state and the stored simple accounts
 * into a list of row states, and by turning each row's clicks into one-off results for the screen.
 * A single coroutine combines StateRepository.loginState with AccountRepository.getAccountsFlow(),
 * and each combined emission rebuilds the whole list inside mutableUiState. Click lambdas capture
 * the values from the emission that built them, then start login, logout or removal calls in
 * viewModelScope. Success, failure, confirmation alerts and browser-login requests all flow back
 * out through updateResult on the same state flow. Failed logins go through handleLoginException
 * first, which falls back to a Kakao SDK browser login or to a plain alert.
 */
package net.daum.mf.login.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.R
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.domain.account.removeSimpleAccount
import net.daum.mf.login.domain.login.loginWithKakaoSdk
import net.daum.mf.login.domain.login.loginWithLastLoginAccount
import net.daum.mf.login.domain.login.loginWithSimpleAccount
import net.daum.mf.login.domain.login.logout
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginAccount
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.SimpleAccount
import net.daum.mf.login.model.getLoginAccount
import net.daum.mf.login.ui.common.ItemUiState
import net.daum.mf.login.ui.login.item.SimpleLoginAccountFooterUiState
import net.daum.mf.login.ui.login.item.SimpleLoginAccountHeaderUiState
import net.daum.mf.login.ui.login.item.SimpleLoginAccountUiState
import net.daum.mf.login.ui.login.item.SimpleLoginErrorUiState
import net.daum.mf.login.ui.login.item.SimpleLoginLoggedInUiState
import net.daum.mf.login.ui.model.UiAlert
import net.daum.mf.login.ui.model.UiString
import net.daum.mf.login.ui.model.alertFromException
import net.daum.mf.login.util.LoginCookieUtils
import net.daum.mf.login.util.kakaosdk.KakaoSdkLoginResult
import net.daum.mf.login.util.removeSpacesIfInternational

internal class SimpleLoginViewModel : ViewModel() {
    /**
     * Holds both the rendered list and any pending result; every handler in this class writes its
     * outcome here through updateResult, and the screen reads it only through the read-only
     * uiState.
     */
    internal val mutableUiState: MutableStateFlow<SimpleLoginUiState> = MutableStateFlow(SimpleLoginUiState())
    val uiState = mutableUiState.asStateFlow()

    init {
        DaumLoginSdk.initialize()
        // The collection lives as long as viewModelScope; combine emits only after both flows have
        // emitted once, then again on every emission from either, and collect() has no action
        // because all work happens inside the combine block.
        viewModelScope.launch {
            // Rebuild the account list whenever the login state or the stored simple accounts change
            StateRepository.loginState
                .combine(AccountRepository.getAccountsFlow()) { loginState, accounts ->
                    mutableUiState.update { currentUiState ->
                        if (loginState !is LoginState.InProgress) {
                            // A fresh list is built on each emission, in this order: logged-in row
                            // or header plus error row, header if still missing, other stored
                            // accounts, then footer.
                            val itemUiStates: MutableList<ItemUiState> = mutableListOf()
                            // A logged-in row is shown only when the state is Login and login
                            // cookies are present; a Login state without cookies falls through to
                            // the error-row branch below.
                            if (loginState is LoginState.Login && LoginCookieUtils.hasLoginCookies()) {
                                itemUiStates.add(
                                    SimpleLoginLoggedInUiState(
                                        account = loginState.account,
                                        onClick = {
                                            val logoutMessage =
                                                if (loginState.account.isSimpleAccount) UiString.Resource(R.string.daum_login_sdk_logout_message_simple_account) else UiString.Resource(
                                                    R.string.daum_login_sdk_logout_message
                                                )
                                            val uiMessage = UiAlert(
                                                message = logoutMessage,
                                                positiveText = UiString.okResource(),
                                                positiveAction = {
                                                    viewModelScope.launch {
                                                        // LogoutSuccess is posted only after logout()
                                                        // returns, and only if the user confirmed the alert
                                                        // built below.
                                                        logout()
                                                        mutableUiState.updateResult(SimpleLoginUiResult.LogoutSuccess
                                                        )
                                                    }
                                                },
                                                negativeText = UiString.Resource(android.R.string.cancel)
                                            )
                                            mutableUiState.updateResult(SimpleLoginUiResult.UserMessage(alert = uiMessage)
                                            )
                                        }
                                    )
                                )
                            } else if (loginState is LoginState.Login || loginState is LoginState.Logout) {
                                // For Login without cookies or for Logout, the account taken from
                                // the state is shown as a failed session with a retry action; if
                                // the state carries no account, nothing is added here.
                                val failureAccount: LoginAccount? = loginState.getLoginAccount()
                                failureAccount?.let {
                                    itemUiStates.add(SimpleLoginAccountHeaderUiState())
                                    itemUiStates.add(
                                        SimpleLoginErrorUiState(
                                            account = failureAccount,
                                            onRetry = {
                                                relogin(failureAccount)
                                            }
                                        )
                                    )
                                }
                            }
                            // The account already shown above is left out of the stored list, e.g.
                            // stored A, B, C with B in the state leaves A and C; when the state
                            // has no account the id is null and every stored account stays.
                            val lastLoginAccountId = loginState.getLoginAccount()?.loginId
                            val otherAccounts = accounts.filter { it.loginId != lastLoginAccountId }
                            // Keeps a single header: the error branch may already have added one,
                            // so a second one is added only when absent.
                            if (otherAccounts.isNotEmpty() && itemUiStates.none { it is SimpleLoginAccountHeaderUiState }) {
                                itemUiStates.add(SimpleLoginAccountHeaderUiState())
                            }
                            itemUiStates.addAll(otherAccounts.map { account ->
                                SimpleLoginAccountUiState(
                                    account = account,
                                    onLoginClick = {
                                        val showChangeAccountMessage =
                                            StateRepository.loginState.value.getLoginAccount() != null
                                        val loginLastAccount = {
                                            viewModelScope.launch {
                                                // Success and failure are handled in the same
                                                // coroutine once the simple-account login returns.
                                                val loginResult = loginWithSimpleAccount(account)
                                                loginResult.onSuccess {
                                                    handleLoginResult(it)
                                                }
                                                loginResult.onFailure { throwable ->
                                                    if (throwable is DaumLoginSdkException) {
                                                        // Network errors get only a plain alert; any other
                                                        // error code goes to handleLoginException, whose
                                                        // fallback reopens login in the browser using this
                                                        // account's login id and accountId.
                                                        when (throwable.errorCode) {
                                                            LoginErrorCode.NETWORK_ERROR -> {
                                                                val uiMessage =
                                                                    UiAlert(message = UiString.Resource(R.string.daum_login_sdk_login_error_network_message))
                                                                mutableUiState.updateResult(SimpleLoginUiResult.UserMessage(alert = uiMessage)
                                                                )
                                                            }

                                                            else -> {
                                                                handleLoginException(e = throwable) {
                                                                    showKakaoSdkLoginWithBrowser(
                                                                        useKakaoTalk = account.useKakaoTalk,
                                                                        loginId = account.loginId,
                                                                        accountId = account.accountId
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        if (showChangeAccountMessage) {
                                            // Switching accounts while one is present needs
                                            // confirmation; the login runs only from the positive
                                            // action, and Cancel does nothing.
                                            val uiMessage = UiAlert(
                                                message = UiString.Resource(R.string.daum_login_sdk_change_account_message, account.loginId),
                                                positiveAction = {
                                                    loginLastAccount()
                                                },
                                                negativeText = UiString.Resource(android.R.string.cancel)
                                            )
                                            mutableUiState.updateResult(SimpleLoginUiResult.UserMessage(alert = uiMessage)
                                            )
                                        } else {
                                            loginLastAccount()
                                        }
                                    },
                                    onRemoveClick = {
                                        val uiMessage = UiAlert(
                                            message = UiString.Resource(R.string.daum_login_sdk_remove_simple_account_message),
                                            positiveAction = {
                                                viewModelScope.launch {
                                                    // A false result is reported with the network-error
                                                    // message; nothing is posted on success, so the row
                                                    // disappears only when the accounts flow emits
                                                    // again.
                                                    val removeResult = removeSimpleAccount(account)
                                                    if (!removeResult) {
                                                        val uiMessage =
                                                            UiAlert(message = UiString.Resource(R.string.daum_login_sdk_login_error_network_message))
                                                        mutableUiState.updateResult(SimpleLoginUiResult.UserMessage(alert = uiMessage)
                                                        )
                                                    }
                                                }
                                            },
                                            negativeText = UiString.Resource(android.R.string.cancel)
                                        )
                                        mutableUiState.updateResult(SimpleLoginUiResult.UserMessage(alert = uiMessage)
                                        )
                                    }
                                )
                            })
                            // The footer is added only when at least one other row exists, so an
                            // empty state shows no rows at all.
                            if (itemUiStates.isNotEmpty()) {
                                itemUiStates.add(
                                    SimpleLoginAccountFooterUiState(
                                        onClick = {
                                            mutableUiState.updateResult(SimpleLoginUiResult.LoginWithOtherId
                                            )
                                        }
                                    )
                                )
                            }
                            // Marks the screen as initialised once a non-InProgress state has been
                            // handled; isInit is never reset afterwards in this class.
                            currentUiState.copy(
                                isInit = true, isLoading = false, itemUiStateList = itemUiStates
                            )
                        } else {
                            // While a login is in progress, the previous list stays as it is and
                            // only the loading flag changes.
                            currentUiState.copy(isLoading = true)
                        }
                    }
                }.collect()
        }
    }

    /**
     * A null or blank redirect URL counts as plain success; otherwise the URL is handed to the
     * screen with the success result.
     */
    private fun handleLoginResult(result: DaumLoginResult) {
        if (result.redirectUrl.isNullOrBlank()) {
            mutableUiState.updateResult(SimpleLoginUiResult.LoginSuccess
            )
        } else {
            mutableUiState.updateResult(SimpleLoginUiResult.LoginSuccessWithRedirectUrl(url = result.redirectUrl)
            )
        }
    }

    /**
     * useKakaoTalk decides which callback receives the browser result: with KakaoTalk it may pass
     * the account id and retry once, without it there is no retry.
     */
    private fun showKakaoSdkLoginWithBrowser(useKakaoTalk: Boolean, loginId: String, accountId: String?) {
        val loginIdHint = loginId.removeSpacesIfInternational()
        if (useKakaoTalk) {
            mutableUiState.updateResult(SimpleLoginUiResult.KakaoSdkLoginWithBrowser(loginIdHint = loginIdHint, useKakaoTalk = true, onResult = { loginResult ->
                    reLoginForIntegratedAccountWithKakaoTalk(loginResult, accountId, loginIdHint)
                })
            )
        } else {
            mutableUiState.updateResult(SimpleLoginUiResult.KakaoSdkLoginWithBrowser(loginIdHint = loginIdHint, useKakaoTalk = false, onResult = { loginResult ->
                    reLoginForIntegratedAccountWithKakaoAccount(loginResult)
                })
            )
        }
    }

    private fun reLoginForIntegratedAccountWithKakaoTalk(loginResult: KakaoSdkLoginResult, accountId: String?, loginIdHint: String) {
        viewModelScope.launch {
            // The account id is sent only when the SDK result reports KakaoTalk was used;
            // otherwise null is passed as in the Kakao-account path.
            val result = loginWithKakaoSdk(loginResult, accountId = if (loginResult.useKakaoTalk) accountId else null)
            result.onSuccess {
                handleLoginResult(it)
            }
            result.onFailure { throwable ->
                if (throwable is DaumLoginSdkException) {
                    // A KakaoTalk login that returns a different account than expected is retried
                    // once as a browser login without KakaoTalk, keeping the same login id hint;
                    // that second attempt goes through
                    // reLoginForIntegratedAccountWithKakaoAccount, which does not retry again.
                    if (throwable.errorCode == LoginErrorCode.NOT_MATCHED_ACCOUNT_ID && loginResult.useKakaoTalk) {
                        mutableUiState.updateResult(SimpleLoginUiResult.KakaoSdkLoginWithBrowser(loginIdHint = loginIdHint, useKakaoTalk = false, onResult = { kakaoResult ->
                                reLoginForIntegratedAccountWithKakaoAccount(kakaoResult)
                            })
                        )
                    } else {
                        handleLoginException(throwable) {
                            navigateForKakaoLogin(throwable)
                        }
                    }
                }
            }
        }
    }

    /**
     * Final step of the Kakao fallback chain: no account id is checked, and its fallback is only
     * an alert.
     */
    private fun reLoginForIntegratedAccountWithKakaoAccount(loginResult: KakaoSdkLoginResult) {
        viewModelScope.launch {
            val result = loginWithKakaoSdk(loginResult, null)
            result.onSuccess {
                handleLoginResult(it)
            }
            result.onFailure { throwable ->
                if (throwable is DaumLoginSdkException) {
                    handleLoginException(throwable) {
                        navigateForKakaoLogin(throwable)
                    }
                }
            }
        }
    }

    private fun navigateForKakaoLogin(it: DaumLoginSdkException) {
        // Prefers the exception's own message; the generic Kakao failure text is used only when
        // the message is null.
        val uiMessage = UiAlert(message = it.message?.let { UiString.Text(it) } ?: UiString.Resource(R.string.daum_login_sdk_kakao_login_faliure_message))
        mutableUiState.updateResult(SimpleLoginUiResult.UserMessage(alert = uiMessage)
        )
    }

    /**
     * Logs in again with the last login account from storage; the account argument is used only to
     * open the browser fallback, which here passes kakaoAccountId rather than accountId.
     */
    private fun relogin(account: LoginAccount) {
        viewModelScope.launch {
            val result = loginWithLastLoginAccount()
            result.onSuccess {
                handleLoginResult(it)
            }
            result.onFailure { throwable ->
                if (throwable is DaumLoginSdkException) {
                    when (throwable.errorCode) {
                        LoginErrorCode.NETWORK_ERROR -> {
                            val uiMessage = UiAlert(message = UiString.Resource(R.string.daum_login_sdk_login_error_network_message))
                            mutableUiState.updateResult(SimpleLoginUiResult.UserMessage(alert = uiMessage)
                            )
                        }

                        else -> {
                            handleLoginException(throwable) {
                                showKakaoSdkLoginWithBrowser(
                                    useKakaoTalk = account.useKakaoTalk,
                                    loginId = account.loginId,
                                    accountId = account.kakaoAccountId
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checked in order: a non-blank redirect URL on the exception wins; otherwise with no buttons
     * the caller's fallback runs; otherwise an alert built from the exception is posted.
     */
    private fun handleLoginException(e: DaumLoginSdkException, onError: () -> Unit) {
        if (e.redirectUrl.isNullOrBlank()) {
            if (e.buttons.isEmpty()) {
                onError()
            } else {
                // The positive action opens the first button's redirect URL and the neutral action
                // the second's; if that button or its URL is missing, pressing it posts nothing.
                val uiMessage = alertFromException(
                    e,
                    positiveAction = {
                        e.buttons.getOrNull(0)?.redirectUrl?.let {
                            mutableUiState.updateResult(SimpleLoginUiResult.LoginFailureWithRedirectUrl(url = it)
                            )
                        }
                    }, neutralAction = {
                        e.buttons.getOrNull(1)?.redirectUrl?.let {
                            mutableUiState.updateResult(SimpleLoginUiResult.LoginFailureWithRedirectUrl(url = it)
                            )
                        }
                    }
                )
                mutableUiState.updateResult(SimpleLoginUiResult.UserMessage(alert = uiMessage)
                )
            }
        } else {
            // The URL is passed to the screen as a failure result; no alert or fallback runs in
            // this case.
            mutableUiState.updateResult(SimpleLoginUiResult.LoginFailureWithRedirectUrl(url = e.redirectUrl)
            )
        }
    }
}
