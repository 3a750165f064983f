/*
 * Handles a Message that carries a link under the bundle key "url" and performs the one
 * context-menu action fixed at construction. It runs on the given looper and passes the WebView's
 * current page URL along when opening.
 */
package net.daum.android.daum.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebView
import net.daum.android.daum.menu.ContextMenuNavigator
import net.daum.android.daum.ui.BrowserContextMenu

class MenuMessageHandler(
    private val menu: BrowserContextMenu,
    private val navigator: ContextMenuNavigator,
    private val webView: WebView,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        val url = msg.data.getString("url")
        // Messages without a url are ignored, as are menus other than the four listed below.
        if (url != null) {
            when (menu) {
                BrowserContextMenu.OPEN -> navigator.onMenuAction(
                    url,
                    webView.getUrl(),
                    false
                )

                BrowserContextMenu.OPEN_AS_NEW_TAB -> navigator.onMenuAction(
                    url,
                    webView.getUrl(),
                    true
                )

                BrowserContextMenu.OPEN_AS_DEFAULT_BROWSER -> navigator.onLongClickItem(url)
                BrowserContextMenu.COPY_URL -> navigator.onClickItem(url)
                else -> {}
            }
        }
    }
}
