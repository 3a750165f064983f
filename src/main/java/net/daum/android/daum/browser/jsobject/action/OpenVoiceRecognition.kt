/*
 * Bridges a web page's request to open voice recognition into the app's voice search screen, then
 * sends the recognized text back to the page's JavaScript callbacks. run decodes the JSON
 * parameter into Param, copies its fields into a VoiceSearchParams, attaches resultReceiver and
 * starts the voice search activity. Recognition later reports through resultReceiver. Its
 * onSuccess and onError each decode the parameter again to find the callback names, then evaluate
 * a script in the web view. Both callbacks do nothing if the web view is gone, the parameter fails
 * to decode, or the page gave no matching callback name.
 */
package net.daum.android.daum.browser.jsobject.action

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.daum.android.daum.specialsearch.FlexibleSearchActivity
import net.daum.android.daum.voice.VoiceRecoResultReceiver
import net.daum.android.daum.voice.VoiceSearchParams
import net.daum.android.daum.webkit.AppWebView

import org.json.JSONObject

class OpenVoiceRecognition(
    fragment: Fragment,
    webView: AppWebView,
    param: String,
) : ActionRunnable(fragment, webView, param) {

    /**
     * These are the JSON fields the page sends. The onError and onSuccess callback names come from
     * ActionRunnable.Param, and the generated adapter reads them along with these.
     */
    @JsonClass(generateAdapter = true)
    class Param : ActionRunnable.Param() {
        @Json(name = "DA")
        var daParam: String? = null

        @Json(name = "guide")
        var guide: String? = null

        @Json(name = "recoTimeoutSec")
        var recoTimeoutSec: String? = null

        @Json(name = "serviceType")
        var serviceType: String? = null

        @Json(name = "tiaraServiceKey")
        var tiaraServiceKey: String? = null

        @Json(name = "title")
        var title: String? = null
    }

    /**
     * The receiver is built on a Handler bound to the main looper. Its callbacks touch the
     * WebView, and run also calls onError directly while checking parameters.
     */
    private val resultReceiver: VoiceRecoResultReceiver =
        object : VoiceRecoResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onError(autoStart: Boolean, e: String) {
                val webView = this@OpenVoiceRecognition.webView ?: return
                val param = getParam(Param::class.java) ?: return
                // The error text is escaped with JSONObject.quote, so a message containing quotes
                // or newlines stays a valid string literal inside {errMsg:{value:...}}.
                param.onError?.let { onError ->
                    webView.evaluateJavascript(
                        getScript(onError, "{errMsg:{value:${JSONObject.quote(e)}}}"),
                        null
                    )
                }
            }

            override fun onSuccess(
                keywords: ArrayList<String>?,
                selectedIndex: Int,
                isAutoSelected: Boolean,
            ) {
                val webView = this@OpenVoiceRecognition.webView ?: return
                val param = getParam(Param::class.java) ?: return
                param.onSuccess?.let { onSuccess ->

                    keywords ?: return

                    // This builds a comma-separated list of {value:...} objects. For keywords
                    // ["a","b"] the result is {value:"a"},{value:"b"}. An empty list gives an
                    // empty string, so the page receives result:[].
                    var keywordsStr = ""

                    val size = keywords.size
                    keywords.forEachIndexed { index, k ->
                        keywordsStr += "{value:" + JSONObject.quote(k)
                        if (index == size - 1) {
                            keywordsStr += "}"
                        } else {
                            keywordsStr += "},"
                        }
                    }

                    val selectedKeyword = keywords[selectedIndex]

                    webView.evaluateJavascript(
                        getScript(
                            onSuccess,
                            "{result:[${keywordsStr}], selected:{value:${JSONObject.quote(selectedKeyword)}}, isAutoSelected:${isAutoSelected}}"
                        ),
                        null
                    )
                }
            }
        }


    override fun run() {
        if (!hasContext() || !hasWebView()) {
            return
        }
        val context = context ?: return
        val param = getParam(Param::class.java) ?: return

        val params = VoiceSearchParams()
        params.voiceMode = 1

        // The mapping is case-sensitive: "web", "local" and "dictation" become WEB, LOCAL and
        // DICTATION, and any other non-empty value such as "Local" goes to onError. A null or
        // empty serviceType leaves the VoiceSearchParams default untouched.
        if (!param.serviceType.isNullOrEmpty()) {
            params.serviceType = "WEB"
            if (!param.serviceType.isNullOrEmpty() && param.serviceType == "web") {
                params.serviceType = "WEB"
            } else if (!param.serviceType.isNullOrEmpty() && param.serviceType == "local") {
                params.serviceType = "LOCAL"
            } else if (!param.serviceType.isNullOrEmpty() && param.serviceType == "dictation") {
                params.serviceType = "DICTATION"
            } else {
                resultReceiver.onError(false, "unknown service type")
            }
        }
        val title = param.title
        params.activityTitle = title

        val guide = param.guide
        params.speechGuide = guide

        // The timeout is passed on as the raw string the page sent; nothing here parses or checks
        // it.
        val recoTimeout = param.recoTimeoutSec
        params.timeout = recoTimeout

        params.daParam = param.daParam

        val tiaraServiceKey = param.tiaraServiceKey
        if (tiaraServiceKey.isNullOrEmpty()) {
            resultReceiver.onError(false, "request tiaraServiceKey")
        }

        // The receiver is attached just before the activity starts, so recognition results come
        // back through the callbacks above.
        params.resultReceiver = resultReceiver
        FlexibleSearchActivity.startVoiceSearchActivity(context, params)
    }
}
