package net.daum.mf.login.util

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.os.SystemClock
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.daum.mf.login.mainImmediateLoginScope
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.domain.login.loginWithLastLoginAccount
import net.daum.mf.login.domain.login.updateLoginInfo
import net.daum.mf.login.domain.login.withDraw
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.WebLoginCallback
import net.daum.mf.login.ui.BridgeActivity
import net.daum.mf.login.util.context.findActivity

/**
 * 웹뷰 관련 로그인 로직 유틸 클래스
 */
internal object WebViewUtils {

    private val scope = mainImmediateLoginScope

    /**
     * elapsedRealtime of the last successful login per URL. It is cleared on a miss, a cancelled
     * UI login and a logout.
     */
    private val recentLoginTimes = mutableMapOf<String, Long>()

    // 카카오 oauth 리다이렉트(kakao{appKey}://oauth, 인코딩 포함)를 담은 쿼리
    private val kakaoOauthRegex = Regex(".*kakao[0-9a-fA-F]+(-[a-z]+[0-9a-z_]*(\\.[a-z]+[0-9a-z_]*)*)?(://|%(25)*3[aA]%(25)*2[fF]%(25)*2[fF])oauth.*")

    private fun isLoggedIn(): Boolean =
        StateRepository.loginState.value is LoginState.Login && LoginCookieUtils.hasLoginCookies()

    /**
     * 필요시 카카오 로그인을 진행한 뒤 카카오 로그인 결과에 따라 웹 페이지 로그인 상태를 업데이트
     * callback 은 카카오 로그인 상태 변화와 무관하게 반드시 알림이 온다.
     *
     * @param kakaoAuthorizeUrl 카카오 로그인이 필요한 url
     * @param callback
     * @param tryLastLogin 카카오 로그인 시도 시 마지막 로그인 계정과 함께 로그인 진행 여부
     */
    @JvmStatic
    fun WebView.overrideKakaoLogin(kakaoAuthorizeUrl: String, callback: WebLoginCallback, tryLastLogin: Boolean = true): Boolean {
        if (!Uris.isKakaoLoginUrl(kakaoAuthorizeUrl)) {
            return false
        }

        //같은 카카오 로그인 url 을 5초 안에 다시 시도한 경우, 이를 무시한다.
        val recentClickTime = recentLoginTimes[kakaoAuthorizeUrl] ?: run { recentLoginTimes.clear(); 0L }
        // A URL is overridden only when it has no stored time or at least 5000 ms have passed
        // since its last successful login. For example, stored 10,000 and now 13,000 gives 3,000
        // ms, so this returns false and the WebView loads the URL itself. A lookup miss clears the
        // whole map, so it holds at most one entry.
        if (recentClickTime <= 0 || SystemClock.elapsedRealtime() - recentClickTime >= 5000) {
            // 쿼리에 카카오 oauth 리다이렉트가 포함된 경우 오버라이드하지 않는다.
            val uri = Uri.parse(kakaoAuthorizeUrl)
            val pattern = kakaoOauthRegex
            // Matching the encoded query also catches percent-encoded and double-encoded "://"
            // forms of the redirect. A null query never matches, so the override goes ahead.
            if (uri.encodedQuery?.matches(pattern) == true) {
                return false
            }

            // With no hosting Activity, nothing can start BridgeActivity, so the URL loads
            // normally.
            val activity = context.findActivity() ?: return false

            val successUrl = Uri.parse(kakaoAuthorizeUrl).getQueryParameter("continue")   // 로그인 성공 시 이동 URL
            val uiLogin = {
                val resultReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        // Success here depends on login state plus the login cookie, not on
                        // resultCode.
                        if (this@WebViewUtils.isLoggedIn()) {
                            recentLoginTimes[kakaoAuthorizeUrl] = SystemClock.elapsedRealtime()
                            val referer = "${Uri.parse(kakaoAuthorizeUrl).scheme}://${Uri.parse(kakaoAuthorizeUrl).host}"
                            callback.onLoginSuccess(successUrl, mutableMapOf("Referer" to referer))
                        } else {
                            recentLoginTimes.clear()
                            callback.onLoginUiCancel()
                        }
                    }
                }
                activity.startActivity(BridgeActivity.newSimpleIntent(activity, resultReceiver, true))
            }

