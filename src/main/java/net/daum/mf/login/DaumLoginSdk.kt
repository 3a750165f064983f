package net.daum.mf.login

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.launch
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.domain.login.refreshLogin
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.model.LoginPhase
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.ServerHost
import net.daum.mf.login.ui.BridgeActivity
import net.daum.mf.login.util.LoginCookieUtils
import net.daum.mf.login.util.NavigationUtils
import net.daum.mf.login.util.StringUtils
import net.daum.mf.login.util.isNullOrBlankOrEmpty
import net.daum.mf.login.util.kakaosdk.getValidAccessToken
import net.daum.mf.login.util.kakaosdk.refreshAccessToken

object DaumLoginSdk {
    var isInitialized: Boolean = false
        private set
    private var isEnabled: Boolean = false
    private var clientId: String? = null
    internal var isLoginPending: Boolean = false
    internal val scope = mainImmediateLoginScope

    /** The SDK object itself, for callers that hold it as a value. */
    internal val instance: DaumLoginSdk get() = this

    /**
     * The app calls this once, from Application.onCreate, before any other call of the SDK. The
     * login state is then refreshed on each return of the process to the foreground.
     */
    fun initialize(application: Application, phase: LoginPhase, serviceName: String) {
        SdkHolder.application = application
        SdkHolder.serverHost = ServerHost(phase)
        SdkHolder.serviceName = serviceName
        if (!isInitialized) {
            isInitialized = true
            ProcessLifecycleOwner.get().lifecycle.addObserver(LoginRefreshObserver())
        }
    }

    /**
     * The SDK's own screens call this before reading the repositories: a state that is still Init
     * is restored from the last login account.
     */
    internal fun initialize() {
        if (StateRepository.loginState.value is LoginState.Init) refreshLogin()
    }

    fun getApplication(): Application = SdkHolder.application

    fun getServerHost(): ServerHost = SdkHolder.serverHost


    /**
     * Opens the simple login screen through BridgeActivity; RESULT_OK calls success and any other
     * result cancel, on the main thread.
     */
    fun startLoginActivity(activity: FragmentActivity, success: () -> Unit, cancel: () -> Unit = {}) {
        if (activity.isFinishing || activity.isDestroyed) return
        val receiver = LoginResultReceiver(success, cancel, Handler(Looper.getMainLooper()))
        activity.startActivity(BridgeActivity.newSimpleIntent(activity, receiver, false))
    }

    /**
     * 로그아웃 처리 및 알림
     */
    fun startLogoutWithAlert(activity: FragmentActivity, success: () -> Unit, cancel: () -> Unit = {}) {
        NavigationUtils.startLogoutWithAlert(activity, success, cancel)
    }

    /**
     * 로그인 상태를 동기화하는 작업.
     * 로그인 상태와 쿠키 유무를 확인하여 로그인 상태를 동기화함
     */
    internal fun syncLoginStateWithCookie() {
        // Runs only when the state is Login; a Logout state is left as is.
        scope.launch {
            val state = StateRepository.loginState.value
            if (state is LoginState.Login) {
                val account = state.account
                // id가 있는 경우
                if (!account.kakaoAccountId.isNullOrBlankOrEmpty()) {
                    // 유효성 검증
                    val isValid = LoginCookieUtils.isCookieValidationEnabled() && runCatching {
                        val id = account.kakaoAccountId.orEmpty()

                        val cookie =
                            LoginCookieUtils.getCookies().firstOrNull { it.name.equals("_kahai", ignoreCase = true) }
                        val isCookieValid =
                            cookie != null && cookie.value.lowercase(Locale.ROOT) == (StringUtils.bytesToHex(
                                MessageDigest.getInstance("SHA-256").digest(id.toByteArray()),
                            ).orEmpty()
                                .lowercase(Locale.ROOT))

                        isCookieValid
                    }.getOrDefault(false)

                    if (!isValid) {
                        LoginCookieUtils.clearCookies()
                        StateRepository.setLoggedOut(
                            LoginState.Logout,
                            account,
                            DaumLoginSdkException(LoginErrorCode.INVALID_COOKIE),
                        )
                        // Stops here so the account is not logged out a second time by the check
                        // below.
                        return@launch
                    }
                }
                // 쿠키 유뮤 확인.
                if (!LoginCookieUtils.hasLoginCookies()) {
                    LoginCookieUtils.clearCookies()
                    StateRepository.setLoggedOut(
                        LoginState.Logout,
                        account,
                        DaumLoginSdkException(LoginErrorCode.INVALID_COOKIE),
                    )
                }
            }
        }
    }

    /**
     * 카카오 어세스 토큰을 획득하는 작업.
     * 1) 로그아웃 상태 → null 반환
     * 2) 유효한 토큰이 있으면 바로 반환
     * 3) 없으면 토큰 갱신 후 string 반환
     */
    suspend fun getKakaoAccessToken(): String? {
        val state = StateRepository.loginState.value
        // 1) 로그아웃 상태 → null
        if (state is LoginState.Logout) {
            return null
        }

        // 2) 유효 토큰 확인
        val validToken = getValidAccessToken().orEmpty()
        if (validToken.isNotEmpty()) {
            return validToken
        }

        // 3) 비어있으면 토큰 refresh
        val refreshResult = refreshAccessToken()
        // A failed refresh returns null instead of throwing.
        return refreshResult.getOrNull()?.accessToken
    }

    /**
     * 심플 계정 개수를 반환
     */
    suspend fun getSimpleAccountsSize(): Int {
        return AccountRepository.getSimpleAccounts().size
    }

    /**
     * 현재 진행 중인 로그인 작업이 완료될 때까지 대기 후 결과 반환.
     *
     * @return 최종 로그인 상태 (LoginState)
     */
    suspend fun awaitLoginResult(): LoginState {
        // Reads the state only after the pending login has finished, so the result is final.
        net.daum.mf.login.domain.login.awaitLoginResult()
        return StateRepository.loginState.value
    }

}
