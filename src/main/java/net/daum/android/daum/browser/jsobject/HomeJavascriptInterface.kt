/*
 * Extends the daumApps bridge with home-screen calls. Like the base class, each method reads the
 * fragment and web view at call time, returns if either is missing, and posts an action or block
 * to the shared main-thread handler. Among the touch callbacks, only onTouchStart does anything:
 * it asks the parent view not to intercept the touch.
 */
package net.daum.android.daum.browser.jsobject

import android.view.ViewParent
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import net.daum.android.daum.browser.jsobject.action.ChangeHomeCategoryToDefault
import net.daum.android.daum.browser.jsobject.action.CollapseHomeHeader
import net.daum.android.daum.browser.jsobject.action.HideFloatingButtonsForHome
import net.daum.android.daum.browser.jsobject.action.ReloadHomeData
import net.daum.android.daum.browser.jsobject.action.ShowFloatingButtonsForHome
import net.daum.android.daum.browser.jsobject.action.StartVideoPlayer
import net.daum.android.daum.webkit.AppWebView

/**
 * parent may be null, and then onTouchStart does nothing.
 */
class HomeJavascriptInterface(fragment: Fragment, private val parent: ViewParent?) : DaumAppsJavascriptInterface(fragment) {

    companion object {
        fun disallowInterceptTouchEvent(parent: ViewParent, webView: AppWebView) {
            // Requesting true stops this parent and its ancestors from intercepting the current
            // gesture. The page can then scroll inside the WebView without the enclosing container
            // taking over.
            parent.requestDisallowInterceptTouchEvent(true)
        }
    }

    @JavascriptInterface
    fun changeCategoryToDefault(param: String?) {
        val f = fragment ?: return
        val wv = webView ?: return
        handler.post(ChangeHomeCategoryToDefault(f, wv, param))
    }

    @JavascriptInterface
    fun collapseHomeHeader() {
        val f = fragment ?: return
        handler.post(CollapseHomeHeader(f))
    }

    @JavascriptInterface
    fun hideFloatingButtonsForHome() {
        val f = fragment ?: return
        handler.post(HideFloatingButtonsForHome(f))
    }

    @JavascriptInterface
    fun onTouchCancel(x: Int, y: Int) {
    }

    @JavascriptInterface
    fun onTouchStart(x: Int, y: Int) {
        // Posted because the view call must run on the UI thread, while this method is called on
        // the WebView bridge thread.
        handler.post {
            val wv = webView ?: return@post
            val p = parent ?: return@post
            disallowInterceptTouchEvent(p, wv)
        }
        // just disallow nested scrolling intercept.
    }

    @JavascriptInterface
    fun onTouchEnd(x: Int, y: Int) {
    }

    @JavascriptInterface
    fun onTouchMove(x: Int, y: Int) {
    }

    @JavascriptInterface
    fun reloadHomeData() {
        val f = fragment ?: return
        handler.post(ReloadHomeData(f))
    }

    @JavascriptInterface
    fun showFloatingButtonsForHome() {
        val f = fragment ?: return
        handler.post(ShowFloatingButtonsForHome(f))
    }

    @JavascriptInterface
    fun startVideoPlayer(param: String?) {
        val f = fragment ?: return
        // The web view is required as well as the fragment, because StartVideoPlayer receives both
        // together with the raw param string.
        val wv = webView ?: return
        handler.post(StartVideoPlayer(f, wv, param))
    }
}
