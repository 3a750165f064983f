/*
 * A frame that inflates a web view, navigation bar, progress bar and error view, and reports to
 * its host through onEventListener. Feedback from the page's script bridge and the close button
 * both reach the host through that listener. FeedbackWebViewClient switches between page and error
 * view using the shared pageError flag, which also stops page titles from replacing the error
 * title. loadUrl screens each URL through UrlLauncher before loading. The host must forward pause
 * and resume and call release once at the end, after which the web view is destroyed.
 */
package com.kakao.adfit.common.inappbrowser.widget

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.kakao.adfit.ads.FeedbackScriptBridge
import com.kakao.adfit.ads.R
import com.kakao.adfit.visibility.Logger2
import com.kakao.adfit.visibility.UrlLauncher
import com.kakao.adfit.visibility.WebViewSetup

class AdFitFeedbackIABLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    interface OnEventListener {
        fun onFeedback(type: String, description: String?)
        fun onClose()
    }

    /**
     * Cleared in release, so no event reaches the host after teardown.
     */
    var onEventListener: OnEventListener? = null

    private val webView: IABWebView
    private val navigationBar: AdFitFeedbackIABNavigationBar
    private val progressBar: ProgressBar
    private val errorView: View

    /**
     * True from onReceivedError until the next onPageStarted. While it is true, page titles are
     * ignored and the error view stays shown.
     */
    private var pageError: Boolean = false
    /**
     * Kept in a field only so release can drop the reference.
     */
    private var chromeClient: WebChromeClient? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.adfit_feedback_webview_layout, this, true)
        webView = findViewById(R.id.webview)
        navigationBar = findViewById(R.id.webview_feedback_navigation)
        progressBar = findViewById(R.id.webview_progress)
        errorView = findViewById(R.id.webview_error_page)

        // 웹 페이지로부터 콜백을 받음
        FeedbackScriptBridge.attach(
            webView,
            callback = { type: String, option: String? ->
                onEventListener?.onFeedback(type, option)
            }
        )

        // Close stops any load in progress, then asks the host to close.
        navigationBar.setOnItemClickListener(object : AdFitFeedbackIABNavigationBar.OnItemClickListener {
            override fun onItemClick() {
                stopAndNotify()
            }
        })

        // The client gets this layout so it can reach the private views and the pageError flag.
        webView.webViewClient = FeedbackWebViewClient(context, this)
        chromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                Logger2.debug("IABLayout#onReceivedTitle(): title = $title")
                if (!pageError) {
                    navigationBar.setTitle(title)
                }
            }
        }
        webView.webChromeClient = chromeClient
        webView.isHorizontalScrollBarEnabled = false
        // Downloads are not saved here; the URL is handed to another app through openDownload.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            context.openDownload(url, userAgent, contentDisposition, mimeType, contentLength)
        }

        WebViewSetup.configure(webView)
    }

    private fun stopAndNotify() {
        webView.stopLoading()
        onEventListener?.onClose()
    }

    /**
     * A null or empty URL, or one that shouldBlock rejects, shows about:blank. A URL that
     * openExternal handles closes the host through cancelLoading. Any other URL shows the
     * placeholder title and loads in place.
     */
    fun loadUrl(url: String?, etxId: String?) {
        if(url?.isNotEmpty() == true) {
            val helper = UrlLauncher
            if(helper.shouldBlock(url)) {
                webView.loadUrl("about:blank")
                return
            }
            if (helper.openExternal(context, url)) {
                cancelLoading()
                return
            }
            Logger2.info("In-app browser load URL: URL = $url")
            navigationBar.setTitle(context.getString(R.string.adfit_iab_label_for_request_web))
            webView.loadUrl(url)
        } else {
            webView.loadUrl("about:blank")
        }
    }

    fun cancelLoading() {
        webView.stopLoading()
        onEventListener?.onClose()
    }

    /**
     * After release, removeAllViews detaches the web view, so back falls through to the activity.
     */
    fun goBackIfPossible(): Boolean {
        if (webView.isAttachedToWindow && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    /**
     * The listener is dropped first so nothing reaches the host during teardown. The web view is
     * detached before it is destroyed.
     */
    fun release() {
        onEventListener = null
        chromeClient = null
        removeAllViews()
        destroyWebView(webView)
        System.gc()
    }

    fun pauseWebView() {
        webView.onPause()
    }

    fun resumeWebView() {
        webView.onResume()
    }

    fun clearContent() {
        webView.loadUrl("about:blank")
    }

    /**
     * If any cleanup step throws, the rest of the first block is skipped, but destroy still runs
     * in its own try.
     */
    private fun destroyWebView(webView: WebView) {
        try {
            webView.destroyDrawingCache()
            webView.setDownloadListener(null)
            webView.webChromeClient = null
            webView.stopLoading()
            webView.clearCache(true)
            webView.removeAllViews()
            webView.loadUrl("about:blank")
            webView.clearHistory()
            webView.clearFormData()
            webView.clearSslPreferences()
            webView.clearDisappearingChildren()
            webView.clearFocus()
            webView.clearMatches()
            webView.freeMemory()
        } catch (error: Throwable) {}
        try {
            webView.destroy()
        } catch (error: Throwable) {}
    }

    private class FeedbackWebViewClient(
        private val context: Context,
        private val layout: AdFitFeedbackIABLayout
    ) : WebViewClient() {
        /**
         * Every navigation the page starts goes to UrlLauncher.handleUrl. Returning true cancels
         * it in this web view, so only loadUrl calls change the page.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Logger2.debug("FeedbackLayout#shouldOverrideUrlLoading(): url = $url")
            UrlLauncher.handleUrl(context, url)
            return true
        }

        /**
         * A new load clears any earlier error, shows the web view again and restarts progress from
         * 0.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            Logger2.debug("FeedbackLayout#onPageStarted(): url = $url")
            super.onPageStarted(view, url, favicon)
            if (layout.pageError) {
                layout.pageError = false
                layout.webView.visibility = View.VISIBLE
                layout.errorView.visibility = View.GONE
            }
            layout.navigationBar.setTitle(context.getString(R.string.adfit_iab_label_for_request_web))
            layout.progressBar.progress = 0
            layout.progressBar.visibility = View.VISIBLE
        }

        /**
         * This callback also fires after an error, so the page title and web view are restored
         * only when pageError is false. The progress bar hides in both cases.
         */
        override fun onPageFinished(view: WebView, url: String) {
            Logger2.debug("FeedbackLayout#onPageFinished(): url = $url")
            super.onPageFinished(view, url)
            if (!layout.pageError) {
                view.title?.let {  title ->
                    layout.navigationBar.setTitle(title)
                }
                layout.webView.visibility = View.VISIBLE
                layout.errorView.visibility = View.GONE
            }
            layout.progressBar.visibility = View.GONE
        }

        @Suppress("DEPRECATION")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            Logger2.info("FeedLayout#onReceivedError(): error = [$errorCode] $description, url = $failingUrl")
            super.onReceivedError(view, errorCode, description, failingUrl)
            layout.pageError = true
            layout.navigationBar.setTitle(layout.resources.getString(R.string.adfit_iab_label_error_message))
            layout.webView.visibility = View.GONE
            layout.errorView.visibility = View.VISIBLE
            layout.progressBar.visibility = View.GONE

            layout.let {
                UrlLauncher.reportError(context, errorCode, description, failingUrl)
            }
        }

        /**
         * Returning true tells WebView the loss is handled, so the app is not terminated. The host
         * is then asked to close, because this web view cannot be used again.
         */
        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
            Logger2.info("FeedbackLayout#onRenderProcessGone()")
            layout.cancelLoading()
            return true
        }
    }

    companion object {

        /**
         * Only the URL is used: it is opened with ACTION_VIEW for another app. Any exception, such
         * as no app to handle it, is logged instead of thrown.
         */
        private fun Context.openDownload(
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimeType: String?,
            contentLength: Long
        ) {
            try {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                startActivity(intent)
            } catch (error: Throwable) {
                Logger2.error("Failed to downloaded file. [error = $error]")
            }
        }
    }
}
