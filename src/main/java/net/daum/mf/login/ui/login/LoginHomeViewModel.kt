/*
 * Drives the login home screen by turning button taps and Kakao login results into one-shot
 * navigation events and observable UI state. Its string states follow a login config flow
 * collected from the moment the view model is created, and they switch between step 2 and step 3
 * texts. Button handlers emit events, and the Kakao and join events carry a callback pointing at
 * onKakaoSdkLoginResult, so the UI runs the Kakao login and hands the result back here. That
 * method then finishes the login and maps success or each kind of failure to a further event,
 * toggling isLoading around the work.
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.daum.mf.login.domain.config.GetDaumLoginConfigFlowUseCase
import net.daum.mf.login.domain.login.awaitLoginResult
import net.daum.mf.login.domain.login.loginWithKakaoSdk
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.model.isStep2
import net.daum.mf.login.ui.model.UiAlert
import net.daum.mf.login.ui.model.UiString
import net.daum.mf.login.ui.model.alertFromException
import net.daum.mf.login.util.kakaosdk.KakaoSdkLoginResult
import net.daum.mf.login.util.removeSpacesIfInternational

/**
 * Prefilled login ids and the Kakao mode flag are read once from the SavedStateHandle when the
 * view model is built.
 */
internal class LoginHomeViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * One-shot events for the screen to act on. Events holding a success callback expect the UI to
     * invoke it with the KakaoSdkLoginResult once its own login step completes.
     */
    sealed class Navigation {
        object LoginSuccess : Navigation()

        class SuccessRedirect(
            val url: String
        ) : Navigation()

        class FailureRedirect(
            val url: String
        ) : Navigation()

        class OpenAccountIntegration(
            val result: KakaoSdkLoginResult
        ) : Navigation()

        class ShowAlert(
            val alert: UiAlert,
        ) : Navigation()

        /**
         * The UI runs the Kakao login with loginHint as the prefilled account and passes the
         * result to success.
         */
        class KakaoLogin(
            val loginHint: String? = null,
            val success: (KakaoSdkLoginResult) -> Unit,
        ) : Navigation()

        class KakaoLoginDirectly(
            val loginHint: String? = null,
            val success: (KakaoSdkLoginResult) -> Unit,
        ) : Navigation()

        class Join(
            val success: (KakaoSdkLoginResult) -> Unit,
        ) : Navigation()

        class ShowDaumLoginForm(
            val daumLoginId: String?,
        ) : Navigation()

        object OpenDaumAccountLoginEndNotice : Navigation()
        object OpenDaumSideAccountIntegration : Navigation()
    }

    /**
     * With no replay and one extra slot that drops the oldest event, tryEmit never fails. Events
     * sent while nobody collects are lost, and a slow collector only sees the latest pending
     * event.
     */
    private val _navigation = MutableSharedFlow<Navigation>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val navigation = _navigation as SharedFlow<Navigation>

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _daumAccountLoginText = MutableStateFlow<UiString>(UiString.daumAccountLogin)
    val daumAccountLoginText = _daumAccountLoginText.asStateFlow()

    /**
     * Stays empty text until the config flow delivers its first value.
     */
    private val _daumAccountLoginEndTitle = MutableStateFlow<UiString>(UiString.Text(""))
    val daumAccountLoginEndTitle = _daumAccountLoginEndTitle.asStateFlow()

    private val _daumAccountLoginEndMessage = MutableStateFlow<UiString>(UiString.Text(""))
    val daumAccountLoginEndMessage = _daumAccountLoginEndMessage.asStateFlow()

    /**
     * A missing key yields null, so the Daum form and the Kakao hint simply get no prefilled id.
     */
    private val kakaoLoginId: String? = savedStateHandle[KEY_KAKAO_LOGIN_ID]
    private val daumLoginId: String? = savedStateHandle[KEY_DAUM_LOGIN_ID]
    /**
     * Defaults to false when the caller did not supply the flag.
     */
    val isKakaoLoginMode: Boolean = savedStateHandle[KEY_KAKAO_LOGIN_MODE] ?: false

    init {
        // Collected for the view model's lifetime, so every config change rewrites all three texts
        // together.
        GetDaumLoginConfigFlowUseCase()()
            .onEach { config ->
                if (config.isStep2()) {
                    // In step 2 the end message includes config.date. Any other step shows the
                    // integration label and the step 3 texts.
                    _daumAccountLoginText.value = UiString.daumAccountLogin
                    _daumAccountLoginEndTitle.value =
                        UiString.daumAccountLoginEndTitleStep2
                    _daumAccountLoginEndMessage.value = UiString.daumAccountLoginEndMessageStep2(config.date)
                } else {
                    _daumAccountLoginText.value = UiString.integrateDaumAccount
                    _daumAccountLoginEndTitle.value =
                        UiString.daumAccountLoginEndTitleStep3
                    _daumAccountLoginEndMessage.value = UiString.daumAccountLoginEndMessageStep3
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Invoked by the UI through the success callbacks of KakaoLogin, KakaoLoginDirectly and Join.
     */
    private fun onKakaoSdkLoginResult(result: KakaoSdkLoginResult) {
        viewModelScope.launch {
            _isLoading.emit(true)

            // 완료될때까지 대기
            awaitLoginResult()

            // Each outcome emits at most one navigation event, and isLoading is reset afterwards
            // whatever the outcome.
            loginWithKakaoSdk(result, null)
                .onSuccess { loginResult ->
                    val redirectUrl = loginResult.redirectUrl
                    // A null or blank redirectUrl counts as a plain success. Any other value is
                    // opened as a redirect.
                    if (redirectUrl.isNullOrBlank()) {
                        _navigation.tryEmit(Navigation.LoginSuccess)
                    } else {
                        _navigation.tryEmit(Navigation.SuccessRedirect(url = redirectUrl))
                    }
                }
                .onFailure { e ->
                    when {
                        // The original Kakao result is passed on so the integration screen can
                        // continue with the same Kakao login.
                        e is DaumLoginSdkException &&
                                e.errorCode == LoginErrorCode.KAKAO_ACCOUNT_NEED_INTEGRATION -> {
                            _navigation.emit(Navigation.OpenAccountIntegration(result = result))
                        }

                        // A non-blank exception redirectUrl takes precedence over any alert. Only
                        // without it are the message and buttons used.
                        e is DaumLoginSdkException -> {
                            val redirectUrl = e.redirectUrl
                            val message = e.message
                            val button = e.buttons.getOrNull(0)
                            val buttonRedirectUrl = button?.redirectUrl

                            if (redirectUrl.isNullOrBlank()) {
                                // For example, a message whose first button has no redirectUrl
                                // falls back to the generic Kakao failure alert, because the alert
                                // could not lead anywhere.
                                if (message.isNullOrBlank() || buttonRedirectUrl.isNullOrBlank()) {
                                    // 알럴을 제대로 표시하지 못하는 경우에는 기본 카카오 로그인 에러 알럴을 표시하다.
                                    _navigation.emit(
                                        Navigation.ShowAlert(
                                            alert = UiAlert(
                                                message = UiString.kakaoLoginFailure
                                            )
                                        )
                                    )
                                } else {
                                    // The two lambdas are the actions for the first and second
                                    // buttons. A missing button or a button without a redirectUrl
                                    // makes its action emit nothing.
                                    val alert = alertFromException(
                                        e,
                                        {
                                            e.buttons.getOrNull(0)
                                                ?.redirectUrl
                                                ?.let {
                                                    _navigation.tryEmit(Navigation.FailureRedirect(url = it))
                                                }
                                        },
                                        {
                                            e.buttons.getOrNull(1)
                                                ?.redirectUrl
                                                ?.let {
                                                    _navigation.tryEmit(Navigation.FailureRedirect(url = it))
                                                }
                                        },
                                    )

                                    _navigation.tryEmit(Navigation.ShowAlert(alert = alert))
                                }
                            } else {
                                _navigation.emit(
                                    Navigation.FailureRedirect(url = redirectUrl)
                                )
                            }
                        }
                    }
                }

            // Also reached for failures that are not DaumLoginSdkException, which emit no
            // navigation event at all.
            _isLoading.emit(false)
        }
    }

    fun onDaumLoginClicked() {
        // Reads the config's current value synchronously, so the choice follows the latest step
        // without collecting the flow.
        if (GetDaumLoginConfigFlowUseCase()().value.isStep2()) {
            _navigation.tryEmit(
                Navigation.ShowDaumLoginForm(daumLoginId = daumLoginId)
            )
        } else {
            _navigation.tryEmit(Navigation.OpenDaumSideAccountIntegration)
        }
    }

    fun onJoinClicked() {
        // Sign-up ends in the same result handling as a normal Kakao login.
        _navigation.tryEmit(
            Navigation.Join(success = ::onKakaoSdkLoginResult)
        )
    }

    fun onKakaoLoginClicked() {
        _navigation.tryEmit(
            Navigation.KakaoLogin(
                loginHint = kakaoLoginId?.removeSpacesIfInternational(),
                success = ::onKakaoSdkLoginResult,
            )
        )
    }

    fun onKakaoLoginDirectlyClicked() {
        _navigation.tryEmit(
            Navigation.KakaoLoginDirectly(
                loginHint = kakaoLoginId?.removeSpacesIfInternational(),
                success = ::onKakaoSdkLoginResult,
            )
        )
    }

    /**
     * Shows the notice whose title and message come from the config-driven states above.
     */
    fun openDaumAccountLoginEndNotice() {
        _navigation.tryEmit(Navigation.OpenDaumAccountLoginEndNotice)
    }

    companion object {
        /**
         * These keys must be set in the arguments that fill the SavedStateHandle, or the related
         * properties fall back to null or false.
         */
        const val KEY_KAKAO_LOGIN_ID = "kakao_login_id"
        const val KEY_DAUM_LOGIN_ID = "daum_login_id"
        const val KEY_KAKAO_LOGIN_MODE = "kakao_login_mode"
    }
}
