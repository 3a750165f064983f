package net.daum.android.daum.ui.viewer

import android.webkit.DownloadListener
import net.daum.android.daum.browser.BrowserDownloader

/**
 * Hands a viewer page's download to the browser's downloader; once it has started, a window that
 * loaded nothing else is closed ([CloseWindowCheck]).
 */
internal class WebViewerDownloadListener(private val web: WebViewerWeb) : DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        BrowserDownloader.onDownloadStart(
            web.webView.context,
            url,
            userAgent,
            contentDisposition,
            mimetype,
            contentLength,
            CloseWindowCheck(web),
        )
    }
}
