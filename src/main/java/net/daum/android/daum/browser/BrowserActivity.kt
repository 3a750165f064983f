/*
 * uiState is collected only while the activity is started, and each state goes through render.
 * render keeps one BrowserWebView per tab id in webViews, runs a tab's pending action once and
 * shows only the current tab. Pages that open or close windows call back here through
 * WebWindowCallback, and those calls become view model requests or tab removal. Back goes back in
 * the current tab's history, or finishes the activity when there is none.
 */
package net.daum.android.daum.browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.browser.ui.view.BrowserWebView
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.util.ContextHelper
import net.daum.android.daum.webkit.AppWebChromeClient
import net.daum.android.daum.webkit.AppWebChromeCustomViewCallback
import net.daum.android.daum.webkit.AppWebLoginCallback
import net.daum.android.daum.webkit.AppWebViewClient
import net.daum.android.daum.webkit.WebUriHandler
import net.daum.android.daum.webkit.WebWindowCallback

/**
 * The in-app browser. A request arrives as the "browser_request" extra and goes to
 * BrowserViewModel; each tab of its state gets a BrowserWebView, and the current one is shown.
 * The view model hears each tab's page events (it is the WebCallback of the tab's clients).
 */
@AndroidEntryPoint
class BrowserActivity : Hilt_BrowserActivity(), WebWindowCallback {

    private val viewModel: BrowserViewModel by viewModels()

    /**
     * Keyed by tab id. render adds and removes entries so they match the state's tabs, and
     * onDestroy empties the map.
     */
    private val webViews = mutableMapOf<String, BrowserWebView>()

    private lateinit var container: FrameLayout

    // After a login the page that asked for it is opened again.
    private val loginCallback = object : AppWebLoginCallback() {
        override fun onLoginSuccess(requestUrl: String?, requestHeaders: Map<String, String>?) {
            // A blank or missing url after login opens nothing.
            if (!requestUrl.isNullOrBlank()) viewModel.execute(BrowserRequest.OpenUrl(requestUrl))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        container = ActivityCompat.requireViewById(this, R.id.browser_container)

        // start() runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { viewModel.start() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
        onBackPressedDispatcher.addCallback(this) {
            val webView = viewModel.uiState.value.currentTabId?.let { webViews[it] }
            // When the current tab has history, it goes back one page. With no current tab, no
            // view for it, or no history, the browser closes.
            if (webView != null && webView.canGoBack()) webView.goBack() else finish()
        }

        // A recreated activity skips the intent so the same request is not run twice; after a
        // configuration change the view model still holds the tabs.
        if (savedInstanceState == null) {
            execute(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() pointing at the newest request.
        setIntent(intent)
        execute(intent)
    }

    override fun onDestroy() {
        // Each WebView is destroyed before the activity goes, and the map is cleared so a
        // destroyed view is not reached again.
        webViews.values.forEach { it.destroy() }
        webViews.clear()
        super.onDestroy()
    }

    private fun execute(intent: Intent) {
        IntentCompat.getParcelableExtra(intent, EXTRA_REQUEST, BrowserRequest::class.java)
            ?.let { viewModel.execute(it) }
    }

    private fun render(state: BrowserUiState) {
        // Views of tabs that are gone are dropped.
        val ids = state.tabs.map { it.id }.toSet()
        // filterNot copies the stale keys into a list first, so removing them from the map inside
        // forEach does not change the collection being iterated.
        webViews.keys.filterNot { it in ids }.forEach { id ->
            webViews.remove(id)?.let {
                container.removeView(it)
                it.destroy()
            }
        }
        state.tabs.forEach { tab ->
            val webView = webViews.getOrPut(tab.id) { createWebView(tab.id) }
            tab.action?.let {
                runAction(webView, it)
                // render runs any non-null action, so clearTabState follows each run. A state that
                // still carried the action would run it again on the next emission.
                viewModel.clearTabState(tab.id)
            }
        }
        // Every other tab's view stays attached but GONE, so its page stays loaded.
        webViews.forEach { (id, webView) ->
            webView.visibility = if (id == state.currentTabId) View.VISIBLE else View.GONE
        }
    }

    // A page's full-screen view is shown by the chrome client itself; the tabs need no change.
    private val customViewCallback = object : AppWebChromeCustomViewCallback {
        override fun onVisibilityChanged(visible: Boolean) {}
    }

    private fun createWebView(tabId: String): BrowserWebView = BrowserWebView(this).also {
        val uriHandler = WebUriHandler(loginCallback = loginCallback)
        // Each tab gets its own client pair tagged with its id, and both clients share one
        // WebUriHandler that carries the login callback.
        it.webViewClient = AppWebViewClient(tabId, viewModel, this, uriHandler, emptyList(), false)
        val chromeClient = AppWebChromeClient(
            tabId, this, ContextHelper.ActivityContextHelper(this), uriHandler, viewModel, this, customViewCallback
        )
        it.webChromeClient = chromeClient
        // A page's download goes to BrowserDownloader; once it has started, a window that loaded
        // nothing else is closed.
        it.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            BrowserDownloader.onDownloadStart(this, url, userAgent, contentDisposition, mimetype, contentLength) {
                // A destroyed view is skipped. An empty back/forward list means this window loaded
                // no page, so the window is closed rather than left blank.
                if (!it.isDestroyed && it.copyBackForwardList().size <= 0) chromeClient.onCloseWindow(it)
            }
        }
        container.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun runAction(webView: BrowserWebView, action: BrowserTabUiAction) {
        when (action) {
            is BrowserTabUiAction.Load -> webView.loadUrl(action.url, action.headers.orEmpty())
            is BrowserTabUiAction.Open -> {
                // A saved state is restored; without one the url is loaded.
                if (action.state == null || webView.restoreState(action.state) == null) {
                    webView.loadUrl(action.url, action.headers.orEmpty())
                }
            }
            is BrowserTabUiAction.LoadMessage -> {
                (action.message.obj as? WebView.WebViewTransport)?.webView = webView
                // Sending the message hands the transport, now holding this tab's view, back to
                // the page that asked for the window.
                action.message.sendToTarget()
            }
        }
    }

    override fun onCreateWindow(view: WebView, msg: Message): Boolean {
        // Returning true tells WebView that a window is coming. The message is passed on with the
        // current tab id as its parent, and runAction's LoadMessage branch is where such a message
        // gets a view and is sent.
        viewModel.execute(BrowserRequest.OpenChildWindow(viewModel.uiState.value.currentTabId, msg))
        return true
    }

    override fun onCloseWindow() {
        val state = viewModel.uiState.value
        val id = state.currentTabId ?: return
        // Closing the last tab finishes the activity rather than leaving an empty browser. With no
        // current tab, nothing happens.
        if (state.tabs.size <= 1) finish() else viewModel.removeTab(id)
    }

    companion object {
        const val EXTRA_REQUEST = "browser_request"

        /**
         * CLEAR_TOP with SINGLE_TOP brings back a BrowserActivity that is already in the task.
         */
        @JvmStatic
        fun newIntent(context: Context, request: BrowserRequest): Intent =
            Intent(context, BrowserActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_REQUEST, request)

        @JvmStatic
        fun start(context: Context, request: BrowserRequest) {
            val intent = newIntent(context, request)
            // A context that isn't an activity has no task to start in, so NEW_TASK is added.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launch(context: Context, launcher: ActivityResultLauncher<Intent>, request: BrowserRequest) {
            launcher.launch(newIntent(context, request))
        }
    }
}
