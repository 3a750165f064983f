/*
 * Opens the voice search screen, passing the DA value from the page's JSON parameter when one
 * decodes, and loads the URL the screen returns into the WebView. The result arrives through a
 * ResultReceiver on the main looper, so the WebView is called on the main thread.
 */
package net.daum.android.daum.browser.jsobject.action

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.webkit.WebView

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import net.daum.android.daum.specialsearch.FlexibleSearchActivity
import net.daum.android.daum.specialsearch.SpecialSearchResult
import net.daum.android.daum.specialsearch.voice.VoiceSearchParams

import net.daum.android.daum.core.common.utils.serialization.daumJson
import androidx.core.os.BundleCompat

internal class OpenVoiceSearch(view: WebView) : JsObjectAction(view) {
    override fun run() {
        val context = context() ?: return
        // A malformed parameter payload is treated as no parameter.
        val param = paramJson?.let { json ->
            runCatching { daumJson.decodeFromString(Param.serializer(), json) }.getOrNull()
        }
        // This runs even when param is null, so voice search still opens, with daParam null,
        // instead of being skipped.
        FlexibleSearchActivity.startVoiceSearch(
            context,
            VoiceSearchParams(daParam = param?.da),
            object : ResultReceiver(Handler(Looper.getMainLooper())) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    val result = resultData?.let {
                        BundleCompat.getParcelable(it, "special_search_result", SpecialSearchResult::class.java)
                    }
                    // A missing bundle or a missing "special_search_result" entry leaves the page
                    // as it is, whatever the result code.
                    if (result != null) {
                        webView()?.loadUrl(result.url)
                    }
                }
            }
        )
    }

    @Serializable
    class Param : BaseParam() {
        @SerialName("DA")
        var da: String? = null
    }
}
