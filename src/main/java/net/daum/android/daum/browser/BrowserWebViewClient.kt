/*
 * Turns WebView callbacks for one browser tab, named by `id`, into `BrowserWebCallback`
 * notifications about navigation state, zoom, favicon URL, page meta and load status. Load status
 * goes through a `WebStatusList`: each change is appended there, and listeners get the list's
 * latest status rather than the raw event. `WebUriHandler` gets each URI before loading goes on.
 * Finished external pages may be saved to history on a coroutine scope that `destroy` cancels.
 * Renderer crashes go to `BrowserWebWindowCallback` when one is given.
 */
package net.daum.android.daum.browser

import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.annotation.CallSuper

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.domain.browser.UpdateBrowserHistoryUseCase
import net.daum.android.daum.core.model.setting.values.UseBrowserSaveHistory
import net.daum.android.daum.util.AppWebViewSettingsUtils
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.util.JsEventUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.util.WebViewUtils
import net.daum.android.daum.util.debug.traffic.DebugScreenUtils
import net.daum.android.daum.util.ext.isEmptyPageUrl
import net.daum.android.daum.util.ext.isInternalUrl
import net.daum.android.daum.webkit.AppWebSecureState
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.AppWebViewClient
import net.daum.android.daum.webkit.SafeCookieManager
import net.daum.android.daum.webkit.WebStatus
import net.daum.android.daum.webkit.WebStatusList
import net.daum.android.daum.webkit.WebUriHandler
import net.daum.android.daum.webkit.javascript.errorScript
import net.daum.android.daum.webkit.javascript.requestPageMeta
import net.daum.android.daum.webkit.latestStatus
import net.daum.android.framework.net.NetworkManager

/**
 * `javascriptObjects` is passed straight to `AppWebViewClient`. `callback` and `windowCallback`
 * are nullable, so every notification is skipped when they are absent, and a null `windowCallback`
 * falls back to the default renderer-crash handling.
 */
