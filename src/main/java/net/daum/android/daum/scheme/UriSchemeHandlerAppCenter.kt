/*
 * Opens a fixed app-center page in the in-app browser, whatever the URI holds.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest

/**
 * 앱 센터를 브라우저에서 연다.
 */
internal class UriSchemeHandlerAppCenter : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        val url = "https://m.daum.net/site.daum?tab=app&nil_top=site&nil_src=androidapp"
        // The URI is never read, so every call opens this same URL and reports success.
        BrowserActivity.start(activity, BrowserRequest.OpenUrl(url))
        return true
    }
}
