/*
 * Runs Daum login and logout flows in hidden WebViews and turns page navigation into suspend
 * results. Each entry point builds its own WebView, installs a WebViewClient that watches requests
 * and redirects for a target URL, loads a start page, and then suspends until a callback resumes
 * the continuation or withTimeout fires. webLoginForIntegratedAccount sends the access token to a
 * Kakao SSO page. When that page navigates to kakaoSsoTokenLogin.do on the login host, it passes
 * the URL to webLoginWithKakaoSsoTokenUrl. That method runs a second WebView until a daumloginglue
 * result URL appears and parses its JSON. Each of the three flows disposes its WebView whether it
 * succeeded, failed or timed out.
 */
package net.daum.mf.login.data.login

import android.annotation.SuppressLint
import android.net.Uri
import android.os.SystemClock
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.GsonBuilder
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import net.daum.mf.login.SdkHolder
import net.daum.mf.login.mainImmediateLoginScope
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.util.Uris
import net.daum.mf.login.util.disposeWebView

internal object WebLoginRemoteSource {
    /**
     * Scope for work started from WebView callbacks. shouldInterceptRequest is invoked on a
     * background thread rather than the UI thread, so the handlers launch their work here instead
     * of acting inline.
     */
    private val loginScope = mainImmediateLoginScope