open class BrowserWebViewClient(
    private val id: String,
    javascriptObjects: List<Any>,
    private val callback: BrowserWebCallback?,
    private val windowCallback: BrowserWebWindowCallback?,
    private val uriHandler: WebUriHandler
) : AppWebViewClient(javascriptObjects) {

    /**
     * `SupervisorJob` keeps one failed history write from cancelling the others. `Main.immediate`
     * runs a launched block at once when it is already on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    /**
     * 웹 페이지 로딩 상태 모니터링
     */
    private val statusList = WebStatusList()

    /**
     * This starts true, so the first commit or finish paints the view white; it then flips to
     * false, so later pages in this client never repaint it.
     */
    private var backgroundPending = true

    @CallSuper
    final override fun destroy() {
        super.destroy()
        scope.cancel()

        updateStatus(WebStatus.Idle)
    }

    /**
     * An Error with a null code and message is reported before anything else, whether or not a
     * window callback exists.
     */
    final override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        callback?.onStatusChanged(id, WebStatus.Error(code = null, message = null))

        if (windowCallback == null) {
            // WebView 를 교체하는 등의 처리를 하지 않고 기본 동작을 사용한다.
            return super.onRenderProcessGone(view, detail)
        }

        windowCallback.onRenderProcessCrashed()
        return false
    }

    @CallSuper
    final override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        if (view == null) return

        callback?.run {
            onIconReceived(id, view.url)
            onNavigationStateChanged(id, view.canGoBack(), view.canGoForward())
        }

        view.requestPageMeta { meta ->
            callback?.onPageMetaReceived(id, meta)
        }
    }

    final override fun onReceivedSslError(view: WebView, error: SslError) {
        val secureError = AppWebSecureState.Error(error.url, error.primaryError)
        callback?.onSecureError(id, secureError)
    }

    /**
     * Listeners get `statusList.latestStatus`, not `status` itself, so what they see is whatever
     * the list derives after the append.
     */
    private fun updateStatus(status: WebStatus) {
        statusList.append(status)
        callback?.onStatusChanged(id, statusList.latestStatus)
    }

    @CallSuper
    final override fun onPageCommitVisible(view: WebView?, url: String?) {
        // The background and meta steps here repeat those in `onPageFinished`, and
        // `backgroundPending` makes sure only one of them paints.
        view ?: return

        if (backgroundPending) {
            view.setBackgroundColor(Color.WHITE)
            backgroundPending = false
        }

        view.requestPageMeta { meta ->
            callback?.onPageMetaReceived(id, meta)
        }
    }

    @CallSuper
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view ?: return

        if (backgroundPending) {
            view.setBackgroundColor(Color.WHITE)
            backgroundPending = false
        }

        updateStatus(WebStatus.Loaded)

        // Hilt's `fromApplication` resolves the singleton entry point from any context, so the
        // view's context is enough to reach `UserRepository`.
        val applicationContext = view.context
        EntryPointAccessors.fromApplication<AppWebViewClientEntryPoint>(applicationContext).also {
            it.userRepository.refresh()
        }

        callback?.run {
            onIconReceived(id, view.url)
            onNavigationStateChanged(id, view.canGoBack(), view.canGoForward())
        }

        view.requestPageMeta { meta ->
            callback?.onPageMetaReceived(id, meta)
        }

        // The connection event and cookie sync run only when the status list reports that no load
        // has started.
        if (statusList.isLoadingStarted.not()) {
            JsEventUtils.sendConnectionEvent(
                view = view as? AppWebView,
                isNetworkConnected = NetworkManager.isConnected(),
                isWifiOnly = AppWebViewSettingsUtils.isSettingEnabled()
            )

            SafeCookieManager.sync()
        }

        // A history entry is written only if every check passes. For example, a non-blank external
        // URL that is not special, with the save-history setting on and no load started, launches
        // `execute(title, url)`. An internal URL, or the setting off, writes nothing.
        if (!url.isNullOrBlank() && url.isInternalUrl.not() && WebViewUtils.isSpecialUrl(url).not()) {
            if (SharedPreferenceUtils.get<UseBrowserSaveHistory>().enabled && statusList.isLoadingStarted.not()) {
                scope.launch {
                    val applicationContext = view.context
                    EntryPointAccessors.fromApplication<AppWebViewClientEntryPoint>(applicationContext)
                        .updateBrowserHistoryUseCase.execute(title = view.title, url = url)
                }
            }
        }
    }

    @CallSuper
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        view ?: return

        // When the handler claims the URL, loading is stopped and none of the Loading
        // notifications below are sent.
        when {
            // 특수 스킴을 먼저 처리합니다.
            uriHandler.handle(view, url) -> {
                view.stopLoading()
            }

            else -> {
                updateStatus(WebStatus.Loading)

                callback?.run {
                    onIconReceived(id, view.url)
                    onNavigationStateChanged(id, view.canGoBack(), view.canGoForward())
                    onZoomChanged(id, view.scale)
                    onLoadingChanged(id, isLoading = false)
                    onSecureStateChanged(id, view.canZoomIn(), view.canZoomOut())
                }

                view.requestPageMeta { meta ->
                    callback?.onPageMetaReceived(id, meta)
                }

                BrowserUtils.prepare(view)

                // Referrer recording and the debug screen update skip internal and empty-page
                // URLs.
                if (url.isInternalUrl.not() && url.isEmptyPageUrl.not()) {
                    MatrixWrapper.record("referrer", url)
                    DebugScreenUtils.update(view.context)
                }
            }
        }
    }

    @CallSuper
    final override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        // Only main-frame errors change status; errors from sub-resources are ignored. Codes 0 to
        // 4 are excluded as well. Any other code records Error with its code and description, then
        // injects `errorScript` into the page.
        if (view == null || request == null || error == null) {
            return
        }

        if (request.isForMainFrame && listOf(0, 1, 2, 3, 4).contains(error.errorCode).not()) {
            updateStatus(WebStatus.Error(code = error.errorCode, message = error.description.toString()))
            view.evaluateJavascript(errorScript, null)
        }
    }

    @CallSuper
    final override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        if (view == null || request == null || errorResponse == null) {
            return
        }

        // Sub-resource HTTP errors are ignored; only the main frame marks the tab as HttpError.
        if (request.isForMainFrame) {
            updateStatus(WebStatus.HttpError)
        }
    }

    final override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        if (view == null) return

        callback?.run {
            onZoomChanged(id, newScale)
            onSecureStateChanged(id, view.canZoomIn(), view.canZoomOut())
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Tracking data is created before the handlers run, so it exists even for requests that
        // are then intercepted.
        trackRequest(request) // 사용자 요청 추적 데이터를 생성합니다.

        // `uriHandler` is asked first, and `super` is consulted only if it declines. Either one
        // claiming the request clears `trackedRequest`, because the WebView will not load it.
        val handled = uriHandler.handle(view, request?.url?.toString()) || super.shouldOverrideUrlLoading(view, request)
        if (handled) {
            trackedRequest = null
        }
        return handled
    }

    /**
     * This is resolved on demand from the application component, so the client can reach
     * singletons without constructor injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppWebViewClientEntryPoint {
        val userRepository: UserRepository
        val updateBrowserHistoryUseCase: UpdateBrowserHistoryUseCase
    }
}
