/*
 * Base class for actions that run against a web view. It holds the view only through a weak
 * reference, so a pending action does not keep the view alive, and reads context and web view from
 * that reference on each access, so both become null once the view is collected. Subclasses
 * implement run and can pair callbackName with buildCallbackScript to report back to page script.
 */
package net.daum.android.daum.browser.jsobject.action

import android.content.Context
import kotlinx.serialization.Serializable
import net.daum.android.daum.webkit.AppWebView
import java.lang.ref.WeakReference

abstract class ActionRunnable : Runnable {
    val webViewRef: WeakReference<AppWebView>
    var callbackName: String? = null

    /**
     * With this constructor, callbackName stays null until it is set.
     */
    constructor(webView: AppWebView?) {
        webViewRef = WeakReference(webView)
    }

    constructor(webView: AppWebView?, callbackName: String?) {
        webViewRef = WeakReference(webView)
        this.callbackName = callbackName
    }

    val context: Context?
        get() = webViewRef.get()?.context

    val webView: AppWebView?
        get() = webViewRef.get()

    // True while the web view is still referenced and not flagged as destroyed.
    fun isWebViewAlive(): Boolean {
        val view = webViewRef.get()
        return view != null && !view.isDestroyed
    }

    fun hasContext(): Boolean {
        return (webViewRef.get()?.context) != null
    }

    @Serializable
    open class Param {
        var onSuccess: String? = null
        var onError: String? = null
    }

    companion object {
        // Builds a javascript: URL that calls the named function only if it is defined.
        @JvmStatic
        fun buildCallbackScript(callbackName: String?, data: String?): String {
            // data is inserted as raw script text. For example, "cb" and "1" give
            // javascript:(function() { if (typeof cb == 'function') { cb(1); }})(); while a null
            // data becomes the literal text null.
            return "javascript:(function() { " +
                "if (typeof $callbackName == 'function') { " +
                "$callbackName($data); }})();"
        }
    }
}
