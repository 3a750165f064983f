/*
 * Exposes push-notification functions to web pages through the daumApps.push bridge and relays
 * status changes between pages. On attach, each instance adds its observer lambda to a set shared
 * by the companion, and it removes the lambda on detach. When a page calls
 * didChangeNotificationStatus, every registered observer dispatches a DOM event into its own web
 * view. getNotificationStatus reads the system and channel settings and answers through a
 * page-side promise registry, keyed by the promise id.
 */
package net.daum.android.daum.browser.jsobject

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.webkit.JavascriptInterface
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.push.PushServiceKeyUiModel
import net.daum.android.daum.util.ext.areNotificationsEnabled
import net.daum.android.daum.util.ext.isNotificationChannelEnabled
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.javascript.BridgeFunction
import net.daum.android.daum.webkit.javascript.JavascriptObject
import net.daum.android.daum.webkit.javascript.PromiseId
import net.daum.android.daum.webkit.javascript.wrapInFunction
import org.json.JSONObject

class PushJavascriptObject : JavascriptObject() {

    override val bridgeName: String = "__bridge_for_daumapps_push"

    companion object {
        // Shared by all attached instances, so a status change reported by one page reaches every web view.
        private val observers = HashSet<(serviceKey: String, enabled: Boolean) -> Unit>()
    }

    /**
     * The block runs against this object's web view through postOn, and it skips destroyed views
     * so no script runs on them.
     */
    private val changeStatusObserver: (serviceKey: String, enabled: Boolean) -> Unit = { serviceKey, enabled ->
        postOn {
            if (!it.isDestroyed) {
                // JSONObject.quote turns the key into a quoted and escaped JavaScript string
                // literal, so page-supplied text cannot break the script; enabled is inserted as a
                // bare true or false.
                val script = """
                    javascript:(function() {
                       var e = document.createEvent('Events');
                       e.initEvent('daumapps:did_change_notification_status', false, false);
                       e.serviceKey = ${JSONObject.quote(serviceKey)};
                       e.isEnabled = $enabled;
                       window.dispatchEvent(e);
                    })();
                """.trimIndent()
                it.evaluateJavascript(script, null)
            }
        }
    }

    override fun attach(webView: AppWebView) {
        super.attach(webView)
        // The lambda is one fixed instance per object, so repeated attach calls leave a single
        // entry and detach can remove it.
        observers.add(changeStatusObserver)
    }

    override fun detach() {
        super.detach()
        observers.remove(changeStatusObserver)
    }

    @BridgeFunction(targetObject = "daumApps.push")
    @JavascriptInterface
    fun openNotificationSettings() {
        postOn {
            val context = it.context
            if (context != null) {
                // The package extra selects this app's settings screen. If no activity can handle
                // the intent, the error is only logged and the page gets no result.
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    @BridgeFunction(targetObject = "daumApps.push", isPromise = true)
    @JavascriptInterface
    fun getNotificationStatus(@PromiseId promiseId: String, serviceKey: String?) {
        postOn {
            // Any exception thrown while reading settings or mapping the service key becomes a
            // rejection of the page's promise.
            val result = runCatching {
                val isSystemNotificationEnabled = it.context.areNotificationsEnabled()
                // A null or empty key means no channel, so the service flag copies the system
                // flag. For example, an empty key with notifications off gives false for both
                // fields.
                val channelId = if (!serviceKey.isNullOrEmpty()) {
                    PushServiceKeyUiModel.fromServiceKey(serviceKey).notificationChannel.channelId
                } else {
                    null
                }
                val isServiceNotificationEnabled = if (channelId != null) {
                    it.context.isNotificationChannelEnabled(channelId)
                } else {
                    isSystemNotificationEnabled
                }
                NotificationStatus(isSystemNotificationEnabled, isServiceNotificationEnabled)
            }
            result.onSuccess { status ->
                val json = runCatching { daumJson.encodeToString(NotificationStatus.serializer(), status) }.getOrNull()
                val quotedPromiseId = JSONObject.quote(promiseId)
                val resolvePromiseScript = json?.let { "window.__promise_for_daumapps.resolve($quotedPromiseId, $it);" }
                    ?: "window.__promise_for_daumapps.resolve($quotedPromiseId);"
                // The typeof guard stops the script from throwing on pages that lack the promise
                // registry.
                val script = ("\n            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.resolve === 'function') {\n" +
                        "                $resolvePromiseScript\n" +
                        "            }\n        ")
                    .wrapInFunction()
                // The script has to be evaluated on the main thread.
                if (Looper.getMainLooper().thread === Thread.currentThread()) {
                    it.evaluateJavascript(script, null)
                } else {
                    it.post { it.evaluateJavascript(script, null) }
                }
            }.onFailure { error ->
                val message = error.message?.let { message -> JSONObject.quote(message) }
                val quotedPromiseId = JSONObject.quote(promiseId)
                val rejectPromiseScript = message?.let { "window.__promise_for_daumapps.reject($quotedPromiseId, $it);" }
                    ?: "window.__promise_for_daumapps.reject($quotedPromiseId);"
                val script = ("\n            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {\n" +
                        "            $rejectPromiseScript\n" +
                        "            }\n        ")
                    .wrapInFunction()
                if (Looper.getMainLooper().thread === Thread.currentThread()) {
                    it.evaluateJavascript(script, null)
                } else {
                    it.post { it.evaluateJavascript(script, null) }
                }
            }
        }
    }

    @BridgeFunction(targetObject = "daumApps.push")
    @JavascriptInterface
    fun didChangeNotificationStatus(passedServiceKey: String?, passedIsEnabled: String?) {
        val serviceKey = passedServiceKey
        // Only the exact strings "true" and "false" parse. Values such as "TRUE", "1" or null give
        // null, and the report is dropped.
        val isEnabled = passedIsEnabled?.toBooleanStrictOrNull()
        if (serviceKey != null && isEnabled != null) {
            // Every attached instance, including the caller's own, fires the event in its page.
            observers.forEach { it.invoke(serviceKey, isEnabled) }
        }
    }
}
