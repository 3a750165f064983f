/*
 * When permission is granted, captures the tab's web view, crops it to the given Rect, and saves
 * it through WebViewCaptureUtils. Failures, including a rect that reaches past the captured
 * bitmap, are reported to MatrixWrapper with the page URL. Denial does nothing.
 */
package net.daum.android.daum.browser

import android.graphics.Bitmap
import android.graphics.Rect

import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.util.WebViewCaptureUtils
import net.daum.android.framework.permission.PermissionListener

class BrowserWebCapturePartListener(
    private val activity: BrowserActivity,
    private val web: BrowserWeb,
    private val rect: Rect,
) : PermissionListener {
    override fun onPermissionGranted() {
        val webView = web.webView
        runCatching {
            val wasDrawingCacheEnabled = webView.isDrawingCacheEnabled
            WebViewCaptureUtils.captureWebView(webView)?.let {
                // Crops only when the rect's size differs from the capture. For example, a 100×50
                // rect at (10,20) copies that region and then recycles the full bitmap. A
                // same-size rect keeps the whole capture, whatever its offset.
                val bitmap = if (rect.width() != it.width || rect.height() != it.height) {
                    // Throws if the rect extends past the capture's bounds; the exception is
                    // caught by runCatching and reported.
                    Bitmap.createBitmap(it, rect.left, rect.top, rect.width(), rect.height())
                        .also { _ ->
                            it.recycle()
                        }
                } else {
                    it
                }
                WebViewCaptureUtils.saveCapture(
                    activity = activity,
                    webView = webView,
                    bitmap = bitmap,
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
