/*
 * Dispatches browser commands by the request's first path segment, compared ignoring case: share,
 * keep-screen on and off, alarm play and stop, and window close. For the first three, query
 * parameters are copied into a serializable Param and encoded to JSON with daumJson. That JSON
 * goes to an action object whose run() does the work, and the on/off flag comes from which of the
 * two segment names matched. A matched command returns GLUE_ACTOR_RESULT_SUCCESS and any other
 * segment returns GLUE_ACTOR_RESULT_UNKNOWN_COMMAND; purge() is called after the result is chosen.
 */
package net.daum.android.daum.browser.glue

import android.webkit.WebView
import net.daum.android.daum.browser.jsobject.action.ActionRunnable
import net.daum.android.daum.browser.jsobject.action.KeepScreen
import net.daum.android.daum.browser.jsobject.action.ShareUrl
import net.daum.android.daum.browser.jsobject.action.SystemAlarm
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.webkit.AppWebView

class GlueBrowserActor : GlueActor() {
    companion object {
        private const val BROWSER_HOST_NAME_SHARE = "share"
        private const val BROWSER_HOST_NAME_KEEP_SCREEN_ON_SET = "keepScreenOn"
        private const val BROWSER_HOST_NAME_KEEP_SCREEN_ON_OFF = "keepScreenOff"
        private const val BROWSER_HOST_NAME_ALARM_FORCE_ON = "playAlarm"
        private const val BROWSER_HOST_NAME_ALARM_FORCE_OFF = "stopAlarm"
        private const val BROWSER_HOST_NAME_CLOSE_WINDOW = "closeWindow"
        private const val URI_QUERY_ON_SUCCESS = "onSuccess"
        private const val URI_QUERY_ON_ERROR = "onError"
        private const val URI_QUERY_DURATION = "duration"
    }

    override fun execute(
        view: WebView,
        request: SchemeActorRequest,
        provider: SchemeDataProvider,
    ): Int {
        return when {
            // A missing type query becomes an empty string. The view must be an AppWebView, or the
            // cast inside onSuccess throws out of execute.
            BROWSER_HOST_NAME_SHARE.equals(request.firstPathSegment, ignoreCase = true) -> run {
                val shareParams = ShareUrl.Param().apply {
                    type = request.uri.getQueryParameter("type") ?: ""
                }
                // If encoding throws, the exception is caught and the action is skipped, but the
                // branch still reports success.
                runCatching {
                    daumJson.encodeToString(ShareUrl.Param.serializer(), shareParams)
                }.onSuccess { shareParamsJson ->
                    ShareUrl(view as AppWebView, shareParamsJson, provider).run()
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            // 화면 보전을 유지한다
            BROWSER_HOST_NAME_KEEP_SCREEN_ON_SET.equals(request.firstPathSegment, ignoreCase = true) || BROWSER_HOST_NAME_KEEP_SCREEN_ON_OFF.equals(request.firstPathSegment, ignoreCase = true) -> run {
                // keepScreenOn and keepScreenOff share this param. KeepScreen gets true only when
                // the segment equals keepScreenOn, so keepScreenOff passes false.
                val webViewDeviceStateParams = ActionRunnable.Param().apply {
                    onSuccess = request.uri.getQueryParameter(URI_QUERY_ON_SUCCESS) ?: ""
                    onError = request.uri.getQueryParameter(URI_QUERY_ON_ERROR) ?: ""
                }
                runCatching {
                    daumJson.encodeToString(ActionRunnable.Param.serializer(), webViewDeviceStateParams)
                }.onSuccess { deviceStateParams ->
                    KeepScreen(view as AppWebView, deviceStateParams, BROWSER_HOST_NAME_KEEP_SCREEN_ON_SET.equals(request.firstPathSegment, ignoreCase = true)).run()
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            BROWSER_HOST_NAME_ALARM_FORCE_ON.equals(request.firstPathSegment, ignoreCase = true) || BROWSER_HOST_NAME_ALARM_FORCE_OFF.equals(request.firstPathSegment, ignoreCase = true) -> run {
                val webViewAlarmParams = SystemAlarm.Param().apply {
                    // duration starts at 0. parseInt throws on a missing (empty) or non-numeric
                    // value, and getOrDefault then keeps the 0, so duration=abc gives 0 and
                    // duration=30 gives 30.
                    duration = 0
                    duration = runCatching {
                        Integer.parseInt(request.uri.getQueryParameter(URI_QUERY_DURATION) ?: "")
                    }.getOrDefault(duration)
                }
                runCatching {
                    daumJson.encodeToString(SystemAlarm.Param.serializer(), webViewAlarmParams)
                }.onSuccess { alarmParams: String ->
                    SystemAlarm(view as AppWebView, alarmParams, BROWSER_HOST_NAME_ALARM_FORCE_ON.equals(request.firstPathSegment, ignoreCase = true)).run()
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            BROWSER_HOST_NAME_CLOSE_WINDOW.equals(request.firstPathSegment, ignoreCase = true) -> run {
                // Closing is delegated to the WebChromeClient. When none is set, the ?. call is
                // skipped and the result is still success.
                view.webChromeClient?.onCloseWindow(view)
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            else -> GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
        }.also { purge() }
    }

    /**
     * No per-call state is kept, so there is nothing to release.
     */
    override fun purge() {}
}
