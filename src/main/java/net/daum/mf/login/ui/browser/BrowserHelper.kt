/*
 * Routes every URL the login WebView is about to open, and publishes the outcome as a
 * BrowserUiResult in uiState. The shouldOverrideUrlLoading method returns CANCEL when it has taken
 * the URL over and NONE when the WebView should load it itself. It runs its checks in a fixed
 * order, and the first match wins: logout, Daum login, Kakao login, the daumloginglue actions,
 * other Daum URLs, hand-off to external apps, and finally integration URLs. Login callbacks feed
 * the follow-up URL back into the same method, so that URL is routed by the same rules. The state
 * flow and the unifyDaum flags are shared with startFromUrl, onResumeUnifyDaum and the two
 * UnifyDaum handlers, which read and write them directly.
 */
package net.daum.mf.login.ui.browser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebView
import androidx.core.util.PatternsCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.URISyntaxException
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.mf.login.R
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.domain.login.logout
import net.daum.mf.login.domain.login.updateLoginInfo
import net.daum.mf.login.domain.login.withDraw
import net.daum.mf.login.model.DefaultWebLoginCallback
import net.daum.mf.login.model.WebLoginCallback
import net.daum.mf.login.model.getLoginAccount
import net.daum.mf.login.ui.model.UiAlert
import net.daum.mf.login.ui.model.UiString
import net.daum.mf.login.util.NavigationUtils
import net.daum.mf.login.util.Uris
import net.daum.mf.login.util.WebViewUtils
import net.daum.mf.login.util.context.findActivity

/**
 * 로그인 웹뷰의 URL 이동을 처리하는 [BrowserUriHandler] 구현체이다. 다음 [BrowserUiResult]가 내려갈 수 있다.
 *
 * * [BrowserUiResult.Exit]
 * * [BrowserUiResult.ExitIfNotLoaded]
 * * [BrowserUiResult.LoginSuccess]
 * * [BrowserUiResult.LogoutSuccess]
 * * [BrowserUiResult.MailCreationSuccess]
 * * [BrowserUiResult.UnifyDaum]
 * * [BrowserUiResult.UserMessage]
 */
internal class BrowserHelper(val savedStateHandle: SavedStateHandle) : ViewModel(), BrowserUriHandler {
    val isUnifyDaumUrl = Uris.isIntegrationUrl(savedStateHandle.get<String>("url"))
    /**
     * Set by startFromUrl and kept only in memory, unlike UNIFY_DAUM_HANDLED_KEY in
     * savedStateHandle, so startFromUrl can tell whether this instance launched the flow or was
     * recreated after it did.
     */
    var unifyDaumStarted = false
    /**
     * Both UnifyDaum handlers clear it before publishing a result; onResumeUnifyDaum emits
     * UnifyDaum again only while it is still set.
     */
    var unifyDaumPending = false // 카카오 로그인 결과를 기다리는 상태
    var isExitPending = false

    /**
     * Other files in this package write to this flow directly; the UI observes the read-only
     * uiState view.
     */
    val mutableUiState = MutableStateFlow(BrowserUiState())
    val uiState: StateFlow<BrowserUiState> = mutableUiState.asStateFlow()