    /**
     * Builds a new WebView on the application context for one flow. The caller owns it and must
     * hand it to disposeWebView. JavaScript is enabled, and mixed content is refused, so http
     * subresources on an https page are blocked.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(): WebView {
        return WebView(SdkHolder.application).apply {
            // This sets the cookie policy for this WebView in the process-wide CookieManager.
            // Cookies set by a host other than the top-level page's are kept.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            settings.apply {
                javaScriptEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            webChromeClient = WebChromeClient()
        }
    }

    /**
     * Loads url with platform=android appended and waits for a daumloginglue result URL, or a
     * main-frame error, or the timeout. Timeouts and any other throwable come back as a failed
     * Result, not as an exception.
     */
    private suspend fun webLoginWithKakaoSsoTokenUrl(
        url: String,
        timeoutMillis: Long,
    ): Result<DaumLoginResult> {
        val webView = createWebView()
        try {
            @Suppress("BlockingMethodInNonBlockingContext")
            return withTimeout(timeoutMillis) {
                suspendCancellableCoroutine { continuation ->
                    webView.webViewClient = object : WebViewClient() {
                        private fun handleLoginResultUrl(loginUrl: String?): Boolean {
                            if (loginUrl.isNullOrBlank()
                                || !loginUrl.startsWith("daumloginglue://login?action=itgssologin", ignoreCase = true)
                                && !loginUrl.startsWith("daumloginglue://login?action=itgssologinfail", ignoreCase = true)
                            ) {
                                return false
                            }

                            // Both shouldInterceptRequest and shouldOverrideUrlLoading can see the
                            // same result URL, and error callbacks may also fire. Resuming a
                            // cancellable continuation twice throws, so every resume is guarded by
                            // isActive.
                            if (continuation.isActive) {
                                continuation.resume(
                                    kotlin.runCatching {
                                        GsonBuilder()
                                            .excludeFieldsWithoutExposeAnnotation()
                                            .create()
                                            .fromJson(
                                                Uri.parse(loginUrl).getQueryParameter("result"),
                                                DaumLoginApiModel::class.java
                                            )
                                            .toDaumLoginResult()
                                            .getOrThrow()
                                    }
                                )
                            }
                            // For shouldOverrideUrlLoading, true means the navigation was
                            // consumed, so WebView does not try to load the custom daumloginglue
                            // scheme.
                            return true
                        }

                        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                            // The Boolean is ignored here. super returns null, so the request
                            // itself still loads from the network unchanged.
                            loginScope.launch {
                                handleLoginResultUrl(request?.url?.toString())
                            }
                            return super.shouldInterceptRequest(view, request)
                        }

                        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                            return handleLoginResultUrl(url)
                                    || super.shouldOverrideUrlLoading(view, url)
                        }

                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?
                        ) {
                            super.onReceivedError(view, request, error)
                            // Only main-frame failures end the flow. Failed images, scripts or
                            // iframes are ignored.
                            if (request?.isForMainFrame == true) {
                                if (continuation.isActive) {
                                    continuation.resume(
                                        Result.failure(
                                            DaumLoginSdkException(
                                                LoginErrorCode.FAILED,
                                                "${error?.errorCode} - ${error?.description}",
                                            )
                                        )
                                    )
                                }
                            }
                        }

                        // Covers HTTP error responses. A main-frame 500, for instance, fails with
                        // a message like "500 - Internal Server Error".
                        override fun onReceivedHttpError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            errorResponse: WebResourceResponse?
                        ) {
                            super.onReceivedHttpError(view, request, errorResponse)
                            if (request?.isForMainFrame == true) {
                                if (continuation.isActive) {
                                    continuation.resume(
                                        Result.failure(
                                            DaumLoginSdkException(
                                                LoginErrorCode.FAILED,
                                                "${errorResponse?.statusCode} - ${errorResponse?.reasonPhrase}",
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                    webView.loadUrl(Uri.parse(url).buildUpon().appendQueryParameter("platform", "android").toString())
                }
            }
        } catch (th: Throwable) {
            // withTimeout signals expiry by throwing TimeoutCancellationException. That exception,
            // like any other, is mapped through toDaumLoginSdkException.
            return Result.failure(th.toDaumLoginSdkException())
        } finally {
            disposeWebView(webView)
        }
    }

    /**
     * Starts the Kakao SSO sign-in with accessToken. It intercepts the redirect to
     * kakaoSsoTokenLogin.do and returns the nested webLoginWithKakaoSsoTokenUrl result. Both
     * stages share one 10-second budget.
     */
    @SuppressLint("SetJavaScriptEnabled")
    suspend fun webLoginForIntegratedAccount(accessToken: String): Result<DaumLoginResult> {
        val webView = createWebView()
        try {
            // This one budget covers this page and the nested WebView flow together.
            val timeoutMillis = 10000L
            @Suppress("BlockingMethodInNonBlockingContext")
            return withTimeout(timeoutMillis) {
                suspendCancellableCoroutine { continuation ->
                    val startTime = SystemClock.elapsedRealtime()
                    webView.webViewClient = object : WebViewClient() {
                        private fun handleKakaoSsoUrl(url: String?): Boolean {
                            // The match is a case-insensitive prefix check on the login host's
                            // kakaoSsoTokenLogin.do path. "!= true" also rejects a null url.
                            if (url?.startsWith(
                                    "https://${SdkHolder.serverHost.loginHost}/accounts/kakaossotokenlogin.do",
                                    true
                                ) != true) return false

                            // The nested flow is a suspend call that builds another WebView, so it
                            // is launched rather than run inside the callback. The method returns
                            // true at once, and the result arrives later through this launch.
                            loginScope.launch {
                                // Only the part of the overall timeout that is left
                                val remainingTime = timeoutMillis - (SystemClock.elapsedRealtime() - startTime)
                                val result = webLoginWithKakaoSsoTokenUrl(url, remainingTime)
                                // An earlier main-frame error, or another launch for the same URL,
                                // may already have resumed the continuation.
                                if (continuation.isActive) {
                                    continuation.resume(result)
                                }
                            }
                            return true
                        }

                        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                            // The return value is ignored here, so this request still loads in the
                            // outer WebView.
                            handleKakaoSsoUrl(request?.url?.toString())
                            return super.shouldInterceptRequest(view, request)
                        }

                        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                            // Returning true stops the outer WebView from following the SSO URL.
                            // The nested WebView loads it instead.
                            return handleKakaoSsoUrl(url)
                                    || super.shouldOverrideUrlLoading(view, url)
                        }

                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?
                        ) {
                            super.onReceivedError(view, request, error)
                            if (request?.isForMainFrame == true) {
                                if (continuation.isActive) {
                                    continuation.resume(
                                        Result.failure(
                                            DaumLoginSdkException(
                                                LoginErrorCode.FAILED,
                                                "${error?.errorCode} - ${error?.description}",
                                            )
                                        )
                                    )
                                }
                            }
                        }

                        override fun onReceivedHttpError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            errorResponse: WebResourceResponse?
                        ) {
                            super.onReceivedHttpError(view, request, errorResponse)
                            if (request?.isForMainFrame == true) {
                                if (continuation.isActive) {
                                    continuation.resume(
                                        Result.failure(
                                            DaumLoginSdkException(
                                                LoginErrorCode.FAILED,
                                                "${errorResponse?.statusCode} - ${errorResponse?.reasonPhrase}",
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // The token travels as an "access-token" request header, not in the query
                    // string. loadUrl's header map adds it to this initial request.
                    SdkHolder.serverHost.let { serverHost ->
                        webView.loadUrl(
                            "https://${serverHost.kakaoAccountsHost}/weblogin/sso_login.html?token_type=api",
                            mapOf("access-token" to accessToken),
                        )
                    }
                }
            }
        } catch (th: Throwable) {
            return Result.failure(th.toDaumLoginSdkException())
        } finally {
            // Runs on every exit, including a timeout while the nested flow is still pending.
            disposeWebView(webView)
        }
    }

    /**
     * Loads the login host's logout page. It reports true as soon as a request or navigation
     * targets a URL that Uris.isDaumUrl accepts. It reports false on a main-frame network or HTTP
     * error, on the 10-second timeout, or on any exception.
     */
    suspend fun webLogoutWithWebView(): Boolean {
        val webView = createWebView()
        // runCatching turns a timeout or any other throwable into false through getOrDefault. The
        // WebView is disposed in the trailing also on both paths.
        return kotlin.runCatching {
            @Suppress("BlockingMethodInNonBlockingContext")
            withTimeout(10000L) {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    webView.webViewClient = object : WebViewClient() {
                        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                            if (Uris.isDaumUrl(request?.url?.toString())) {
                                // shouldInterceptRequest runs off the UI thread, so resuming is
                                // moved into loginScope. The request itself still proceeds.
                                loginScope.launch {
                                    if (continuation.isActive) {
                                        continuation.resume(true)
                                    }
                                }
                            }
                            return super.shouldInterceptRequest(view, request)
                        }

                        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                            return if (Uris.isDaumUrl(url)) {
                                if (continuation.isActive) {
                                    continuation.resume(true)
                                }
                                // Consumes the navigation, so the Daum page itself is not loaded
                                // once logout is confirmed.
                                true
                            } else {
                                super.shouldOverrideUrlLoading(view, url)
                            }
                        }

                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?
                        ) {
                            super.onReceivedError(view, request, error)
                            // Subresource failures are ignored. Only a main-frame network or HTTP
                            // error reports the logout as failed.
                            if (request?.isForMainFrame == true) {
                                if (continuation.isActive) {
                                    continuation.resume(false)
                                }
                            }
                        }

                        override fun onReceivedHttpError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            errorResponse: WebResourceResponse?
                        ) {
                            super.onReceivedHttpError(view, request, errorResponse)
                            if (request?.isForMainFrame == true) {
                                if (continuation.isActive) {
                                    continuation.resume(false)
                                }
                            }
                        }
                    }
                    webView.loadUrl("https://${SdkHolder.serverHost.loginHost}/accounts/logout.do")
                }
            }
        }.getOrDefault(false).also { disposeWebView(webView) }
    }

}
