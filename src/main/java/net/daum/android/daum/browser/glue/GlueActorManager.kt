/*
 * Maps dotted feature names to the actor classes that handle them, and reports unsupported calls
 * back to a web page. actorClasses is a plain lookup table, and several retired names all point to
 * GlueDeprecatedActor. sendNotSupportedError builds a fixed JSON error object and passes it to a
 * named JavaScript callback in the given AppWebView. If it is called off the main thread, it first
 * moves to the main thread, and it skips views that are already destroyed.
 */
package net.daum.android.daum.browser.glue

import android.os.Handler
import android.os.Looper
import net.daum.android.daum.webkit.AppWebView
import org.json.JSONObject

object GlueActorManager {
    /**
     * A lookup for a name that is not a key returns null from the HashMap. Keys must match
     * exactly, so "daum.code" and "daum.code.contact" are separate entries.
     */
    val actorClasses: HashMap<String, Class<out GlueActor>> = hashMapOf(
            "daum.geolocation" to GlueGeoLocationActor::class.java,
            "daum.voiceReco" to GlueDeprecatedActor::class.java,
            "daum.voiceSearch" to GlueVoiceSearchActor::class.java,
            "daum.code.contact" to GlueDeprecatedActor::class.java,
            "daum.editor" to GlueDeprecatedActor::class.java,
            "daum.code" to GlueCodeSearchActor::class.java,
            "daum.objectSearch" to GlueDeprecatedActor::class.java,
            "daum.flowerSearch" to GlueFlowerSearchActor::class.java,
            "daum.flowerFaceSearch" to GlueDeprecatedActor::class.java,
            "daum.musicSearch" to GlueMusicSearchActor::class.java,
            "daum.search" to GlueTotalSearchActor::class.java,
            "daum.specialSearch" to GlueSpecialSearchActor::class.java,
            "daum.delivery" to GlueDeprecatedActor::class.java,
            "daum.recentKeyword" to GlueRecentKeywordActor::class.java,
            "daum.settings" to GlueSettingsActor::class.java,
            "daum.browser" to GlueBrowserActor::class.java,
            "daum.promotion.lucky2018" to GlueDeprecatedActor::class.java


    )

    fun sendNotSupportedError(view: AppWebView, callbackName: String) {
        val errJson = JSONObject()
        errJson.put("name", "GlueApiError" + "")
        errJson.put("message", "Not supported error")
        errJson.put("code", 10005)
        errJson.put("glueApp", "DaumApps/7.2.0")
        // The JSON object's text becomes a literal object argument. For example, callback "cb"
        // gives javascript:cb({"name":"GlueApiError",...,"code":10005,...}).
        val errJs = "javascript:$callbackName($errJson)"
        // WebView calls must run on the main thread. The destroyed check is repeated inside the
        // posted block because the view may be destroyed before the block runs.
        if (Thread.currentThread() !== Looper.getMainLooper().thread) {
            // evaluate on the main thread
            Handler(Looper.getMainLooper()).post {
                if (!view.isDestroyed) {
                    view.evaluateJavascript(errJs, null)
                }
            }
        } else if (!view.isDestroyed) {
            view.evaluateJavascript(errJs, null)
        }
    }
}
