package net.daum.android.daum.webkit

import android.widget.FrameLayout
import net.daum.android.daum.util.JsEventUtils
import net.daum.android.daum.webkit.javascript.JavascriptObject

/**
 * One page's web view in its layout: the base of a browser tab (BrowserWeb) and a home tab's page
 * (HomeTabWeb). init wires the view's clients, puts it in the layout and attaches the page's
 * JavaScript objects; the tab's activation is told to the page as a "daumapps:tab_activation_change"
 * event.
 */
open class Web(
    tabId: String,
    layout: FrameLayout,
    val webView: AppWebView,
    client: AppWebViewClient,
    chromeClient: AppWebChromeClient,
    touchIconUrls: List<String>,
    private val loginCallback: AppWebLoginCallback,
    javascriptObjects: List<JavascriptObject> = emptyList(),
) {
    init {
        webView.webViewClient = client
        webView.webChromeClient = chromeClient
        // -1 is MATCH_PARENT for both width and height.
        layout.addView(webView, -1, -1)
        for (jo in javascriptObjects) {
            jo.attach(webView)
        }
    }

    /**
     * The tab became the active one: the view resumes first, so that a page refresh that waits for
     * a resumed view (JsFunctions.refreshDynamicContent) can run right after.
     */
    open fun sendTabUrlToJs() {
        webView.onResume()
        JsEventUtils.dispatchTabActivationChange(webView, true)
    }

    fun pauseWeb() {
        JsEventUtils.dispatchTabActivationChange(webView, false)
        webView.onPause()
        loginCallback.onWebPaused()
    }

    fun goBack() {
        if (webView.canGoBack()) webView.goBack()
    }
}
