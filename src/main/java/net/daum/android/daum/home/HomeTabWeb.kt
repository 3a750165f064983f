/*
 * Wraps a home tab's view, clients and JavaScript objects into a Web whose tab id is its URL and
 * which has no touch icon URLs. Each push of the tab URL to JavaScript may also refresh the page's
 * dynamic content.
 */
package net.daum.android.daum.home

import android.widget.FrameLayout
import net.daum.android.daum.browser.jsobject.JsFunctions
import net.daum.android.daum.webkit.Web
import net.daum.android.daum.webkit.javascript.JavascriptObject

class HomeTabWeb internal constructor(
    url: String,
    layout: FrameLayout,
    view: HomeWebView,
    webViewClient: HomeWebViewClient,
    webChromeClient: HomeWebChromeClient,
    javascriptObjects: List<JavascriptObject>,
    webLoginCallback: HomeTabWebLoginCallback,
    val jsFunctions: JsFunctions,
) : Web(
    tabId = url,
    layout = layout,
    webView = view,
    client = webViewClient,
    chromeClient = webChromeClient,
    touchIconUrls = emptyList(),
    loginCallback = webLoginCallback,
    javascriptObjects = javascriptObjects,
) {
    override fun sendTabUrlToJs() {
        // The base push always runs first. The refresh after it is skipped whenever needsRefresh
        // is false.
        super.sendTabUrlToJs()

        if (jsFunctions.needsRefresh) {
            jsFunctions.refreshDynamicContent(webView)
        }
    }
}