            // Returns true before this work finishes, so the WebView skips the URL and the
            // callback arrives later.
            scope.launch {
                if (!tryLastLogin) {
                    uiLogin()
                    return@launch
                }
                // A successful last-account login still falls back to the UI when the login cookie
                // is absent.
                loginWithLastLoginAccount()
                    .onSuccess {
                        if (this@WebViewUtils.isLoggedIn()) {
                            recentLoginTimes[kakaoAuthorizeUrl] = SystemClock.elapsedRealtime()
                            val referer = "${Uri.parse(kakaoAuthorizeUrl).scheme}://${Uri.parse(kakaoAuthorizeUrl).host}"
                            callback.onLoginSuccess(successUrl, mutableMapOf("Referer" to referer))
                        } else uiLogin()
                    }
                    .onFailure {
                        uiLogin()
                    }
            }

            return true
        }

        return false
    }

    /**
     * 필요시 카카오 로그인을 진행한 뒤 카카오 로그인 결과에 따라 웹 페이지 로그인 상태를 업데이트
     * callback 은 카카오 로그인 상태 변화와 무관하게 반드시 알림이 온다.
     *
     * @param loginUrl Daum 로그인 페이지 주소. 로그인 성공 시 url 파라미터의 주소로 이동
     * @param callback
     * @param tryLastLogin 로그인 시도 시 마지막 로그인 계정과 함께 로그인 진행 여부
     */
    @JvmStatic
    fun WebView.overrideLogin(loginUrl: String, callback: WebLoginCallback, tryLastLogin: Boolean = true): Boolean {
        if (!Uris.DaumLogin.isLoginFormUrl(loginUrl)) {
            return false
        }

        val activity = context.findActivity() ?: return false

        val successUrl = Uri.parse(loginUrl).getQueryParameter("url")   // 로그인 성공 시 이동 URL
        val uiLogin = {
            val resultReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    if (resultCode == Activity.RESULT_OK && StateRepository.loginState.value is LoginState.Login) {
                        callback.onLoginSuccess(successUrl, null)
                    } else callback.onLoginUiCancel()
                }
            }
            activity.startActivity(BridgeActivity.newDaumLoginFormIntent(activity, resultReceiver))
        }

        if (tryLastLogin) {
            scope.launch {
                loginWithLastLoginAccount()
                    .onSuccess {
                        // Unlike the Kakao path, the last-account success is trusted here without
                        // checking state or cookie.
                        callback.onLoginSuccess(successUrl, null)
                    }
                    .onFailure {
                        uiLogin()
                    }
            }
        } else uiLogin()

        return true
    }

    /**
     * kakao.com, daum.net 도메인의 웹 페이지를 새로 고친다. (로그인, 로그아웃, 계정 통합 페이지 제외)
     *
     * @param view
     * @return 웹 페이지를 갱신한 여부
     */
    @JvmStatic
    fun reloadIfLoginPage(view: WebView?): Boolean {
        if (view == null) {
            return false
        }

        val url = view.url
        if (url.isNullOrBlank()) {
            return false
        }

        val host = Uri.parse(url).host
        // The whole host must end in the domain: "daum.net" and "m.daum.net" match, "notdaum.net"
        // does not.
        if (!host.isNullOrBlank() && host.matches(Regex("(?:.*\\.)?(?:kakao\\.com|daum\\.net)\$"))) {//kakao.com, daum.net
            if (!Uris.DaumLogin.isLoginFormUrl(url) && !Uris.isKakaoLoginUrl(url) && !Uris.isLogoutUrl(url) && !Uris.isIntegrationUrl(url)) {
                view.reload()
                return true
            }
        }

        return false
    }

    /**
     * 웹 화면 로딩시 특정 상황(진입 케이스)에 따라 (로그인 | 로그아웃 | 계정 통합) 랜딩 하도록 오버라이드한다.
     * callback 은 로그인 결과와 무관하게 반드시 알림이 온다.
     *
     * @param view
     * @param url
     * @param callback
     * @return 오버라이드 여부
     */
    @JvmStatic
    fun overrideUrlLoading(view: WebView?, url: String?, callback: WebLoginCallback): Boolean {
        if (view == null) {
            return false
        }

        if (url.isNullOrBlank()) {
            return false
        }

        // Daum login form is tried before Kakao login, both with the last-account attempt enabled.
        if (view.overrideLogin(url, callback) || view.overrideKakaoLogin(url, callback)) {
            return true
        }

        //다음 로그아웃 처리
        if (Uris.isLogoutUrl(url)) {
            val activity = view.context.findActivity()
            if (activity != null) {
                // Clearing the throttle means a Kakao login right after logout is not suppressed.
                // nextUrl may be null when neither parameter exists.
                val successCallback = {
                    recentLoginTimes.clear()
                    val uri = Uri.parse(url)
                    val nextUrl = uri.getQueryParameter("continue") ?: uri.getQueryParameter("url")
                    callback.onLoginSuccess(nextUrl, null)
                }

                NavigationUtils.startLogoutWithAlert(activity, successCallback, callback::onLoginUiCancel)
                return true
            }
        }

        // 계정 통합 처리
        if (Uris.isIntegrationUrl(url)) {
            val activity = view.context.findActivity()
            if (activity != null) {
                val pattern = kakaoOauthRegex
                // A missing query counts as empty, so integration proceeds. Queries carrying a
                // Kakao oauth redirect are left to the WebView.
                if (!(Uri.parse(url).encodedQuery ?: "").matches(pattern)) {
                    val successCallback = {
                        val uri = Uri.parse(url)
                        val nextUrl = uri.getQueryParameter("continue") ?: uri.getQueryParameter("rtnUrl")
                        callback.onLoginSuccess(nextUrl, null)
                    }

                    NavigationUtils.startAccountIntegration(activity, successCallback, callback::onLoginUiCancel)
                    return true
                }
            }
        }

        // Prefix is compared case-insensitively.
        var isUpdateLoginInfo = !url.isBlank() && url.startsWith("daumloginglue://login?action=updatelogininfo", true)
        if (isUpdateLoginInfo) {
            //다음 로그인 정보 업데이트
            scope.launch {
                updateLoginInfo(url)
                WebLoginCallback.GlueType.MAIL_CREATION.let { callback.onGlueResult(it, updateLoginInfo(url).isSuccess) }
            }

            return true
        }

        val isWithDraw = !url.isBlank() && url.startsWith("daumloginglue://login?action=withdrawmember", true)

        if (isWithDraw) {
            //다음 계정 탈퇴
            scope.launch {
                withDraw().let { callback.onGlueResult(WebLoginCallback.GlueType.WITH_DRAW, it.isSuccess) }
            }

            return true
        }

        return false
    }

}

/**
 * Detaches the view from its parent and drops every listener, so later events reach no handler of
 * the old owner.
 */
internal fun disposeWebView(webView: WebView) {
    (webView.parent as? ViewGroup)?.removeView(webView)

    webView.setOnLongClickListener(null)
    webView.setOnCreateContextMenuListener(null)
    webView.setFindListener(null)
    webView.setDownloadListener(null)
    // Default clients replace custom ones rather than null.
    webView.webViewClient = WebViewClient()
    webView.webChromeClient = WebChromeClient()

    // Replaces the current page with an empty one.
    webView.loadUrl("about:blank")

    var isRunDestroy = false
    // webView.destroy() 호출을 지연시킨다.
    mainImmediateLoginScope.launch {
        delay(1000L)
        if (isRunDestroy) {
            webView.destroy()
            isRunDestroy = false
        }
    }.invokeOnCompletion {
        if (isRunDestroy) {
            webView.destroy()
            isRunDestroy = false
        }
    }
}
