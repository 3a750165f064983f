/*
 * Extends AppWebChromeClient for one browser tab identified by id. It forwards progress, title and
 * touch-icon events to BrowserWebCallback, and it sends window open and close requests to
 * BrowserWebWindowCallback. WebView's visited-history query is answered from
 * BrowserHistoryRepository, which is obtained through a Hilt entry point installed in the activity
 * component. For a new-window request, it first reads the focused link's URL and offers it to
 * WebUriHandler, and only requests the handler leaves unhandled reach the window callback.
 */
package net.daum.android.daum.browser

import android.os.Message
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.media3.common.b
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import kotlinx.coroutines.launch
import net.daum.android.daum.core.data.browser.BrowserHistoryRepository
import net.daum.android.daum.util.ContextHelper
import net.daum.android.daum.webkit.AppWebChromeClient
import net.daum.android.daum.webkit.WebUriHandler

open class BrowserWebChromeClient(
    context: BrowserActivity,
    private val id: String,
    helper: ContextHelper.ActivityContextHelper,
    mediaHelper: b,
    private val callback: BrowserWebCallback?,
    private val windowCallback: BrowserWebWindowCallback?,
    private val uriHandler: WebUriHandler
) : AppWebChromeClient(helper, mediaHelper) {

    private val historyRepository: BrowserHistoryRepository =
        EntryPointAccessors.a(context, BrowserWebChromeClientEntryPoint::class.java)
            .historyRepository()

    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface BrowserWebChromeClientEntryPoint {
        fun historyRepository(): BrowserHistoryRepository
    }

    override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
        super.getVisitedHistory(callback)
        // Histories load in a coroutine on the inherited coroutineScope, and a null from
        // getOrNull() becomes an empty list, so the callback still gets an array.
        coroutineScope.launch {
            if (callback == null) return@launch
            callback.onReceiveValue(
                historyRepository.getHistories().getOrNull().orEmpty().filter {
                    URLUtil.isValidUrl(it.url) // ignore invalid url
                }.map { it.url }.toTypedArray()
            )
        }
    }

    override fun onCloseWindow(view: WebView?) {
        windowCallback?.onCloseWindow()
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        message: Message?
    ): Boolean {
        // A null view returns false, which tells WebView that no new window will be created.
        return view?.let {
            // read the link target of the focused node
            val href = it.handler.obtainMessage()
            // WebView fills the message's data bundle with the focused node's href under the "url"
            // key, which is read on the next line.
            it.requestFocusNodeHref(href)
            val uri = href.data.getString("url")
            // When the handler consumes the URL, the method returns false so no window opens;
            // otherwise windowCallback decides, and the result is false when windowCallback is
            // null.
            if (uriHandler.handleUrl(view, uri)) {
                false
            } else {
                windowCallback?.onCreateWindow(view, message) ?: false
            }
        } ?: false
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        callback?.onProgressChanged(newProgress, id)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        callback?.onTitleReceived(id, title)
    }

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        super.onReceivedTouchIconUrl(view, url, precomposed)
        // The WebView's current URL is sent with the icon URL, and it is null when view is null.
        callback?.onTouchIconReceived(id, view?.url, url)
    }
}
