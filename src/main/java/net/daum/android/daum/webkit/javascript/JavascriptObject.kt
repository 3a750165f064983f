/*
 * Base for objects exposed to page script under a name each subclass gives. attach registers the
 * object and keeps the view, and detach undoes both. launch and post run work on that view through
 * its lifecycle scope or message queue. Either can limit the work to pages whose host is in the
 * allowed domain list.
 */
package net.daum.android.daum.webkit.javascript

import android.annotation.SuppressLint
import android.net.Uri
import androidx.annotation.CallSuper
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.daum.android.daum.webkit.AppWebView

abstract class JavascriptObject() {
    var webView: AppWebView? = null

    abstract fun getJavascriptInterfaceName(): String

    @SuppressLint("JavascriptInterface")
    @CallSuper
    open fun attach(webView: AppWebView) {
        webView.addJavascriptInterface(this, getJavascriptInterfaceName())
        this.webView = webView
    }

    @CallSuper
    open fun detach() {
        webView?.removeJavascriptInterface(getJavascriptInterfaceName())
        webView = null
    }

    // True when the host of the current page ends with one of the allowed service domains.
    val isTrustedDomain: Boolean
        get() = runCatching {
            // A missing url gives an empty host, which matches no suffix, and any parse error also
            // yields false.
            Uri.parse(webView?.url ?: "").host.orEmpty().let {
                it.endsWith(".daum.net", true) || it.endsWith(".kakao.com", true) || it.endsWith(".tistory.com", true) || it.endsWith(".brunch.co.kr", true) || it.endsWith(".zenlenex.com", true)
            }
        }.getOrElse { false }

    fun launch(trustedOnly: Boolean, onFailureForDomainCheck: (AppWebView) -> Unit = {}, function: suspend (AppWebView) -> Unit) {
        // Does nothing without an attached view or lifecycle owner. The domain check and view
        // lookup run inside the coroutine, so a detach first skips the work.
        val webView = webView ?: return
        val lifecycleOwner = webView.findViewTreeLifecycleOwner() ?: return
        lifecycleOwner.lifecycleScope.launch {
            if(trustedOnly && !isTrustedDomain) {
                this@JavascriptObject.webView?.let(onFailureForDomainCheck)
            } else {
                this@JavascriptObject.webView?.let { function.invoke(it) }
            }
        }
    }

    /** Runs block on the view's thread with the view, on any domain. */
    fun postOn(block: (AppWebView) -> Unit) = post(block = block, trustedOnly = false)

    fun post(onFailureForDomainCheck: (AppWebView) -> Unit = {}, block: (AppWebView) -> Unit, trustedOnly: Boolean) {
        webView?.post {
            // The view is read again when the posted block runs, so a detach in between drops the
            // work.
            val webView = webView ?: return@post
            if (trustedOnly && !isTrustedDomain) onFailureForDomainCheck(webView) else block(webView)
        }
    }
}
