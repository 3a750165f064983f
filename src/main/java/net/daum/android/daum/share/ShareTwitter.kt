/*
 * Shares a link on Twitter without using the installed app: the app path always declines, and the
 * fallback path opens the web tweet-intent page in the in-app browser with the shared URL and
 * title as query parameters.
 */
package net.daum.android.daum.share

import android.content.Context
import android.net.Uri

import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.ui.model.share.ShareParams

/**
 * 트위터 공유
 */
class ShareTwitter : ShareApp("com.twitter.android") {

    /**
     * 트위터 앱으로는 공유하지 않음
     */
    override fun tryShareWithApp(context: Context, params: ShareParams): Boolean {
        return false
    }

    /**
     * 트위터 웹 공유 페이지를 브라우저로 열기
     */
    override fun tryShareWithoutApp(context: Context, params: ShareParams): Boolean {
        // Each value is percent-encoded by appendQueryParameter, so a title with spaces or an
        // ampersand stays inside its own parameter.
        val url = Uri.parse("https://twitter.com/intent/tweet")
            .buildUpon()
            .appendQueryParameter("url", params.url)
            .appendQueryParameter("text", params.title)
            .toString()
        BrowserActivity.start(context, BrowserRequest.OpenUrl(url = url))
        return true
    }

    companion object
}