    /**
     * The callbacks built below call this method again on the follow-up URL, and load that URL
     * only when it returns NONE, so the follow-up gets the same routing.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): BrowserUriHandler.Result {
        // Logout is not done here: the user is first asked to confirm, with a different message
        // for simple accounts, and logout runs only from positiveAction.
        if (Uris.isLogoutUrl(url)) {
            val account = StateRepository.loginState.value.getLoginAccount()
            val message = if (account?.isSimpleAccount == true) {
                UiString.Resource(R.string.daum_login_sdk_logout_message_simple_account)
            } else {
                UiString.Resource(R.string.daum_login_sdk_logout_message)
            }
            val alert = UiAlert(
                message = message,
                positiveText = UiString.okResource(),
                positiveAction = {
                    viewModelScope.launch {
                        setLoading(mutableUiState, true)
                        logout()
                        // Loading is cleared and LogoutSuccess is set in one update, so observers
                        // never see one change without the other.
                        mutableUiState.update {
                            it.copy(
                                isLoading = false,
                                result = BrowserUiResult.LogoutSuccess()
                            )
                        }

                        val uri = Uri.parse(url)
                        // The continue parameter wins over url; for ...?continue=A&url=B the next
                        // URL is A, and with neither it is null.
                        val nextUrl = uri.getQueryParameter("continue") ?: uri.getQueryParameter("url")
                        if (Uris.isLogoutUrl(url) || shouldOverrideUrlLoading(view, nextUrl ?: "") == BrowserUriHandler.Result.NONE) {
                            DefaultWebLoginCallback(view).onLoginSuccess(nextUrl, null)
                        }
                    }
                },
                negativeText = UiString.Resource(android.R.string.cancel)
            )
            // CANCEL is returned at once, and the logout waits for the user's answer to the alert.
            setResult(mutableUiState, BrowserUiResult.UserMessage(alert))
            return BrowserUriHandler.Result.CANCEL
        }

        // Snapshot of the login state, so that onLoginSuccess reports LoginSuccess(false) only if
        // the state actually changed.
        val oldValue = StateRepository.loginState.value
        val loginObserver = object : WebLoginCallback {
            override fun onLoginSuccess(loginUrl: String?, data: Map<String, String>?) {
                if (oldValue != StateRepository.loginState.value) {
                    setResult(mutableUiState, BrowserUiResult.LoginSuccess(false))
                }

                // A null loginUrl is routed as an empty string.
                if (Uris.DaumLogin.isLoginFormUrl(loginUrl) || shouldOverrideUrlLoading(view, loginUrl ?: "") == BrowserUriHandler.Result.NONE) {
                    DefaultWebLoginCallback(view).onLoginSuccess(loginUrl)
                }
            }

            override fun onLoginUiCancel() = Unit
            override fun onGlueResult(type: WebLoginCallback.GlueType, success: Boolean) = Unit
        }
        // overrideLogin returns true when it has taken the URL over; the observer is called later.
        if (with(WebViewUtils) { view.overrideLogin(url, loginObserver, false) }) {
            return BrowserUriHandler.Result.CANCEL
        }

        // Same pattern as above for Kakao login, with its own snapshot and with isKakaoLoginUrl as
        // the direct-load test.
        val kakaoOldValue = StateRepository.loginState.value
        val kakaoObserver = object : WebLoginCallback {
            override fun onLoginSuccess(loginUrl: String?, data: Map<String, String>?) {
                if (kakaoOldValue != StateRepository.loginState.value) {
                    setResult(mutableUiState, BrowserUiResult.LoginSuccess(false))
                }

                if (Uris.isKakaoLoginUrl(loginUrl) || shouldOverrideUrlLoading(view, loginUrl ?: "") == BrowserUriHandler.Result.NONE) {
                    DefaultWebLoginCallback(view).onLoginSuccess(loginUrl)
                }
            }

            override fun onLoginUiCancel() = Unit
            override fun onGlueResult(type: WebLoginCallback.GlueType, success: Boolean) = Unit
        }
        if (with(WebViewUtils) { view.overrideKakaoLogin(url, kakaoObserver, false) }) {
            return BrowserUriHandler.Result.CANCEL
        }

        // The prefix match ignores case. Loading stays on until updateLoginInfo finishes; a
        // failure only clears loading, with no message.
        if (url.startsWith("daumloginglue://login?action=updatelogininfo", true)) {
            viewModelScope.launch {
                setLoading(mutableUiState, true)
                updateLoginInfo(url)
                    .onSuccess { mailCreationResult ->
                        mutableUiState.update {
                            it.copy(
                                isLoading = false,
                                result = BrowserUiResult.MailCreationSuccess(mailCreationResult)
                            )
                        }
                    }
                    .onFailure {
                        setLoading(mutableUiState, false)
                    }
            }
            return BrowserUriHandler.Result.CANCEL
        }

        // A successful withdrawal is reported as LoginSuccess(true), and a failure closes the
        // screen.
        if (url.startsWith("daumloginglue://login?action=withdrawmember", true)) {
            viewModelScope.launch {
                setLoading(mutableUiState, true)
                withDraw()
                    .onSuccess {
                        setResult(mutableUiState, BrowserUiResult.LoginSuccess(true))
                    }
                    .onFailure {
                        setResult(mutableUiState, BrowserUiResult.Exit)
                    }
            }
            return BrowserUriHandler.Result.CANCEL
        }

        if (url.startsWith("daumloginglue://error", true)) {
            val message = Uri.parse(url).getQueryParameter("message")
            // With a missing or blank message the URL is still swallowed, but no result is
            // published.
            if (!message.isNullOrBlank()) {
                val alert = UiAlert(
                    message = UiString.Text(message),
                    positiveAction = {
                        setResult(mutableUiState, BrowserUiResult.Exit)
                    }
                )
                setResult(mutableUiState, BrowserUiResult.UserMessage(alert))
            }
            return BrowserUriHandler.Result.CANCEL
        }

        // Any other Daum URL closes the screen. If a loading operation such as logout is running,
        // the URL is only blocked, so that operation is not cut off.
        if (Uris.isDaumUrl(url)) {
            if (!mutableUiState.value.isLoading) {
                setResult(mutableUiState, BrowserUiResult.Exit)
            }
            return BrowserUriHandler.Result.CANCEL
        }

        // The block below tries to pass non-web schemes to another app; each return@run falls
        // through to the integration check.
        val process = view.context.findActivity()
        run {
            if (process == null || process.isFinishing || process.isDestroyed) {
                return@run
            }

            // 웹에서 직접 처리할 수 있는 스킴은 외부 앱으로 넘기지 않는다.
            if (Pattern.compile("(?i)((?:http|https|file):\\/\\/|(?:inline|data|about|content|javascript):)(.*)").matcher(url).matches()) {
                return@run
            }

            val intent = try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                return@run
            }

            // From Android 11, package visibility can hide installed handlers from
            // resolveActivity, so this branch tries the launch and treats
            // ActivityNotFoundException as having no handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    // BROWSABLE plus a null component, on the intent and on its selector, limits
                    // the launch to activities that accept links from a browser, whatever
                    // component the page named.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector?.run {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // A false result means the current activity would handle the intent itself, so
                    // the code falls through.
                    if (process.startActivityIfNeeded(intent, -1)) {
                        return BrowserUriHandler.Result.CANCEL
                    }
                } catch (e: ActivityNotFoundException) {
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    // The fallback is loaded into this WebView only if it matches
                    // PatternsCompat.WEB_URL.
                    if (!fallbackUrl.isNullOrEmpty() && PatternsCompat.WEB_URL.matcher(fallbackUrl).matches()) {
                        view.loadUrl(fallbackUrl)
                        return BrowserUriHandler.Result.CANCEL
                    }

                    // If there is no usable fallback, the store page of the intent's package is
                    // opened when openMarketDetails reports success.
                    if (intent.`package` != null && NavigationUtils.openMarketDetails(process, intent.`package`!!)) {
                        return BrowserUriHandler.Result.CANCEL
                    }
                }
            } else {
                // Before Android 11 the handler is checked first; if neither the fallback nor the
                // store applies, the launch is still tried below.
                if (process.packageManager.resolveActivity(intent, 0) == null) {
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    if (!fallbackUrl.isNullOrEmpty() && PatternsCompat.WEB_URL.matcher(fallbackUrl).matches()) {
                        view.loadUrl(fallbackUrl)
                        return BrowserUriHandler.Result.CANCEL
                    }

                    if (intent.`package` != null && NavigationUtils.openMarketDetails(process, intent.`package`!!)) {
                        return BrowserUriHandler.Result.CANCEL
                    }
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector?.run {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                }

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // runCatching turns a failed start, such as ActivityNotFoundException, into false.
                val startSucceeded = runCatching { process.startActivityIfNeeded(intent, -1) }.getOrDefault(false)
                if (startSucceeded) {
                    return BrowserUriHandler.Result.CANCEL
                }
            }
        }

        // A URL that no check above handled loads normally, except an integration URL, which
        // starts the UnifyDaum flow.
        if (!Uris.isIntegrationUrl(url)) {
            return BrowserUriHandler.Result.NONE
        }

        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    isLoading = true,
                    result = BrowserUiResult.UnifyDaum
                )
            }
        }
        return BrowserUriHandler.Result.CANCEL
    }

    companion object {
        /**
         * startFromUrl writes this key to savedStateHandle, so it survives recreation of the
         * screen.
         */
        const val UNIFY_DAUM_HANDLED_KEY = "unify_daum_handled"
    }
}
