/*
 * Sends URL requests to an optional WebView. A non-blank URL is loaded directly. A blank URL
 * reloads the current page only when its host is daum.net or a subdomain of it and the page has no
 * error or redirect parameter. Glue actions and the finish callback do nothing.
 */
package net.daum.mf.login.model

import android.net.Uri
import android.webkit.WebView

import java.util.regex.Pattern

import unnamed.StringUtils2
import unnamed.UriQueries
import unnamed.UriQueryChecks

/**
 * 로그인 Hybrid WebViewClient 상황에 따른 기본 콜백 구현.
 */
class DefaultDaumLoginWebCallback(private val view: WebView?) : DaumLoginWebCallback {
    override fun onUrlRequested(url: String) {
        if (StringUtils2.isBlank(url)) {
            // 빈 URL이면 오류·리다이렉트 파라미터가 없는 daum.net 페이지를 새로고침합니다.
            view?.let {
                // Stops without reloading if the WebView is null, or if its current URL or host is
                // blank.
                val uri = it.url?.takeUnless {
                    StringUtils2.isBlank(it)
                }?.let(Uri::parse) ?: return
                val host = uri.host?.takeUnless {
                    StringUtils2.isBlank(it)
                } ?: return
                // With matches() the whole host must fit, so "m.daum.net" and "daum.net" pass but
                // "notdaum.net" fails, because any prefix must end in a dot.
                val daumNetThemHost = "(?:.*\\.)?daum\\.net$"
                val faceBookWebPattern = Pattern.compile(daumNetThemHost).matcher(host)
                if (faceBookWebPattern.matches() && UriQueries.findErrorParam(uri) == null && UriQueryChecks.findRedirect(uri) == null)
                    view?.reload()
            }
        } else {
            view?.loadUrl(url)
        }
    }

    override fun onGlueAction(type: DaumLoginWebCallback.GlueType) {}

    override fun onFinished() {}
}
