/*
 * Chrome client for the home web view that hands WebView a transparent 10x10 bitmap in place of
 * the default video poster. The bitmap is created lazily and rebuilt after recycling, and
 * release() recycles it after the parent's cleanup.
 */
package net.daum.android.daum.home

import android.content.Context
import android.graphics.Bitmap
import net.daum.android.daum.util.ContextHelper
import net.daum.android.daum.webkit.AppWebChromeClient
import net.daum.android.daum.webkit.AppWebChromeCustomViewCallback
import net.daum.android.daum.webkit.WebCallback
import net.daum.android.daum.webkit.WebUriHandler
import net.daum.android.daum.webkit.WebWindowCallback

class HomeWebChromeClient(
    tabId: String,
    context: Context,
    contextHelper: ContextHelper,
    uriHandler: WebUriHandler,
    callback: WebCallback,
    windowCallback: WebWindowCallback,
    customViewCallback: AppWebChromeCustomViewCallback
) : AppWebChromeClient(tabId, context, contextHelper, uriHandler, callback, windowCallback, customViewCallback) {
    override fun release() {
        super.release()

        // Makes sure a bitmap exists before the recycle below, so one created here is recycled
        // straight away.
        if (posterBitmap == null || posterBitmap!!.isRecycled) {
            posterBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
            posterBitmap!!.eraseColor(0x00000000)
        }

        posterBitmap?.recycle()
    }

    // Transparent 10x10 poster returned instead of null
    var posterBitmap: Bitmap? = null
    override fun getDefaultVideoPoster(): Bitmap? {
        // A recycled bitmap can't be drawn, so after release() the next call builds a fresh
        // ARGB_8888 bitmap erased to fully transparent.
        if (posterBitmap == null || posterBitmap!!.isRecycled) {
            posterBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
            posterBitmap!!.eraseColor(0x00000000)
        }
        return posterBitmap
    }
}
