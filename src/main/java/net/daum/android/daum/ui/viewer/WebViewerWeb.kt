/*
 * Ties one AppWebView to its page clients, download listener and JavaScript objects, adding the
 * view to the given layout when constructed and undoing all of it in destroy. As a NetworkManager
 * listener it passes availability changes to the view, and on network type changes it re-applies
 * media autoplay and reports the state to the page. A main-thread coroutine job watches three
 * preference settings and writes their values into the view's settings. destroy unregisters the
 * listener and cancels that job.
 */
package net.daum.android.daum.ui.viewer

import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.daum.android.daum.core.model.setting.values.BrowserTextEncoding
import net.daum.android.daum.core.model.setting.values.MediaAutoPlay
import net.daum.android.daum.core.model.setting.values.UseBrowserBlockPopup
import net.daum.android.daum.core.ui.utils.InputManagerUtils
import net.daum.android.daum.util.AppWebViewSettingsUtils
import net.daum.android.daum.util.JsEventUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.webkit.AppWebChromeClient
import net.daum.android.daum.webkit.AppWebLoginCallback
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.javascript.JavascriptObject
import net.daum.android.framework.net.NetworkManager

class WebViewerWeb(
    id: String,
    layout: FrameLayout,
    val webView: AppWebView,
    val webViewClient: WebViewerWebViewClient,
    chromeClient: WebViewerChromeClient,
    val javascriptObjects: List<JavascriptObject>,
    val loginCallback: AppWebLoginCallback,
) : NetworkManager.NetworkListener {

    /**
     * Key that findById compares when looking up a page among several instances.
     */
    val pageId: String = id
    /**
     * Stored as the base AppWebChromeClient type; CloseWindowCheck calls onCloseWindow on it.
     */
    val chromeClient: AppWebChromeClient = chromeClient
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val job: Job

    init {
        // Seeds the current network state before the listener is registered, so the view starts
        // correct.
        webView.setNetworkAvailable(NetworkManager.isNetworkAvailable())
        webView.webViewClient = webViewClient
        webView.webChromeClient = chromeClient
        webView.setDownloadListener(WebViewerDownloadListener(this))
        // -1 is MATCH_PARENT, so the view fills the layout in both directions.
        layout.addView(webView, -1, -1)
        for (jo in javascriptObjects) {
            jo.attach(webView)
        }
        NetworkManager.getInstance().addListener(this)
        // Re-apply web view settings whenever the related preferences change
        job = scope.launch {
            // An autoplay change reuses the network-type path with current connectivity, so the
            // page also learns the new autoplay flag.
            SharedPreferenceUtils.observeSettings(MediaAutoPlay::class)
                .onEach { onNetworkTypeChanged(NetworkManager.isNetworkConnected()) }
                .launchIn(this)
            SharedPreferenceUtils.observeSettings(UseBrowserBlockPopup::class)
                .onEach { webView.settings.setJavaScriptCanOpenWindowsAutomatically(!(it as UseBrowserBlockPopup).value) }
                .launchIn(this)
            SharedPreferenceUtils.observeSettings(BrowserTextEncoding::class)
                .onEach { webView.settings.defaultTextEncodingName = (it as BrowserTextEncoding).value }
                .launchIn(this)
        }
    }

    fun destroy() {
        webView.destroy()
        webViewClient.destroy()
        chromeClient.release()
        val parent = webView.parent
        if (parent is ViewGroup) {
            parent.removeView(webView)
        }
        InputManagerUtils.hideKeyboard(webView.windowToken)
        for (jo in javascriptObjects) {
            jo.detach()
        }
        NetworkManager.getInstance().removeListener(this)
        // The three launchIn collectors are children of this job, so cancelling it stops all of
        // them.
        job.cancel()
    }

    var networkAvailable: Boolean? = null

    override fun onNetworkChanged(available: Boolean) {
        webView.setNetworkAvailable(available)
    }

    override fun onNetworkTypeChanged(connected: Boolean) {
        AppWebViewSettingsUtils.applyMediaAutoPlay(webView)
        val enabled = AppWebViewSettingsUtils.isMediaAutoPlayEnabled()
        // Tells the page the connection state and whether autoplay is enabled after the settings
        // are applied.
        JsEventUtils.dispatchUpdateBrowserInfo(webView, connected, enabled)
    }
}
