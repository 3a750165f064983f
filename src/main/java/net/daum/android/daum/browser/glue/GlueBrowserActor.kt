package net.daum.android.daum.browser.glue

import android.webkit.WebView
import unnamed.JsonHolder
import unnamed.ServerMessage
import unnamed.ShareParams
import unnamed.ShareTask
import unnamed.TextPair
import unnamed.UriParts
import unnamed.WebDeviceStateTask

/**
 * Browser commands, matched against the first segment ignoring case. Any other segment yields
 * UNKNOWN_COMMAND.
 */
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
        request: UriParts,
        provider: SchemeDataProvider,
    ): Int {
        // purge runs after every branch, including the unknown-command one.
        return when {
            BROWSER_HOST_NAME_SHARE.equals(request.firstSegment, ignoreCase = true) -> run {
                val shareParams = ShareParams().apply {
                    // A missing type is sent as an empty string, so the payload never holds null.
                    type = request.uri.getQueryParameter("type") ?: ""
                }
                // If encoding throws, the share task is skipped but SUCCESS is still returned.
                runCatching {
                    JsonHolder.codec.encode(ShareParams.serializer(), shareParams)
                }.onSuccess { shareParamsJson ->
                    ShareTask(view, shareParamsJson, provider).run()
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            // 화면 보전을 유지한다
            BROWSER_HOST_NAME_KEEP_SCREEN_ON_SET.equals(request.firstSegment, ignoreCase = true) || BROWSER_HOST_NAME_KEEP_SCREEN_ON_OFF.equals(request.firstSegment, ignoreCase = true) -> run {
                val webViewDeviceStateParams = TextPair().apply {
                    // Missing callback names become empty strings in the payload.
                    first = request.uri.getQueryParameter(URI_QUERY_ON_SUCCESS) ?: ""
                    second = request.uri.getQueryParameter(URI_QUERY_ON_ERROR) ?: ""
                }
                runCatching {
                    JsonHolder.codec.encode(TextPair.serializer(), webViewDeviceStateParams)
                }.onSuccess { deviceStateParams ->
                    WebDeviceStateTask(view, deviceStateParams, BROWSER_HOST_NAME_KEEP_SCREEN_ON_SET.equals(request.firstSegment, ignoreCase = true), 0).run()
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            BROWSER_HOST_NAME_ALARM_FORCE_ON.equals(request.firstSegment, ignoreCase = true) || BROWSER_HOST_NAME_ALARM_FORCE_OFF.equals(request.firstSegment, ignoreCase = true) -> run {
                // errorCode carries the alarm duration
                val webViewAlarmParams = ServerMessage().apply {
                    errorCode = 0
                    // A missing or non-numeric duration keeps 0. For example, "duration=30" gives
                    // 30 and "duration=abc" gives 0.
                    errorCode = runCatching {
                        Integer.parseInt(request.uri.getQueryParameter(URI_QUERY_DURATION) ?: "")
                    }.getOrDefault(errorCode)
                }
                runCatching {
                    JsonHolder.codec.encode(ServerMessage.serializer(), webViewAlarmParams)
                }.onSuccess { alarmParams: String ->
                    WebDeviceStateTask(view, alarmParams, BROWSER_HOST_NAME_ALARM_FORCE_ON.equals(request.firstSegment, ignoreCase = true), 1).run()
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            BROWSER_HOST_NAME_CLOSE_WINDOW.equals(request.firstSegment, ignoreCase = true) -> run {
                // With no chrome client set, nothing is closed, yet SUCCESS is still returned.
                view.webChromeClient?.onCloseWindow(view)
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            else -> GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
        }.also { purge() }
    }

    override fun purge() {}
}
