/*
 * Shows a fixed license notice page in this activity's WebView and keeps link taps from navigating
 * inside it. onCreate installs the WebViewClient before loading the page. Each link the page tries
 * to follow is passed to UriSchemeProcessor, whose callback opens web URLs in BrowserActivity.
 */
package net.daum.android.daum.setting.osl

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import net.daum.android.daum.app.activity.SimpleAppWebViewActivity
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.util.UriSchemeProcessor

class OpenSourceLicenseActivity : SimpleAppWebViewActivity() {

    companion object {
        const val OSA_URL = "https://t1.daumcdn.net/osa/notice/3/1opR1qNyyL/notice.html"
    }

    override val activityName: String = "SETTINGS_OPEN_SOURCE_LICENSE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        webView?.let { wv ->
            wv.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    processUrl(view, url)
                    // Returning true stops the WebView from loading the link itself, so this page
                    // stays on screen and the link goes only through processUrl.
                    return true
                }

                private fun processUrl(view: WebView, url: String) {
                    UriSchemeProcessor.process(this@OpenSourceLicenseActivity, url,
                            object : UriSchemeProcessor.Callback {
                                // A web URL (the link itself or its fallback) opens in the app's
                                // browser screen instead of this WebView.
                                override fun onUrl(url: String) {
                                    BrowserActivity.start(view.context, BrowserRequest.OpenUrl(url))
                                }
                            })
                }
            }
        }

        // When webView is null, both the client setup and this load are skipped.
        webView?.loadUrl(OSA_URL)
    }
}
