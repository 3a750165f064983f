/*
 * Decodes the page's JSON parameter, starts the flower search screen with its DA value, and loads
 * the URL the screen sends back into the WebView. When the parameter is missing or fails to
 * decode, this action opens nothing.
 */
package net.daum.android.daum.browser.jsobject.action

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.webkit.WebView

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity
import net.daum.android.daum.specialsearch.SpecialSearchResult
import net.daum.android.daum.specialsearch.flower.FlowerSearchParams

import net.daum.android.daum.core.common.utils.serialization.daumJson
import androidx.core.os.BundleCompat

internal class OpenFlowerSearch(view: WebView) : JsObjectAction(view) {
    override fun run() {
        val context = context() ?: return
        // A malformed parameter payload is treated as no parameter.
        val param = paramJson?.let { json ->
            runCatching { daumJson.decodeFromString(Param.serializer(), json) }.getOrNull()
        }
        // A null or malformed paramJson stops here, so no screen opens. A decoded Param with no
        // "DA" key still opens it, with da left null.
        if (param != null) {
            FlexibleSearchDarkActivity.startFlowerSearch(
                context,
                FlowerSearchParams(daParam = param.da),
                object : ResultReceiver(Handler(Looper.getMainLooper())) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        val result = resultData?.let {
                            BundleCompat.getParcelable(it, "special_search_result", SpecialSearchResult::class.java)
                        }
                        // A null bundle or a missing "special_search_result" entry leaves the page
                        // unchanged, and the result code is never checked.
                        if (result != null) {
                            // The referrer returned with the result, when it has one, is sent as the Referer header
                            // of this navigation.
                            webView()?.loadUrl(
                                result.url,
                                result.referrer?.let { mapOf("Referer" to it) }.orEmpty()
                            )
                        }
                    }
                }
            )
        }
    }

    @Serializable
    class Param : BaseParam() {
        /**
         * Maps the JSON key "DA", so {"DA":"abc"} yields da = "abc"; a missing key leaves null.
         */
        @SerialName("DA")
        var da: String? = null
    }
}
