/*
 * Turns WebView client callbacks for one tab, named by id, into WebCallback events and a short
 * history of load statuses. Each page start injects a window.open throttle and a promise bridge
 * with the JavascriptObject bindings. It may also send the first URL once through WebUriHandler,
 * then records Loading. Network errors, HTTP errors, renderer loss and page finish record further
 * statuses, and currentStatus folds the latest three into one value. SSL, client certificate, HTTP
 * auth and form resubmission prompts show dialogs only while dialogEnabled is true; otherwise they
 * are cancelled, ignored or resent, and several callbacks re-read the page's URL, title and meta
 * tags by script.
 */
package net.daum.android.daum.webkit

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Message
import android.security.KeyChain
import android.security.KeyChainAliasCallback
import android.view.LayoutInflater
import android.view.WindowManager
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewDatabase
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.SafeCookieManager
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.ui.app.dialog.createAlertDialog
import net.daum.android.daum.util.AppWebViewSettingsUtils
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.util.JsEventUtils
import net.daum.android.daum.util.ext.isHomeUrl
import net.daum.android.daum.util.ext.isMobileHomeUrl
import net.daum.android.daum.webkit.javascript.JavascriptObject
import net.daum.android.daum.webkit.javascript.WebPageMeta
import net.daum.android.daum.webkit.javascript.clearBodyScript
import net.daum.android.daum.webkit.javascript.combineScripts
import net.daum.android.daum.webkit.javascript.wrapInFunction
import net.daum.android.framework.net.NetworkManager

/**
 * Client for one WebView; id is passed back with every callback so listeners can tell tabs apart.
 * When pendingUrlCheck is true, the first URL seen in onPageStarted goes through uriHandler once
 * before the load is let through.
 */
