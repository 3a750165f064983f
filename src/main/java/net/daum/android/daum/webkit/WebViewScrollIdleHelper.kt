/*
 * Polls a HomeWebView every 100 ms by posting itself to the view, comparing the scroll offsets
 * recorded at scheduling time with the current ones. A poll does nothing unless isScrolling or
 * isWaiting is set by the caller. When idleCondition holds and the offsets are unchanged, the
 * flags reset, idle becomes true and onIdle runs; otherwise another poll is scheduled.
 */
package net.daum.android.daum.webkit

import android.webkit.WebView

import net.daum.android.daum.home.HomeWebView

class WebViewScrollIdleHelper(
    webView: HomeWebView,
    private val onIdle: () -> Unit,
    private val idleCondition: () -> Boolean,
) : Runnable {
    private val view: WebView = webView
    var isScrolling = false
    private var lastScrollX = 0
    private var lastScrollY = 0
    var idle: Boolean = true
    var active: Boolean = false
    var isWaiting: Boolean = false

    fun scheduleIdleCheck() {
        with(view) {
            lastScrollX = scrollX
            lastScrollY = scrollY
            idle = false
            postDelayed(this@WebViewScrollIdleHelper, 100L)
        }
    }

    private fun terminate() {
        isScrolling = false
        isWaiting = false
        idle = true
        onIdle()
    }

    override fun run() {
        if (!(isScrolling || isWaiting)) {
            return
        }

        if (idleCondition() && lastScrollX == view.scrollX && lastScrollY == view.scrollY) {
            terminate()
        } else {
            scheduleIdleCheck()
        }
    }
}
