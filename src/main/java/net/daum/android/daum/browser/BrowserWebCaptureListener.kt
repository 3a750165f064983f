/*
 * When permission is granted, captures the tab's web view and saves it through
 * WebViewCaptureUtils. Any thrown error is reported to MatrixWrapper with the page URL. Denial
 * does nothing.
 */
package net.daum.android.daum.browser

import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.util.WebViewCaptureUtils
import net.daum.android.framework.permission.PermissionListener

class BrowserWebCaptureListener(
    private val activity: BrowserActivity,
    private val web: BrowserWeb,
) : PermissionListener {
    override fun onPermissionGranted() {
        val webView = web.webView
        runCatching {
            // Read before captureWebView runs; saveViewport is true only when the drawing cache
            // was off beforehand.
            val wasDrawingCacheEnabled = webView.isDrawingCacheEnabled
            WebViewCaptureUtils.captureWebView(webView)?.let {
                WebViewCaptureUtils.saveCapture(
                    activity = activity,
                    webView = webView,
                    bitmap = it,
                    saveViewport = !wasDrawingCacheEnabled,
                )
            }
        }
            .onFailure {
                MatrixWrapper.reportError(webView.url, it)
            }
    }

    override fun onPermissionDenied(): Unit = Unit
}
