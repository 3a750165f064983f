package net.daum.android.daum.browser.jsobject.action

import android.content.Context
import android.webkit.WebView
import kotlinx.serialization.Serializable
import java.lang.ref.WeakReference

/**
 * Base of the page-started special search actions. The WebView is held weakly; paramJson is the
 * JSON payload that the action decodes into its own Param.
 */
internal abstract class JsObjectAction(view: WebView) : Runnable {
    private val webViewRef = WeakReference(view)

    var paramJson: String? = null

    fun webView(): WebView? = webViewRef.get()

    fun context(): Context? = webViewRef.get()?.context

    /**
     * The page's callback names, common to every action's Param.
     */
    @Serializable
    open class BaseParam {
        var onSuccess: String? = null
        var onError: String? = null
    }
}