open class AppWebViewClient(
    val id: String,
    protected val callback: WebCallback?,
    protected val windowCallback: WebWindowCallback?,
    protected val uriHandler: WebUriHandler,
    protected val javascriptObjects: List<JavascriptObject>,
    private var pendingUrlCheck: Boolean
) : WebViewClient() {

    /**
     * Holds the latest prompt of each kind; a new prompt replaces the older one in its field.
     */
    private var formResubmission: AppWebViewFormResubmission? = null
    private var clientCertRequest: AppWebViewClientCertRequest? = null
    private var httpAuthRequest: AppWebViewHttpAuthRequest? = null
    /**
     * False by default, so SSL errors, certificate requests and auth requests are declined and
     * form posts are resent silently until a caller enables dialogs.
     */
    var dialogEnabled = false

    /**
     * Set at page start and when a main-frame navigation is requested, and cleared when the page
     * finishes or a URL is taken over; onReceivedSslError only prompts for errors on this URL or
     * the view's URL.
     */
    protected var currentUrl: String? = null
    /**
     * Raised at each page start and cleared by whichever comes first of commit-visible or finish,
     * so the white background is set once per load.
     */
    private var backgroundPending = false
    /**
     * Cancelled at every start and before each relaunch, so only the newest finished page reports
     * scroll and zoom state.
     */
    private var scrollCheckJob: Job? = null
    private val sslErrors = mutableListOf<AppWebViewSslError>()
    /**
     * Starts with Idle and is trimmed to five entries by pushStatus; currentStatus reads only the
     * last three.
     */
    private val statusHistory = mutableListOf<WebStatus>(WebStatus.Idle)

    /**
     * Folds recent entries so an HTTP error or failure is not hidden by the Loaded that follows
     * it.
     */
    val currentStatus: WebStatus
        get() {
            val now = statusHistory.lastOrNull() ?: WebStatus.Idle
            val status1 = statusHistory.getOrNull(statusHistory.lastIndex - 1)
            val status2 = statusHistory.getOrNull(statusHistory.lastIndex - 2)
            return when (now) {
                WebStatus.Idle -> WebStatus.Idle
                // An HttpError directly before Loading still wins, for example history [Loaded,
                // HttpError, Loading] reports HttpError.
                WebStatus.Loading -> when (status1) {
                    is WebStatus.HttpError -> WebStatus.HttpError
                    else -> WebStatus.Loading
                }
                // Examples: [Loading, HttpError, Loaded] gives HttpError through status1;
                // [HttpError, Loading, Loaded] gives HttpError through status2; [Idle, Loading,
                // Loaded] gives Loaded.
                WebStatus.Loaded -> when {
                    status1 is WebStatus.Loading || status1 == WebStatus.Loaded -> when (status2) {
                        is WebStatus.HttpError -> WebStatus.HttpError
                        else -> WebStatus.Loaded
                    }
                    // A failed load followed by Loaded keeps the Error value with its code and
                    // description.
                    status1 is WebStatus.Error -> status1
                    status1 is WebStatus.HttpError -> WebStatus.HttpError
                    else -> WebStatus.Loaded
                }
                is WebStatus.Error -> now
                is WebStatus.HttpError -> WebStatus.HttpError
            }
        }

    /**
     * A history update reports the view's URL and its back/forward ability to the listener, then
     * refreshes page metadata.
     */
    @CallSuper
    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        isReload: Boolean
    ) {
        if (view == null) {
            return
        }
        callback?.apply {
            onPageStarted(id, view.url)
            onSecurityStateChanged(id, view.canGoBack(), view.canGoForward())
        }
        fetchPageMeta(view)
    }

    final override fun onFormResubmission(
        view: WebView?,
        resendMessage: Message?,
        dontResendMessage: Message?
    ) {
        if (view == null) {
            return
        }
        if (resendMessage == null) {
            return
        }
        if (dontResendMessage == null) {
            return
        }
        // Without dialogs the form is resent at once. If the previous prompt's shouldResubmit is
        // true, it is also resent without asking again.
        if (dialogEnabled == false || (formResubmission)?.shouldResubmit == true) {
            resendMessage.sendToTarget()
            return
        }
        // Both messages are kept on the holder so the first button press or cancel sends exactly
        // one of them.
        val resubmittedResponse = AppWebViewFormResubmission()
        formResubmission = resubmittedResponse
        resubmittedResponse.resendMessage = resendMessage
        resubmittedResponse.dontResendMessage = dontResendMessage
        MaterialAlertDialogBuilder(view.context).apply {
            setMessage(R.string.browserFrameFormResubmitMessage)
            setPositiveButton(android.R.string.ok) { _, _ -> resubmittedResponse.answer(true) }
            setNegativeButton(android.R.string.cancel) { _, _ -> resubmittedResponse.answer(false) }
            setOnCancelListener { resubmittedResponse.answer(false) }
            setCancelable(true)
        }.apply {
            resubmittedResponse.dialog = createAlertDialog(this).also { it.show() }
        }
    }

    @CallSuper
    final override fun onPageCommitVisible(view: WebView?, url: String?) {
        if (view == null) {
            return
        }
        if (backgroundPending) {
            backgroundPending = false
            view.setBackgroundColor(Color.WHITE)
        }
        fetchPageMeta(view)
    }

    @CallSuper
    override fun onPageFinished(view: WebView?, url: String?) {
        if (view == null) {
            return
        }
        // Cleared so SSL errors that arrive after the load only match the view's own URL.
        currentUrl = null
        if (backgroundPending) {
            backgroundPending = false
            view.setBackgroundColor(Color.WHITE)
        }
        // Pushed after any HttpError or Error of this load, so currentStatus can still report the
        // failure.
        pushStatus(WebStatus.Loaded)
        EntryPointAccessors.fromApplication(view.context, AppWebViewClientEntryPoint::class.java)
            .userRepository.logout()
        callback?.apply {
            onPageStarted(id, view.url)
            onSecurityStateChanged(id, view.canGoBack(), view.canGoForward())
        }
        // After 100 ms the job reports whether the view can scroll either way and whether it can
        // zoom in or out. No job starts when the view has no lifecycle owner.
        scrollCheckJob?.cancel()
        scrollCheckJob = view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            delay(100)
            callback?.apply {
                onFocusChanged(id, view.canScrollVertically(-1) || view.canScrollVertically(1))
                onLoadingStateChanged(id, view.canZoomIn(), view.canZoomOut())
            }
        }
        // Tells the page whether the network is Wi-Fi and whether media autoplay is on; a view
        // that is not an AppWebView is passed as null.
        JsEventUtils.dispatchUpdateBrowserInfo(
            (view as? AppWebView),
            NetworkManager.isNetworkWifi(),
            AppWebViewSettingsUtils.isMediaAutoPlayEnabled()
        )
        // Cookies set during the load are written out before metadata is read.
        SafeCookieManager.flushCookies()
        fetchPageMeta(view)
    }

    @CallSuper
    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        if (view == null) {
            return
        }
        currentUrl = url
        // Installed only when scripts may open windows automatically. The first window.open runs
        // at once and starts a 250 ms timer. Calls made while it is pending are queued and run one
        // per tick, and the timer stops when the queue is empty. The guard on the global keeps a
        // page from installing it twice.
        if (view.settings?.javaScriptCanOpenWindowsAutomatically == true) {
            view.evaluateJavascript(
                """
                (function() {
                    if (window.__popup_for_daum != undefined) return;
                    window.__popup_for_daum = {
                        pending: false,
                        popups: []
                    }
                    window.__open_for_daum = window.open
                    window.open = function(url, target, features) {
                        if (window.__popup_for_daum.pending) {
                            __popup_for_daum.popups.push(function() {
                                window.__open_for_daum(url, target, features);
                            })
                        } else {
                            window.__popup_for_daum.pending = true
                            window.__popup_for_daum.handler = setInterval(function() {
                                if (window.__popup_for_daum.popups.length == 0) {
                                    window.__popup_for_daum.pending = false
                                    clearInterval(window.__popup_for_daum.handler)
                                    delete window.__popup_for_daum.handler
                                } else {
                                    window.__popup_for_daum.popups.shift()();
                                }
                            }, 250)
                            return window.__open_for_daum(url, target, features);
                        }
                    }
                })();
                """.trimIndent(),
                null
            )
        }
        // Each page start resets the promise cache, so promises still pending from the previous
        // page are dropped. resolve and reject settle the entry for the given id and delete it, so
        // each id settles once. The binding scripts of every JavascriptObject are joined with
        // semicolons and appended after the bridge.
        view.evaluateJavascript(
            combineScripts(
                """
                window.__promise_for_daumapps = {};
                window.__promise_for_daumapps.cache = {};       
                window.__promise_for_daumapps.generateId = function() {
                    return ([1e7]+-1e3+-4e3+-8e3+-1e11).replace(/[018]/g, c =>
                        (c ^ crypto.getRandomValues(new Uint8Array(1))[0] & 15 >> c / 4).toString(16)
                    );
                };
                window.__promise_for_daumapps.resolve = function(promiseId, value) {
                    window.__promise_for_daumapps.cache[promiseId].resolve(value);
                    delete window.__promise_for_daumapps.cache[promiseId];
                };
                window.__promise_for_daumapps.reject = function(promiseId, value) {
                    window.__promise_for_daumapps.cache[promiseId].reject(value);
                    delete window.__promise_for_daumapps.cache[promiseId];
                };
                """.trimIndent(),
                javascriptObjects.joinToString(
                    separator = ";",
                    transform = BridgeScriptBuilder
                )
            ),
            null
        )
        // Checked once per client: a Handled result stops this load before any status or callback
        // is sent, while ByPass and NotHandled let it continue.
        if (pendingUrlCheck) {
            pendingUrlCheck = false
            when (uriHandler.handleUri(view, url)) {
                WebUriHandler.Result.ByPass,
                WebUriHandler.Result.NotHandled -> {
                    // keep loading
                }
                WebUriHandler.Result.Handled -> {
                    view.stopLoading()
                    return
                }
            }
        }
        // Loading is pushed before the listener hears about the new page; scale is reported as
        // unchanged and focus as false until the page finishes.
        pushStatus(WebStatus.Loading)
        callback?.apply {
            onPageStarted(id, view.url)
            onSecurityStateChanged(id, view.canGoBack(), view.canGoForward())
            onScaleChanged(id, view.scale, view.scale)
            onFocusChanged(id, false)
            onLoadingStateChanged(id, view.canZoomIn(), view.canZoomOut())
        }
        // The previous page's scroll check is dropped and the view state is reset before the new
        // content paints.
        scrollCheckJob?.cancel()
        backgroundPending = true
        with(BrowserUtils) { view.resetWebViewState() }
        // The URL is tagged as referrer only when it is neither the mobile home nor the home URL.
        if (url.isMobileHomeUrl() == false && url.isHomeUrl() == false) {
            MatrixWrapper.setSentryTag("referrer", url)
        }
        fetchPageMeta(view)
    }

    final override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        if (view == null) {
            return
        }
        if (request == null) {
            return
        }
        // Without dialogs the request is ignored rather than cancelled.
        if (dialogEnabled == false) {
            request.ignore()
            return
        }
        val context = view.context
        val resolver = AppWebViewClientCertRequest()
        clientCertRequest = resolver
        // The system key picker is launched only with an Activity context.
        if (context is Activity) {
            KeyChain.choosePrivateKeyAlias(
                context,
                KeyChainAliasCallback { alias ->
                    // No alias chosen: the request is cancelled. The key is read off the main
                    // thread, and a failure to read it ignores the request.
                    if (alias == null) {
                        request.cancel()
                        return@KeyChainAliasCallback
                    }
                    val scope = view.findViewTreeLifecycleOwner()?.lifecycleScope
                    if (scope == null) {
                        request.ignore()
                        return@KeyChainAliasCallback
                    }
                    scope.launch(Dispatchers.IO) {
                        runCatching {
                            KeyChain.getPrivateKey(context, alias) to KeyChain.getCertificateChain(context, alias)
                        }.onSuccess { (key, chain) ->
                            request.proceed(key, chain)
                        }.onFailure {
                            request.ignore()
                        }
                    }
                },
                request.keyTypes,
                request.principals,
                request.host,
                request.port,
                null
            )
            return
        }
        if (resolver.consumed.get()) {
            request.cancel()
        }
    }

    @CallSuper
    final override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        if (view == null) {
            return
        }
        if (request == null) {
            return
        }
        if (error == null) {
            return
        }
        // Only main-frame failures change status, and error codes 0 through 4 are not recorded.
        // For other codes, the page body is cleared so the failed content is not left on screen.
        if (request.isForMainFrame && listOf(0, 1, 2, 3, 4).contains(error.errorCode) == false) {
            pushStatus(WebStatus.Error(error.errorCode, error.description.toString()))
            view.evaluateJavascript(
                clearBodyScript,
                null
            )
        }
    }

    final override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        if (view == null) {
            return
        }
        if (handler == null) {
            return
        }
        // With dialogs off the request is cancelled at the end; with them on it is answered only
        // if the context is a running Activity.
        if (dialogEnabled == true) {
            val httpAuth = AppWebViewHttpAuthRequest()
            httpAuthRequest = httpAuth
            val context = view.context as? Activity
            if (context != null && context.isFinishing == false) {
                // Stored credentials count only when the handler allows them and the database
                // returns exactly two entries. For example, ["user", "pw"] is used at once, while
                // a missing entry or a blank name falls through to the dialog.
                val (username, password) =
                    if (handler.useHttpAuthUsernamePassword()) {
                        WebViewDatabase.getInstance(view.context).getHttpAuthUsernamePassword(host, realm)
                    } else {
                        null
                    }.let {
                        if (it != null && it.size == 2) {
                            it[0] to it[1]
                        } else {
                            null to null
                        }
                    }
                if (username.isNullOrBlank() == false && password.isNullOrBlank() == false) {
                    handler.proceed(username, password)
                } else {
                    view.context ?: run {
                        handler.cancel()
                        return
                    }
                    // The dialog's view is inflated from view_http_auth and its message names the
                    // host. The entered values are saved for host and realm before proceeding.
                    with (LayoutInflater.from(view.context).inflate(R.layout.view_http_auth, null)) {
                        val messageView: TextView? = findViewById(R.id.http_auth_message)
                        val usernameLayout: TextInputLayout? = findViewById(R.id.username_edit)
                        val passwordLayout: TextInputLayout? = findViewById(R.id.password_edit)
                        messageView!!.text = view.context.getString(R.string.http_authentication_message, host)
                        MaterialAlertDialogBuilder(view.context).apply {
                            setTitle(R.string.http_authentication_title)
                            setView(this@with)
                            setPositiveButton(R.string.http_authentication_title) { _, _ ->
                                // The entered name and password are saved for the host and realm,
                                // then sent.
                                val name = usernameLayout!!.editText?.text?.toString().orEmpty()
                                val pass = passwordLayout!!.editText?.text?.toString().orEmpty()
                                WebViewDatabase.getInstance(view.context).setHttpAuthUsernamePassword(host, realm, name, pass)
                                handler.proceed(name, pass)
                            }
                            setNegativeButton(android.R.string.cancel) { _, _ -> handler.cancel() }
                            setOnCancelListener { handler.cancel() }
                            setCancelable(true)
                        }.apply {
                            val authDialog = createAlertDialog(this)
                            httpAuth.authDialog = authDialog
                            // The keyboard is asked to show with the dialog, and focus goes to the
                            // name field.
                            authDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                            httpAuth.authDialog?.show()
                        }
                        usernameLayout?.requestFocus()
                    }
                }
            }
            return
        }
        handler.cancel()
    }

    @CallSuper
    final override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        if (view == null) {
            return
        }
        if (request == null) {
            return
        }
        if (errorResponse == null) {
            return
        }
        // Only main-frame responses are recorded; failed sub-resources leave the status unchanged.
        if (request.isForMainFrame) {
            pushStatus(WebStatus.HttpError)
        }
    }

    final override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        if (view == null) {
            return
        }
        if (handler == null) {
            return
        }
        if (error == null) {
            return
        }
        if (dialogEnabled == false) {
            handler.cancel()
            return
        }
        // Errors for a URL that is neither the one being loaded nor the view's current URL are
        // cancelled without a prompt. For example, an error for a third-party frame while
        // currentUrl is the page URL is cancelled.
        if ((error.url != currentUrl && error.url != view.url) == true) {
            handler.cancel()
            return
        }
        // Each warning is kept in sslErrors. The first lambda reports a secure-state error with
        // the URL and primary error. SslErrorCloseAction receives this client together with the
        // error.
        val expectedDialog = AppWebViewSslError()
        sslErrors.add(expectedDialog)
        expectedDialog.showWarningDialog(
            view,
            handler,
            error,
            {
                callback?.onSecureError(
                    id,
                    AppWebSecureState.Error(error.url, error.primaryError)
                )
            },
            SslErrorCloseAction(
                view,
                error.url,
                this,
                error
            )
        )
    }

    final override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        // The loss is recorded as an Error with no code or description. Only without a
        // windowCallback is the base class asked for the return value.
        pushStatus(WebStatus.Error(null, null))
        if (windowCallback == null) {
            return super.onRenderProcessGone(view, detail)
        }
        return false
    }

    final override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        if (view == null) {
            return
        }
        // Zoom limits are re-sent with every scale change because they depend on the new scale.
        callback?.apply {
            onScaleChanged(id, oldScale, newScale)
            onLoadingStateChanged(id, view.canZoomIn(), view.canZoomOut())
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // The main-frame target is noted first so an SSL error on that URL can prompt.
        if (request?.isForMainFrame == true) {
            currentUrl = request.url?.toString()
        }
        val str: String? = request?.url?.toString()
        // ByPass lets the WebView load, Handled takes the URL over, and NotHandled defers to the
        // base class.
        val shouldOverrideUrlLoading = when (uriHandler.handleUri(view, str)) {
            WebUriHandler.Result.ByPass -> false
            WebUriHandler.Result.Handled -> true
            WebUriHandler.Result.NotHandled -> super.shouldOverrideUrlLoading(view, request)
        }
        // When the URL is taken over, it is forgotten so later SSL errors do not match it.
        if (shouldOverrideUrlLoading) {
            currentUrl = null
        }
        return shouldOverrideUrlLoading
    }

    /**
     * The script collects document URL, title and a map of meta tags keyed by property, or by name
     * when property is absent. Only the first non-empty content of each key is kept, so two
     * og:title tags give the first one's content.
     */
    private fun fetchPageMeta(webView: WebView?) {
        if (webView == null) {
            return
        }
        webView.evaluateJavascript(
            """
        var result = { url: document.URL, title: document.title, meta: {} };
        var metas = document.getElementsByTagName('meta');
        if (typeof metas === 'object') {
            var length = metas.length;
            for (var i = 0; i < length; i++) {
                var meta = metas[i];
                var property = meta.getAttribute('property') || meta.getAttribute('name');
                if (!property) continue;
                var content = meta.getAttribute('content');
                if (content && result.meta[property] == null) {
                    result.meta[property] = content;
                }
            }
        }
        return result;
    """.trimIndent().let { wrapInFunction(it) }
        ) { value ->
            // The script's result arrives as JSON; a page whose meta cannot be read sends nothing.
            runCatching { WebPageMeta.json.decodeFromString<WebPageMeta>(value) }.onSuccess {
                callback?.onPageMetaReceived(id, it)
            }
        }
    }

    /**
     * The load that met the SSL error was given up, so it ends as a failed load.
     */
    fun onSslErrorCanceled(error: SslError) {
        pushStatus(WebStatus.Error(error.primaryError, error.url))
    }

    private fun AppWebViewFormResubmission.answer(resend: Boolean) {
        // Each message can be sent once, so both are dropped after the first answer.
        val message = if (resend) resendMessage else dontResendMessage
        resendMessage = null
        dontResendMessage = null
        message?.sendToTarget()
    }

    // Keeps only the five most recent statuses.
    private fun pushStatus(status: WebStatus) {
        statusHistory.add(status)
        if (statusHistory.size > 5) {
            statusHistory.removeFirst()
        }
        // Listeners get the folded currentStatus rather than the raw push; for example, pushing
        // Loaded after HttpError reports HttpError.
        callback?.onStatusChanged(id, currentStatus)
    }

    /**
     * Gives this class, which is not injected, access to the app-wide UserRepository through the
     * application context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppWebViewClientEntryPoint {
        val userRepository: UserRepository
    }
}
