package net.daum.android.daum.ui.viewer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.accountmanage.AppLoginManager
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.util.AppWebViewSettingsUtils
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.util.JsEventUtils
import net.daum.android.daum.util.debug.traffic.DebugScreenUtils
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.AppWebViewClient
import net.daum.android.daum.webkit.SafeCookieManager
import net.daum.android.daum.webkit.WebCallback
import net.daum.android.daum.webkit.WebStatus
import net.daum.android.daum.webkit.WebStatusList
import net.daum.android.daum.webkit.WebUriHandler
import net.daum.android.daum.webkit.currentStatus
import net.daum.android.daum.webkit.javascript.errorPageScript
import net.daum.android.daum.webkit.javascript.extractMeta
import net.daum.android.framework.net.NetworkManager
import net.daum.mf.login.model.WebLoginCallback

/**
 * Browser client for one viewer tab; every callback carries this id so one listener can serve
 * several viewers.
 */
class WebViewerWebViewClient(
    val id: String,
    javascriptObjects: List<Any>,
    private val uriHandler: WebUriHandler,
    var callback: WebCallback?,
    var loginCallback: WebLoginCallback?,
) :
    AppWebViewClient(javascriptObjects) {

    /**
     * Seeded with Idle so there is always a current status to report, even before the first load.
     */
    private val statusHistory = WebStatusList(arrayListOf<WebStatus>(WebStatus.Idle))
    /**
     * Set on every page start and cleared by whichever of commit-visible or finished comes first,
     * so the background turns white once per load.
     */
    private var needsBackgroundReset: Boolean = false

    /**
     * Idle is reported before the callbacks are dropped, so listeners still receive the final
     * status; after this, no callbacks fire.
     */
    override fun destroy() {
        super.destroy()
        updateStatus(WebStatus.Idle)
        callback = null
        loginCallback = null
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)

        view ?: return

        callback?.onUrlChanged(id, view.url)
        callback?.onCanGoBackChanged(id, view.canGoBack())
        callback?.onCanGoForwardChanged(id, view.canGoForward())
        view.extractMeta { callback?.onWebPageMetaChanged(id, it) }
    }

    private fun updateStatus(status: WebStatus) {
        statusHistory.add(status)
        callback?.onStatusChanged(id, statusHistory.currentStatus())
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)

        if (view != null && needsBackgroundReset) {
            view.setBackgroundColor(Color.WHITE)
            needsBackgroundReset = false
        }

        view?.run {
            extractMeta { callback?.onWebPageMetaChanged(this@WebViewerWebViewClient.id, it) }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        view ?: return

        val context = view.context
        updateStatus(WebStatus.Loaded)
        callback?.onUrlChanged(id, view.url)
        callback?.onCanGoBackChanged(id, view.canGoBack())
        callback?.onCanGoForwardChanged(id, view.canGoForward())
        // Only when the page finished right after it started loading
        (statusHistory.list.takeLast(2).let { tempStatus -> tempStatus.size == 2 && tempStatus.first() is WebStatus.Loading && tempStatus.last() is WebStatus.Loaded }).also {
            if (it) {
                JsEventUtils.dispatchPageLoaded((view as? AppWebView), NetworkManager.isConnected(), AppWebViewSettingsUtils.isEnabled())
                SafeCookieManager.flush()
                if (needsBackgroundReset) {
                    view.setBackgroundColor(Color.WHITE)
                    needsBackgroundReset = false
                }
            }
        }

        // This client is created outside injection, so the repository is looked up from the
        // application component on each finished page.
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            WebViewerWebViewClientEntryPoint::class.java
        )
        val userRepository = entryPoint.getUserRepository()
        userRepository.refresh()

        view.extractMeta { callback?.onWebPageMetaChanged(id, it) }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        view ?: return

        // URLs the handler consumes stop here, before any Loading status is recorded or reported.
        if (uriHandler.handleUrl(view, url)) {
            view.stopLoading()
            return
        }

        updateStatus(WebStatus.Loading)
        callback?.onUrlChanged(id, view.url)
        callback?.onCanGoBackChanged(id, view.canGoBack())
        callback?.onCanGoForwardChanged(id, view.canGoForward())
        // Loading has already been recorded and reported, so a stopped login URL still appears as
        // a started load.
        if (AppLoginManager.handleLoginUrl(view, url, loginCallback)) {
            view.stopLoading()
        }
        // Set even when the login handler stopped the load.
        needsBackgroundReset = true


        val activity = view.context as? Activity
        activity?.run {
            // Keep-screen-on is cleared on every navigation; a page that needs it must request it
            // again.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        BrowserUtils.onPageStarted()
        MatrixWrapper.putString("referrer", url)
        DebugScreenUtils.update()
        view.extractMeta { callback?.onWebPageMetaChanged(id, it) }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        request ?: return
        error ?: return

        if (request.isForMainFrame) {
            // Error codes that are not reported as a page error
            if (listOf(0, 1, 2, 3, 4).any { it == error.errorCode } == false
            ) {
                updateStatus(WebStatus.Error(error.errorCode, error.description.toString()))
                view?.evaluateJavascript(errorPageScript, null)
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // Sub-resource HTTP errors are ignored; only the main document changes the status.
        if (request?.isForMainFrame == true) {
            updateStatus(WebStatus.HttpError)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Runs before the handlers; if a handler consumes the URL, the recorded video URI is
        // discarded.
        checkExternalVideoUri(request)
        var result = false
        val url = request?.url?.toString()
        // Short-circuits, so the base client is not consulted once the URI handler has taken the
        // URL.
        if (uriHandler.handleUrl(view, url) || super.shouldOverrideUrlLoading(view, request)) {
            result = true
            externalVideoUri = null
        }
        return result
    }

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface WebViewerWebViewClientEntryPoint {
        fun getUserRepository(): UserRepository
    }
}
