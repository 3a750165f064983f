/*
 * Handles settings commands by first path segment: open, getPushDeviceSetting and
 * setPushDeviceSetting. Each copies query parameters into a serializable Param, with missing
 * values as empty strings, encodes it to JSON with daumJson and passes the JSON to an action
 * object bound to the view, whose run() does the work. The onSuccess and onError names travel
 * inside that JSON instead of being turned into script here. The view must be an AppWebView,
 * because each action casts it. Unmatched segments return the unknown-command code, and purge()
 * runs after every result.
 */
package net.daum.android.daum.browser.glue

import android.webkit.WebView
import net.daum.android.daum.browser.jsobject.action.GetPushDeviceSetting
import net.daum.android.daum.browser.jsobject.action.OpenPushSetting
import net.daum.android.daum.browser.jsobject.action.SetPushDeviceSetting
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.webkit.AppWebView

class GlueSettingsActor : GlueActor() {
    companion object {
        private const val BROWSER_HOST_NAME_SETTINGS_OPEN = "open"
        private const val BROWSER_HOST_NAME_SETTINGS_GET_PUSH_DEVICE_SETTING = "getPushDeviceSetting"
        private const val BROWSER_HOST_NAME_SETTINGS_SET_PUSH_DEVICE_SETTING = "setPushDeviceSetting"
    }

    override fun execute(
        view: WebView,
        request: SchemeActorRequest,
        provider: SchemeDataProvider,
    ): Int {
        val uri = request.uri
        return when {
            BROWSER_HOST_NAME_SETTINGS_OPEN.equals(request.firstPathSegment, ignoreCase = true) -> {
                // open needs category=pushSettings, compared with case, unlike the path segment.
                // Any other or missing category returns the unknown-command code, so open without
                // a category does not count as success.
                val category = uri.getQueryParameter("category") ?: ""
                when {
                    "pushSettings" == category -> run {
                        val webViewPushParams = OpenPushSetting.Param().apply {
                            notiKey = uri.getQueryParameter("notiKey") ?: ""
                        }
                        // If encoding throws, OpenPushSetting is not run, but the branch still
                        // reports success.
                        runCatching {
                            daumJson.encodeToString(OpenPushSetting.Param.serializer(), webViewPushParams)
                        }.onSuccess { pushParamsJson ->
                            OpenPushSetting(view as AppWebView, pushParamsJson).run()
                        }
                        GlueActor.GLUE_ACTOR_RESULT_SUCCESS
                    }

                    else -> GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
                }
            }

            BROWSER_HOST_NAME_SETTINGS_GET_PUSH_DEVICE_SETTING.equals(request.firstPathSegment, ignoreCase = true) -> run {
                // The getter and setter Params share onSuccess, onError and notiKey. Each is
                // passed through as given, or as an empty string when absent.
                val params = GetPushDeviceSetting.Param().also {
                    it.onSuccess = uri.getQueryParameter("onSuccess") ?: ""
                    it.onError = uri.getQueryParameter("onError") ?: ""
                    it.notiKey = uri.getQueryParameter("notiKey") ?: ""
                }
                runCatching {
                    daumJson.encodeToString(GetPushDeviceSetting.Param.serializer(), params)
                }.onSuccess {
                    GetPushDeviceSetting(view as AppWebView, it).run()
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            BROWSER_HOST_NAME_SETTINGS_SET_PUSH_DEVICE_SETTING.equals(request.firstPathSegment, ignoreCase = true) -> run {
                // action is the only extra field on the setter. Its text is not checked here and
                // goes to SetPushDeviceSetting as it is.
                val params = SetPushDeviceSetting.Param().also {
                    it.onSuccess = uri.getQueryParameter("onSuccess") ?: ""
                    it.onError = uri.getQueryParameter("onError") ?: ""
                    it.notiKey = uri.getQueryParameter("notiKey") ?: ""
                    it.action = uri.getQueryParameter("action") ?: ""
                }
                runCatching {
                    daumJson.encodeToString(SetPushDeviceSetting.Param.serializer(), params)
                }.onSuccess {
                    SetPushDeviceSetting(view as AppWebView, it).run()
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            else -> GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
        }.also { purge() }
    }

    override fun purge() {}
}
