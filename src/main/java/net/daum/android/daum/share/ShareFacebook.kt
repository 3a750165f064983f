package net.daum.android.daum.share

import android.content.Context
import android.net.Uri
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.ui.model.share.ShareParams

/**
 * Facebook share: an installed app gets the plain send intent, otherwise the web sharer opens in
 * the browser.
 */
class ShareFacebook : ShareApp("com.facebook.katana") {

    override fun tryShareWithApp(context: Context, params: ShareParams): Boolean {
        shareWithPackageName(context, params)
        return true
    }

    override fun tryShareWithoutApp(context: Context, params: ShareParams): Boolean {
        // appendQueryParameter percent-encodes the page url, so it stays a single "u" value.
        val url = Uri.parse("https://m.facebook.com/sharer.php")
            .buildUpon()
            .appendQueryParameter("u", params.url)
            .toString()
        BrowserActivity.start(context, BrowserRequest.OpenUrl(url = url))
        return true
    }
}
