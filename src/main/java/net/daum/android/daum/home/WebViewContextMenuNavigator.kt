/*
 * Routes the choices made in the home web view's context menu. A menu action opens the URL unless
 * the URI handler consumes it, and a menu selection downloads it with its MIME type. A click
 * copies the URL to the clipboard, while a long click opens it in the default browser.
 */
package net.daum.android.daum.home

import android.content.Context
import net.daum.android.daum.download.Downloader
import net.daum.android.daum.menu.ContextMenuNavigator
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.webkit.WebUriHandler

internal class WebViewContextMenuNavigator(
    private val context: Context,
    private val fragment: HomeTabFragment,
    private val webView: HomeWebView,
    private val uriHandler: WebUriHandler,
) : ContextMenuNavigator {
    override fun onMenuAction(url: String, referrer: String?, newWindow: Boolean) {
        // ByPass and NotHandled both fall through and open the URL via the fragment, passing false
        // to performBrowserJob.
        when (uriHandler.handleUri(webView, url)) {
            WebUriHandler.Result.Handled -> {
                return
            }
            else -> fragment.performBrowserJob(
                OpenUrlLambda(fragment, url, referrer, newWindow),
                false
            )
        }

    }
    override fun onMenuSelected(url: String, mimeType: String?) {
        Downloader.download(context, url, mimeType)
    }

    override fun onClickItem(url: String) {
        BrowserUtils.copyToClipboard(context, url)
    }

    override fun onLongClickItem(url: String) {
        BrowserUtils.openInDefaultBrowser(context, url)
    }
}
