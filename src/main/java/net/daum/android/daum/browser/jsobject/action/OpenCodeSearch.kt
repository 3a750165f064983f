/*
 * Opens the code search screen and loads the URL it reports back into the WebView that made the
 * request. The result code is ignored, and only a SpecialSearchResult stored under
 * "special_search_result" causes navigation.
 */
package net.daum.android.daum.browser.jsobject.action

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.webkit.WebView

import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity
import net.daum.android.daum.specialsearch.SpecialSearchResult

import androidx.core.os.BundleCompat

internal class OpenCodeSearch(view: WebView) : JsObjectAction(view) {
    override fun run() {
        val context = context() ?: return

        FlexibleSearchDarkActivity.startCodeSearch(
            context,
            object : ResultReceiver(Handler(Looper.getMainLooper())) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    val result = resultData?.let {
                        BundleCompat.getParcelable(it, "special_search_result", SpecialSearchResult::class.java)
                    }
                    if (result != null) {
                        webView()?.loadUrl(result.url)
                    }
                }
            }
        )
    }
}
