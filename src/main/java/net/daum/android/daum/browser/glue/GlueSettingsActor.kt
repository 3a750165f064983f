package net.daum.android.daum.browser.glue

import android.webkit.WebView
import unnamed.GetPushDeviceSettingParam
import unnamed.GetPushDeviceSettingTask
import unnamed.JsonHolder
import unnamed.PushSettingsPayload
import unnamed.SetPushDeviceSettingParam
import unnamed.SetPushDeviceSettingTask
import unnamed.UriParts
import unnamed.WebCommandTask

class GlueSettingsActor : GlueActor() {
    companion object {
        private const val BROWSER_HOST_NAME_SETTINGS_OPEN = "open"
        private const val BROWSER_HOST_NAME_SETTINGS_GET_PUSH_DEVICE_SETTING = "getPushDeviceSetting"
        private const val BROWSER_HOST_NAME_SETTINGS_SET_PUSH_DEVICE_SETTING = "setPushDeviceSetting"
    }

    override fun execute(
        view: WebView,
        request: UriParts,
        provider: SchemeDataProvider,
    ): Int {
        val uri = request.uri
        return when {
            // Only category "pushSettings" is handled, compared case-sensitively unlike the
            // segment. Any other or missing category gives UNKNOWN_COMMAND.
            BROWSER_HOST_NAME_SETTINGS_OPEN.equals(request.firstSegment, ignoreCase = true) -> {
                val category = uri.getQueryParameter("category") ?: ""
                when {
                    "pushSettings" == category -> run {
                        val webViewPushParams = PushSettingsPayload().apply {
                            // A missing notiKey is sent as an empty string.
                            notiKey = uri.getQueryParameter("notiKey") ?: ""
                        }
                        // If encoding throws, the command task is skipped but SUCCESS is still
                        // returned.
                        runCatching {
                            JsonHolder.codec.encode(PushSettingsPayload.serializer(), webViewPushParams)
                        }.onSuccess { pushParamsJson ->
                            WebCommandTask(view, 3).apply {
                                cmdPayloadStr = pushParamsJson
                            }.run()
                        }
                        GlueActor.GLUE_ACTOR_RESULT_SUCCESS
                    }

                    else -> GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
                }
            }

            BROWSER_HOST_NAME_SETTINGS_GET_PUSH_DEVICE_SETTING.equals(request.firstSegment, ignoreCase = true) -> run {
                val params = GetPushDeviceSettingParam().also {
                    // Callback names go into the JSON payload as raw strings for the task. Missing
                    // ones become empty strings.
                    it.onSuccess = uri.getQueryParameter("onSuccess") ?: ""
                    it.onError = uri.getQueryParameter("onError") ?: ""
                    it.notiKey = uri.getQueryParameter("notiKey") ?: ""
                }
                // If encoding throws, the task is skipped but SUCCESS is still returned.
                runCatching {
                    JsonHolder.codec.encode(GetPushDeviceSettingParam.serializer(), params)
                }.onSuccess {
                    GetPushDeviceSettingTask(view, it).run()
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            BROWSER_HOST_NAME_SETTINGS_SET_PUSH_DEVICE_SETTING.equals(request.firstSegment, ignoreCase = true) -> run {
                val params = SetPushDeviceSettingParam().also {
                    it.onSuccess = uri.getQueryParameter("onSuccess") ?: ""
                    it.onError = uri.getQueryParameter("onError") ?: ""
                    it.notiKey = uri.getQueryParameter("notiKey") ?: ""
                    // The action is forwarded as given, and a missing one becomes an empty string.
                    it.action = uri.getQueryParameter("action") ?: ""
                }
                runCatching {
                    JsonHolder.codec.encode(SetPushDeviceSettingParam.serializer(), params)
                }.onSuccess {
                    SetPushDeviceSettingTask(view, it).run()
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            else -> GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
        }.also { purge() }
    }

    override fun purge() {}
}
