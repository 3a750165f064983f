/*
 * Lets page JavaScript close the window or start the video player. Each call returns quietly when
 * the fragment or web view is gone. Otherwise it posts the matching action to handler instead of
 * running it on the JavaScript bridge thread that calls these methods.
 */
package net.daum.android.daum.browser.jsobject

import android.webkit.JavascriptInterface

import androidx.fragment.app.Fragment

import net.daum.android.daum.browser.jsobject.action.CloseWindow
import net.daum.android.daum.browser.jsobject.action.StartVideoPlayer
import net.daum.android.daum.webkit.AppWebView

class PhoneJavascriptInterface(fragment: Fragment) : DaumAppsJavascriptInterface(fragment) {

    @JavascriptInterface
    fun closeWindow() {
        val fragment = fragment ?: return
        val webView = webView ?: return
        handler.post(CloseWindow(fragment, webView))
    }

    @JavascriptInterface
    fun startVideoPlayer(param: String?) {
        val fragment = fragment ?: return
        val webView = webView ?: return
        handler.post(StartVideoPlayer(fragment, webView, param))
    }
}
