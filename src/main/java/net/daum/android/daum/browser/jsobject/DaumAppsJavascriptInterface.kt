/*
 * Bridges JavaScript calls from a web page, registered under the name "daumApps", to app code on
 * the main thread. WebView calls @JavascriptInterface methods on a background thread, so each
 * method posts its work to the main-looper handler. Some methods hand the fragment and web view to
 * action Runnables, and others notify registered JsCallback listeners. add must run before the
 * page can call in, and clear detaches everything. add, addJsCallback and clear do nothing when
 * called off the main thread.
 */
package net.daum.android.daum.browser.jsobject

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.Fragment
import net.daum.android.daum.browser.jsobject.action.CreateUrlShortcut
import net.daum.android.daum.browser.jsobject.action.GetPushDeviceSetting
import net.daum.android.daum.browser.jsobject.action.OpenPushSetting
import net.daum.android.daum.browser.jsobject.action.OpenSearchBox
import net.daum.android.daum.browser.jsobject.action.SetPushDeviceSetting
import net.daum.android.daum.browser.model.BrowserMetaData
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.MoshiUtils
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.AppWebViewInfo

/**
 * fragment is nulled by clear, after which bridge methods that need it return without posting
 * anything.
 */
open class DaumAppsJavascriptInterface(@JvmField var fragment: Fragment?) {
    interface JsCallback {
        fun shouldChangeOverlayUiLayout(view: WebView?, bottomPadding: Int)
        fun onWebBackForwardListChanged(view: WebView?)
        fun onReceivedMeta(view: WebView, data: BrowserMetaData, extra: String?)
    }

    companion object {
        const val NAME = "daumApps"
    }

    /**
     * The list is changed only on the main thread, through addJsCallback and clear, and it is read
     * inside posted blocks that also run there, so it needs no lock.
     */
    private val callbacks = ArrayList<JsCallback>()
    @JvmField
    var handler = Handler(Looper.getMainLooper())
    @JvmField
    var webView: AppWebView? = null
    var info: AppWebViewInfo? = null

    @SuppressLint("AddJavascriptInterface")
    fun add(webView: AppWebView, info: AppWebViewInfo) {
        // The call is silently ignored off the main thread, which leaves webView and info unset.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return
        }

        // Once registered, the page reaches this object's annotated methods as window.daumApps.
        webView.addJavascriptInterface(this, NAME)
        this.webView = webView
        this.info = info
    }

    fun addJsCallback(callback: JsCallback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return
        }

        // Duplicates are ignored, so each callback is notified once per event.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    @JavascriptInterface
    fun changeControlLayerBottomPadding(bottomPadding: Int) {
        // The web view reference is read inside the posted block, on the main thread. A clear that
        // runs before the block executes makes the block do nothing.
        handler.post {
            val browserView = webView ?: return@post

            // A destroyed view is skipped so listeners never act on a dead WebView.
            if (browserView.isDestroyed) {
                LogUtils.w("changeControlLayerBottomPadding() :: illegal argument. browserView is null")
                return@post
            }
            for (callback in callbacks) {
                callback.shouldChangeOverlayUiLayout(browserView, bottomPadding)
            }
        }
    }

    fun clear() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return
        }

        fragment = null
        // The JavaScript interface is removed while the view reference is still available, and
        // only then is the reference dropped.
        webView?.removeJavascriptInterface(NAME)
        webView = null
        info = null
        callbacks.clear()
    }

    @JavascriptInterface
    fun createUrlShortcut(url: String?) {
        // The fragment is captured on the bridge thread at call time. If the fragment is already
        // cleared, the call is dropped.
        val f = fragment ?: return
        handler.post(CreateUrlShortcut(f, url))
    }

    @JavascriptInterface
    fun getPushDeviceSetting(param: String?) {
        val frag = fragment ?: return
        val wv = webView ?: return
        handler.post(GetPushDeviceSetting(frag, wv, param))
    }

    @JavascriptInterface
    fun onReceivedMeta(json: String?, extra: String?) {
        // Null or empty JSON is dropped before anything is posted.
        if (TextUtils.isEmpty(json)) {
            return
        }
        handler.post {
            val browserView = webView ?: return@post

            if (browserView.isDestroyed) {
                LogUtils.w("refreshToolbar() :: illegal argument. browserView is null")
                return@post
            }
            try {
                // A null parse result ends the block quietly. Parse or callback exceptions are
                // caught and logged, so a malformed meta payload does not crash the main thread.
                val data = MoshiUtils.fromJson(json, BrowserMetaData::class.java) ?: return@post

                for (callback in callbacks) {
                    callback.onReceivedMeta(browserView, data, extra)
                }
            } catch (e: ClassCastException) {
                LogUtils.e("casting error : $e")
            } catch (throwable: Throwable) {
                LogUtils.e(null, throwable)
            }
        }
    }

    @JavascriptInterface
    fun openPushSetting(param: String?) {
        val f = fragment ?: return
        handler.post(OpenPushSetting(f, param))
    }

    @JavascriptInterface
    fun openSearchBox() {
        val f = fragment ?: return
        val wv = webView ?: return

        val param = OpenSearchBox.Param()
        // This variant sends a Param with default values, and the keyword variant below also sets
        // the keyword.
        handler.post(OpenSearchBox(f, wv, MoshiUtils.toJson(param)))
    }

    @JavascriptInterface
    fun refreshToolbar() {
        handler.post {
            val browserView = webView ?: return@post

            if (browserView.isDestroyed) {
                LogUtils.w("refreshToolbar() :: illegal argument. browserView is null")
                return@post
            }
            for (callback in callbacks) {
                callback.onWebBackForwardListChanged(browserView)
            }
        }
    }

    @JavascriptInterface
    fun resetControlLayerBottomPadding() {
        handler.post {
            val browserView = webView ?: return@post

            if (browserView.isDestroyed) {
                LogUtils.w("resetControlLayerBottomPadding() :: illegal argument. browserView is null")
                return@post
            }
            for (callback in callbacks) {
                // -1 is passed in place of a padding value, which marks a reset for the listeners.
                callback.shouldChangeOverlayUiLayout(browserView, -1)
            }
        }
    }

    @JavascriptInterface
    fun setPushDeviceSetting(param: String?) {
        val frag = fragment ?: return
        val wv = webView ?: return
        handler.post(SetPushDeviceSetting(frag, wv, param))
    }

    @JavascriptInterface
    fun openSearchBox(keyword: String?) {
        val f = fragment ?: return
        val wv = webView ?: return

        val param = OpenSearchBox.Param()
        param.keyword = keyword
        handler.post(OpenSearchBox(f, wv, MoshiUtils.toJson(param)))
    }
}
