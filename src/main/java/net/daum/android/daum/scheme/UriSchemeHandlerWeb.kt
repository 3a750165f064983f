/*
 * Handles a scheme that carries a web address in its url query parameter and sends it on to
 * another scheme handler, the delivery handler or the in-app browser. A missing or blank url
 * returns false. When the url parses as an app URI or is a delivery URL, that handler's result is
 * returned. Otherwise the DA value from schemeParams is appended, and only http or https addresses
 * reach startActivityForBrowser.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.scheme.cs.BrowserScheme
import net.daum.android.daum.util.KakaoTVPlayerUtils
import net.daum.android.daum.util.ext.isDeliveryUrl

class UriSchemeHandlerWeb : UriSchemeHandler(), BrowserScheme {
    private fun startActivityForBrowser(
        context: Context,
        url: String,
        byScheme: Boolean
    ) {
        // A link that KakaoTVPlayerUtils opens as a video ends here, and no browser is started.
        if (KakaoTVPlayerUtils.openLinkedVideo(url)) {
            return
        }
        // By scheme: a new tab with no parent; otherwise the current tab.
        BrowserActivity.start(
            context,
            if (byScheme) BrowserRequest.OpenUrlAsNewTab(url, noParent = true, byScheme = true) else BrowserRequest.OpenUrl(url)
        )
    }

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        // HTTP(S) URI schemes
        var url = uri.getQueryParameter(PARAMETER_NAME_URL)
        val callbackUrl = uri.getQueryParameter(PARAMETER_NAME_CALLBACK_URL)
        if (url.isNullOrBlank()) {
            return false
        }
        val parsedUri = Uri.parse(url)
        UriSchemeHandler.parseUriApp(parsedUri)?.also {
            return it.processUriScheme(activity, parsedUri)
        }
        if (url.isDeliveryUrl()) {
            return UriSchemeHandlerDelivery().processUriScheme(activity, parsedUri)
        }

        //DA 파라미터 추가
        val daParam = schemeParams.daParams
        if (!daParam.isNullOrBlank()) {
            // Example: a url ending in "?a=1" with DA value "X" becomes "?a=1&DA=X". Any DA
            // already in the url is kept, so the parameter can appear twice.
            url = Uri.parse(url).buildUpon()
                .appendQueryParameter("DA", daParam)
                .toString()
        }
        if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
            // A non-blank callbackUrl only switches the request to a new parentless tab; its value
            // is not otherwise used.
            startActivityForBrowser(activity, url, !callbackUrl.isNullOrBlank())
            return true
        } else {
            MatrixWrapper.reportError("malformed uri = $uri", null)
            return false
        }
    }

    companion object {
        private const val PARAMETER_NAME_URL = "url"
        private const val PARAMETER_NAME_CALLBACK_URL = "callbackUrl"
    }
}
