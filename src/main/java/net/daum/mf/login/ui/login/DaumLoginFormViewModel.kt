/*
 * Backs a login form: it keeps the typed id and password in state flows, checks them, runs the
 * id/password login in viewModelScope and turns each outcome into a one-shot Navigation event for
 * the UI to act on. The login id is restored from SavedStateHandle at construction and written
 * back on every change, while a retry flag and a Kakao mode flag are read once from the same
 * handle. Two keyboard flags are kept mutually exclusive by collectors started in init. When an
 * account has been integrated, the UI is asked to run a Kakao login and hands its result back
 * through a callback that re-enters onKakaoSdkLoginResult, which reports through the same event
 * stream.
 */
package net.daum.mf.login.ui.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.daum.mf.login.domain.login.awaitLoginResult
import net.daum.mf.login.domain.login.loginForDaumAccountWithIdAndPassword
import net.daum.mf.login.domain.login.loginWithKakaoSdk
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.ui.model.UiAlert
import net.daum.mf.login.ui.model.UiString
import net.daum.mf.login.ui.model.alertFromException
import net.daum.mf.login.util.kakaosdk.KakaoSdkLoginResult
import net.daum.mf.login.util.fixLoginIdIfNotEmail

internal class DaumLoginFormViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        const val KEY_DAUM_LOGIN_ID = "daum_login_id"
        const val KEY_INCORRECT_ACCOUNT_RETRY = "incorrect_account_retry"
        const val KEY_KAKAO_LOGIN_MODE = "kakao_login_mode"
    }

    /**
     * With replay 0, a collector that subscribes late never receives past events, and events
     * emitted while nothing collects are lost. The one-slot buffer with DROP_OLDEST means tryEmit
     * never fails; if two events arrive before the UI consumes one, the older is discarded.
     */
    private val _navigation = MutableSharedFlow<Navigation>(
        replay = 0, extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val navigation: SharedFlow<Navigation> = _navigation
    private val _showKeyboard = MutableStateFlow(false)
    val showKeyboard = _showKeyboard.asStateFlow()
    private val _showSpecialKeyboard = MutableStateFlow(false)
    val showSpecialKeyboard = _showSpecialKeyboard.asStateFlow()

    /**
     * Seeded from saved state so a recreated form shows the id typed before; the collector in init
     * keeps that entry current.
     */
    val loginId = MutableStateFlow(savedStateHandle.get<String>(KEY_DAUM_LOGIN_ID) ?: "")
    val password = MutableStateFlow("")
    /**
     * The id field is locked only when the retry flag was stored as true; a missing flag leaves it
     * editable.
     */
    val isLoginIdEditable =
        MutableStateFlow(!(savedStateHandle.get<Boolean>(KEY_INCORRECT_ACCOUNT_RETRY) ?: false))
    val isLoginIdEntered = loginId.map { it.isNotEmpty() }
    val isKakaoLoginMode = savedStateHandle.get<Boolean>(KEY_KAKAO_LOGIN_MODE) ?: false

    /**
     * The clear-id button shows only when both hold, e.g. in retry mode with id "abc" it stays
     * hidden because editing is off.
     */
    val clearIdVisible = combine(
        isLoginIdEditable, isLoginIdEntered
    ) { isLoginIdEditable, isLoginIdEntered ->
        isLoginIdEditable && isLoginIdEntered
    }

    val clearPasswordVisible = password.map { it.isNotEmpty() }

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * These three collectors run until the ViewModel is cleared, since they are children of
     * viewModelScope.
     */
    init {
        viewModelScope.launch {
            launch { loginId.collect { savedStateHandle[KEY_DAUM_LOGIN_ID] = it } }
            launch {
                // Opening the normal keyboard closes the special one. Setting the other flag to
                // false wakes its collector, which ignores false, so the two collectors do not
                // loop.
                _showKeyboard.collect {
                    if (it) {
                        _showSpecialKeyboard.emit(false)
                    }
                }
            }
            launch {
                _showSpecialKeyboard.collect {
                    if (it) {
                        _showKeyboard.emit(false)
                    }
                }
            }
        }
    }

    /**
     * Reached only as the success callback the UI receives in KakaoLoginDirectly. The loading flag
     * covers both the wait and the Kakao-backed login, whose Result picks the event.
     */
    private fun onKakaoSdkLoginResult(result: KakaoSdkLoginResult) {
        viewModelScope.launch {
            _isLoading.emit(true)
            awaitLoginResult()
            loginWithKakaoSdk(result, null).onSuccess {
                if (it.redirectUrl.isNullOrBlank()) {
                    _navigation.tryEmit(Navigation.LoginSuccess)
                } else {
                    _navigation.tryEmit(Navigation.SuccessRedirect(it.redirectUrl))
                }
            }.onFailure { exception ->
                if (exception is DaumLoginSdkException) {
                    val redirectUrl = exception.redirectUrl
                    // Precedence: a redirect on the exception wins; otherwise an alert is built
                    // only if the exception has a message and its first button has a URL;
                    // otherwise a generic Kakao failure alert is shown.
                    if (redirectUrl.isNullOrBlank().not()) {
                        _navigation.emit(Navigation.FailureRedirect(redirectUrl!!))
                    } else if (exception.message.isNullOrBlank()
                            .not() && exception.buttons.getOrNull(0)?.redirectUrl.isNullOrBlank()
                            .not()
                    ) {
                        // The positive and neutral buttons redirect to the URLs of buttons 0 and
                        // 1; a missing button or URL makes that action do nothing.
                        val alert = alertFromException(
                            exception,
                            positiveAction = {
                                exception.buttons.getOrNull(0)?.redirectUrl?.let {
                                    _navigation.tryEmit(Navigation.FailureRedirect(it))
                                }
                            }, neutralAction = {
                                exception.buttons.getOrNull(1)?.redirectUrl?.let {
                                    _navigation.tryEmit(Navigation.FailureRedirect(it))
                                }
                            }
                        )
                        _navigation.tryEmit(Navigation.ShowAlert(alert = alert))
                    } else {
                        val alert = UiAlert(message = UiString.kakaoLoginFailure)
                        _navigation.emit(Navigation.ShowAlert(alert = alert))
                    }
                }
            }
            // Reached after either the success or the failure branch, so the spinner is cleared
            // once the login call returns.
            _isLoading.emit(false)
        }
    }

    fun onFindIdClicked() {
        _navigation.tryEmit(Navigation.FindId)
    }

    fun onFindPasswordClicked() {
        _navigation.tryEmit(Navigation.FindPassword)
    }

    fun onIdClearClicked() {
        loginId.tryEmit("")
        _navigation.tryEmit(Navigation.FocusId)
    }

    /**
     * Checks run in this order and stop at the first hit; isBlank also catches whitespace, so id "
     * " with password "x" yields the empty-id alert.
     */
    fun onLoginClicked() {

        if (loginId.value.isBlank() && password.value.isBlank()) {
            _navigation.tryEmit(
                Navigation.ShowAlert(
                    alert = UiAlert(message = UiString.emptyLoginIdAndPassword)
                )
            )
            return
        }

        if (loginId.value.isBlank()) {
            _navigation.tryEmit(
                Navigation.ShowAlert(
                    alert = UiAlert(message = UiString.emptyLoginId)
                )
            )
            return
        }

        if (password.value.isBlank()) {
            _navigation.tryEmit(
                Navigation.ShowAlert(
                    alert = UiAlert(message = UiString.emptyPassword)
                )
            )
            return
        }

        // The soft keyboard is hidden only once input has passed validation, just before the
        // request starts.
        _navigation.tryEmit(Navigation.HideSoftInput)

        viewModelScope.launch {
            _isLoading.emit(true)
            // The id and password are read when the coroutine runs, so later edits do not change
            // this request.
            loginForDaumAccountWithIdAndPassword(
                id = loginId.value,
                password = password.value
            ).onSuccess {
                if (it.redirectUrl.isNullOrBlank()) {
                    _navigation.tryEmit(Navigation.LoginSuccess)
                } else {
                    _navigation.tryEmit(Navigation.SuccessRedirect(it.redirectUrl))
                }
            }.onFailure { exception ->
                if (exception is DaumLoginSdkException) {
                    // For an account merged into Kakao, the alert's only action asks the UI to
                    // start Kakao login, passing a hint built from the typed id and a callback
                    // that brings the SDK result back here.
                    if (exception.errorCode == LoginErrorCode.KAKAO_ACCOUNT_INTEGRATED) {
                        _navigation.tryEmit(
                            Navigation.ShowAlert(alertFromException(
                                exception,
                                positiveAction = {
                                    _navigation.tryEmit(
                                        Navigation.KakaoLoginDirectly(
                                            loginHint = fixLoginIdIfNotEmail(loginId.value),
                                            success = ::onKakaoSdkLoginResult
                                        )
                                    )
                                },
                                neutralAction = null
                            ))
                        )
                    } else {
                        val redirectUrl = exception.redirectUrl
                        // Without a redirect, an alert is shown whose positive button acts
                        // according to the error code; with one, the redirect is followed at once.
                        if (redirectUrl.isNullOrBlank()) {
                            _navigation.tryEmit(
                                Navigation.ShowAlert(
                                    alert = alertFromException(
                                        exception,
                                        positiveAction = {
                                            when (exception.errorCode) {
                                                // A wrong account or id clears both fields and moves
                                                // focus to the id.
                                                LoginErrorCode.INCORRECT_ACCOUNT, LoginErrorCode.INCORRECT_ID -> {
                                                    loginId.value = ""
                                                    password.value = ""
                                                    _navigation.tryEmit(Navigation.FocusId)
                                                }
                                                // A wrong password keeps the id and clears only the
                                                // password.
                                                LoginErrorCode.INCORRECT_PASSWORD -> {
                                                    password.value = ""
                                                    _navigation.tryEmit(Navigation.FocusPassword)
                                                }
                                                else -> {
                                                    // Other codes fall back to the first button's URL,
                                                    // if any.
                                                    exception.buttons.getOrNull(0)?.redirectUrl?.let {
                                                        _navigation.tryEmit(Navigation.FailureRedirect(it))
                                                    }
                                                }
                                            }
                                        },
                                        neutralAction = {
                                            exception.buttons.getOrNull(1)?.redirectUrl?.let {
                                                _navigation.tryEmit(Navigation.FailureRedirect(it))
                                            }
                                        }
                                    )
                                )
                            )
                        } else {
                            _navigation.tryEmit(Navigation.FailureRedirect(redirectUrl))
                        }
                    }
                }
            }
            // Reset after every outcome, including failures that emitted nothing.
            _isLoading.emit(false)
        }

    }

    fun onPasswordClearClicked() {
        password.tryEmit("")
        _navigation.tryEmit(Navigation.FocusPassword)
    }

    /**
     * Flips the flag; turning it on makes the init collector close the special keyboard.
     */
    fun onShowKeyboardClicked() {
        _showKeyboard.tryEmit(!_showKeyboard.value)
    }

    fun onShowSpecialKeyboardClicked() {
        _showSpecialKeyboard.tryEmit(!_showSpecialKeyboard.value)
    }

    /**
     * One-shot commands for the screen; objects carry no data, while classes carry a URL, an alert
     * or a callback.
     */
    sealed class Navigation {
        object LoginSuccess : Navigation()

        class SuccessRedirect(val url: String) : Navigation()

        class FailureRedirect(val url: String) : Navigation()

        object FindId : Navigation()

        object FindPassword : Navigation()

        /**
         * The success function lets the UI return the Kakao SDK result into this ViewModel after
         * it performs the login.
         */
        class KakaoLoginDirectly(
            val loginHint: String,
            val success: (KakaoSdkLoginResult) -> Unit
        ) : Navigation()
        class ShowAlert(val alert: UiAlert) : Navigation()
        object HideSoftInput : Navigation()
        object FocusId : Navigation()
        object FocusPassword : Navigation()
    }

}
