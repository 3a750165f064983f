/*
 * When run, rejects a page-side promise by its id. The id is JSON-quoted, and value is inserted as
 * raw script or left out when null. The call happens only if the page's promise registry and its
 * reject function exist.
 */
package net.daum.android.daum.webkit.javascript

import android.webkit.WebView
import org.json.JSONObject

class RejectPromiseRunnable(private val webView: WebView, private val value: Any?, private val promiseId: String) : Runnable {
    override fun run() {
        val script = fun(): String {
            return wrapInFunction("""
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {
            ${
                if(value == null)
                    """window.__promise_for_daumapps.reject(${JSONObject.quote(promiseId)});"""
                else
                    """window.__promise_for_daumapps.reject(${JSONObject.quote(promiseId)}, $value);"""
            }
            }
        """)
        }

        webView.evaluateJavascript(script(), null)
    }
}
