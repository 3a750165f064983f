/*
 * Exposes JavaScript-callable bridge functions under one interface name, so pages in the app's
 * WebView can trigger native actions. These actions change the control layer's bottom padding,
 * create a home-screen shortcut, flush cookies, open a URL, the search screen or a native video
 * viewer, and refresh the toolbar. Each function hands its work to postOn, which supplies the
 * WebView. Six of them send a ProtocolTiara action log naming the function and the page URL.
 * Toolbar, padding and URL-opening effects go through Callback. JSON arguments are decoded with
 * daumJson, and input that fails to decode is dropped without an error.
 */
package net.daum.android.daum.browser.jsobject

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.common.utils.SafeCookieManager
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.core.log.tiara.ProtocolTiara
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.ui.utils.ShortcutCreator
import net.daum.android.daum.core.ui.utils.findActivity
import net.daum.android.daum.presentation.model.KeyType
import net.daum.android.daum.presentation.model.PlayerParams
import net.daum.android.daum.ui.search.SearchActivity
import net.daum.android.daum.ui.search.SearchIntentExtras
import net.daum.android.daum.util.KakaoTVPlayerUtils
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.javascript.BridgeFunction
import net.daum.android.daum.webkit.javascript.JavascriptObject

/**
 * The callback defaults to emptyCallback, which ignores toolbar and padding events but keeps
 * openUrl's default of starting BrowserActivity.
 */
