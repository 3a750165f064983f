package net.daum.android.daum.home

import android.widget.FrameLayout
import net.daum.android.daum.browser.jsobject.JsFunctions
import net.daum.android.daum.webkit.Web

class HomeTabWeb(
    url: String,
    layout: FrameLayout,
    view: HomeWebView,
    webViewClient: HomeTabWebViewClient,
    webChromeClient: HomeTabWebChromeClient,
    javascriptObjects: List<Any?>,
    webLoginCallback: HomeTabWebLoginCallback,
    val jsFunctions: JsFunctions,
) : Web(url, layout, view, webViewClient, webChromeClient, javascriptObjects, webLoginCallback) {
    /**
     * Runs the base behaviour first, then refreshes the dynamic content only when jsFunctions
     * reports that it needs it.
     */
    override fun sendTabUrlToJs() {
        super.sendTabUrlToJs()

        if (jsFunctions.needsRefresh) {
            jsFunctions.refreshDynamicContent(view)
        }
    }
}
