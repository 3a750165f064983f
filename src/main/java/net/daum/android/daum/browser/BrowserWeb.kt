/*
 * Extends Web with a scaled-down snapshot of what the tab's view currently shows. captureThumbnail
 * draws the visible region of a BrowserWebView at 60% size onto an opaque white ARGB_8888 bitmap.
 * It returns null for other view types, for sizes that round to zero, or when creating or drawing
 * the bitmap throws.
 */
package net.daum.android.daum.browser

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.FrameLayout

import kotlin.math.roundToInt

import net.daum.android.daum.browser.ui.view.BrowserWebView
import net.daum.android.daum.webkit.AppWebChromeClient
import net.daum.android.daum.webkit.AppWebLoginCallback
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.AppWebViewClient
import net.daum.android.daum.webkit.Web

class BrowserWeb(
    tabId: String,
    layout: FrameLayout,
    webView: AppWebView,
    client: AppWebViewClient,
    chromeClient: AppWebChromeClient,
    touchIconUrls: List<String>,
    loginCallback: AppWebLoginCallback,
) : Web(
    tabId = tabId,
    layout = layout,
    webView = webView,
    client = client,
    chromeClient = chromeClient,
    touchIconUrls = touchIconUrls,
    loginCallback = loginCallback,
) {
    fun captureThumbnail(): Bitmap? {
        val webView = webView as? BrowserWebView ?: return null
        // For example, a 1080×1920 view gives a 648×1152 bitmap.
        val targetWidth = (webView.width * 0.6f).roundToInt()
        val targetHeight = (webView.height * 0.6f).roundToInt()
        if (targetWidth <= 0 || targetHeight <= 0) return null
        return runCatching {
            val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
            // Fills the bitmap white first, so areas the page leaves transparent come out white
            // instead of staying transparent.
            bitmap.eraseColor(android.graphics.Color.WHITE)
            val canvas = Canvas(bitmap)
            val captureX = webView.scrollX
            val captureY = webView.scrollY
            val save = canvas.save()
            // Translating by the scroll offset and scaling about that same point maps the visible
            // top-left corner to the bitmap origin. As a result, the current viewport is captured
            // rather than the top of the page.
            canvas.translate(-captureX.toFloat(), -captureY.toFloat())
            canvas.scale(
                0.6f,
                0.6f,
                captureX.toFloat(),
                captureY.toFloat(),
            )
            webView.draw(canvas)
            canvas.restoreToCount(save)
            bitmap
        }.getOrNull()
    }
}