class CommonJavascriptObject(
    private val callback: Callback = emptyCallback,
) : JavascriptObject() {

    /**
     * Returned by getJavascriptInterfaceName as the name the bridge is exposed under.
     */
    private val bridgeName = "__bridge_for_daumapps_common"
    override fun getJavascriptInterfaceName(): String = bridgeName

    /**
     * Passes the page's height through unchanged; resetControlLayerBottomPadding reuses the same
     * callback with -1.
     */
    @JavascriptInterface
    @BridgeFunction
    fun changeControlLayerBottomPadding(height: Int) = postOn { view ->
        val url = view.url
        ProtocolTiara.createJsInterfaceAction(
            function = "changeControlLayerBottomPadding",
            url,
        ).send()
        callback.onControlLayerBottomPaddingChanged(view, height)
    }

    @JavascriptInterface
    @BridgeFunction
    fun createUrlShortcut(param: String?) = postOn { view ->
        ProtocolTiara.createJsInterfaceAction(
            function = "createUrlShortcut",
            view.url,
        ).send()

        // A null param still sends the log, but no shortcut is made.
        if (param != null) {
            // JSON that fails to decode gives null and nothing is created; "{}" decodes with every
            // field null and still reaches createShortcut.
            val shortcut = runCatching {
                daumJson.decodeFromString<UrlShortcutParam>(param)
            }.getOrNull()

            if (shortcut != null) {
                // Without a lifecycle owner on the view, no shortcut is created; the coroutine is
                // bound to that owner's lifecycle scope.
                view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    // Load the icon off the main thread; a failed load leaves the shortcut without an icon
                    val bitmap = if (!shortcut.iconUrl.isNullOrBlank()) {
                        // Glide's submit().get() blocks until the bitmap loads, which is why it
                        // runs on the IO dispatcher.
                        withContext(Dispatchers.IO) {
                            runCatching {
                                Glide.with(view.context).asBitmap().load(shortcut.iconUrl)
                                    .submit().get()
                            }.getOrNull()
                        }
                    } else {
                        null
                    }
                    ShortcutCreator.createShortcut(
                        view.context,
                        targetUrl = shortcut.url,
                        title = shortcut.title,
                        icon = bitmap,
                    )
                }
            }
        }
    }

    /**
     * SafeCookieManager.flushCookies의 단순히 래핑한 함수입니다.
     */
    @JavascriptInterface
    @BridgeFunction
    fun flushCookies() = postOn {
        SafeCookieManager.flushCookies()
    }

    /**
     * Unlike the other functions, this one checks its input before posting, so a null or blank URL
     * queues no work.
     */
    @JavascriptInterface
    @BridgeFunction
    fun openBrowser(url: String?) {
        if (!url.isNullOrBlank()) {
            postOn { view ->
                callback.openUrl(view, url)
            }
        }
    }

    @JavascriptInterface
    @BridgeFunction
    fun openSearchBox(keyword: String?) = postOn { view ->
        ProtocolTiara.createJsInterfaceAction(
            function = "openSearchBox",
            url = view.url,
        ).send()

        // If the view's context has no activity, the call only logs.
        val activity = view.context.findActivity()
        if (activity != null) {
            // A blank or null keyword opens the search screen with default extras and ignores the
            // page URL.
            val extras = if (!keyword.isNullOrBlank()) {
                // Takes the "w" query parameter of the current page, so ".../search?w=news&q=x"
                // gives "news" and a URL without it gives null; runCatching turns a parse failure,
                // such as a null page URL, into null.
                val category = runCatching { Uri.parse(view.url).getQueryParameter("w") }.getOrNull()
                SearchIntentExtras(
                    keyword = keyword,
                    categoryKey = category,
                    url = view.url,
                )
            } else {
                SearchIntentExtras()
            }
            SearchActivity.start(activity, extras)
        }
    }

    @JavascriptInterface
    @BridgeFunction
    fun refreshToolbar() = postOn { view ->
        callback.onRefreshToolbar(view)
        // Here the log is sent after the callback, not before.
        ProtocolTiara.createJsInterfaceAction(
            function = "refreshToolbar",
            view.url,
        ).send()
    }

    @JavascriptInterface
    @BridgeFunction
    fun resetControlLayerBottomPadding() = postOn { view ->
        ProtocolTiara.createJsInterfaceAction(
            function = "resetControlLayerBottomPadding",
            view.url,
        ).send()
        // -1 is the value the callback receives to mean reset rather than a real height.
        callback.onControlLayerBottomPaddingChanged(view, -1)
    }

    @JavascriptInterface
    @BridgeFunction
    fun startVideoPlayer(param: String?, extras: String?) = postOn { view ->
        ProtocolTiara.createJsInterfaceAction(
            function = "startVideoPlayer",
            view.url,
        ).send()

        // A null param ends the call after logging, without calling the error callback.
        if (param == null) return@postOn
        val deserializedParam = runCatching {
            daumJson.decodeFromString<PlayerParams>(param)
        }.getOrNull() ?: return@postOn

        // Copies every decoded field except url, which is replaced by the WebView's current URL.
        val newParams = PlayerParams(
            onSuccess = deserializedParam.onSuccess,
            onError = deserializedParam.onError,
            keyType = deserializedParam.keyType,
            key = deserializedParam.key,
            link = deserializedParam.link,
            seek = deserializedParam.seek,
            url = view.url,
            isAutoPlayRequest = deserializedParam.isAutoPlayRequest,
            isLaunchedByUrlScheme = deserializedParam.isLaunchedByUrlScheme,
        )

        val key = deserializedParam.key
        // The native viewer is tried only for a recognised key type with a non-empty key; if
        // showNativeViewer returns false, control falls through to the error report.
        if (KeyType.fromType(deserializedParam.keyType) != KeyType.UNKNOWN && !key.isNullOrEmpty()) {
            if (KakaoTVPlayerUtils.showNativeViewer(newParams, extras)) return@postOn
        }

        // Report the failure to the page's error callback, if it named one
        val pluginCallback = deserializedParam.onError
        // Reached when the key type is unknown, the key is empty, or the viewer declined. The
        // onError value is inserted into the script as-is and called only if the page defines it
        // as a function.
        if (!pluginCallback.isNullOrBlank()) {
            view.evaluateJavascript(
                """
                    javascript:(function() {
                        if (typeof $pluginCallback === 'function') {
                            $pluginCallback({
                                "code" : 10001,
                                "message" :INVALID_ARGUMENT_ERROR
                            });
                        }
                    })();
                """.trimIndent(),
                null,
            )
        }
    }

    /**
     * Host hooks for page-driven UI changes; only openUrl has a default body.
     */
    interface Callback {
        fun onRefreshToolbar(webview: WebView)
        fun onControlLayerBottomPaddingChanged(webview: WebView, height: Int)
        /**
         * Opens the URL in BrowserActivity with the current page as referer; nothing happens if
         * the context has no activity.
         */
        fun openUrl(webview: WebView, url: String) {
            webview.context.findActivity()?.let { activity ->
                BrowserActivity.start(
                    activity,
                    BrowserRequest.OpenUrl(
                        url = url,
                        refererUrl = webview.url,
                    ),
                )
            }
        }
    }

    /**
     * Every field is optional, so any JSON object, even an empty one, decodes.
     */
    @Serializable
    data class UrlShortcutParam(
        val title: String? = null,
        val url: String? = null,
        val iconUrl: String? = null,
    )

    companion object {
        /**
         * Ignores toolbar and padding events; openUrl keeps the interface's default.
         */
        val emptyCallback: Callback = object : Callback {
            override fun onRefreshToolbar(webview: WebView) = Unit
            override fun onControlLayerBottomPaddingChanged(webview: WebView, height: Int) = Unit
        }
    }
}
