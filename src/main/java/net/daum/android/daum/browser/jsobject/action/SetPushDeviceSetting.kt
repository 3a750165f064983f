/*
 * Updates one push notification setting for this device when a web page asks, reusing the
 * callbacks it inherits from GetPushDeviceSetting. The callback string is decoded into a Param
 * carrying notiKey and action, and a missing field ends the call silently. A blank stored instance
 * ID is reported at once through onError with code 600. Otherwise the server call runs in a
 * main-thread coroutine, and its outcome goes to notifyResult or notifyError.
 */
package net.daum.android.daum.browser.jsobject.action

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.network.service.AppServerService
import net.daum.android.daum.webkit.AppWebView

class SetPushDeviceSetting(webView: AppWebView, callbackName: String?): GetPushDeviceSetting(webView, callbackName) {

    @dagger.hilt.EntryPoint()
    @dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
    interface SetPushDeviceSettingEntryPoint {
        fun getAppServerService(): AppServerService
    }

    /**
     * Replaces the inherited service with one obtained through the Hilt entry point above, using
     * the application context.
     */
    override val appServerService: AppServerService = dagger.hilt.android.EntryPointAccessors.fromApplication(
        webView.context.applicationContext,
        SetPushDeviceSettingEntryPoint::class.java,
    ).getAppServerService()

    override fun run() {
        if (!isWebViewAlive()) return

        // A missing callback name or any decoding failure returns without calling back.
        val param = callbackName?.let { runCatching{ net.daum.android.daum.core.common.utils.serialization.daumJson.decodeFromString<Param>(it) }.getOrNull() } ?: return
        val notiKey = param.notiKey ?: return
        val action = param.action ?: return
        if (net.daum.android.daum.util.SharedPreferenceUtils.getSettings(net.daum.android.daum.core.model.setting.values.InstanceId::class).value.isBlank()) {
            // push.instanceid is empty.
            param.onError?.let { callback -> webView?.evaluateJavascript(buildCallbackScript(callback, buildErrorJson(600, "not exist instance Id")), null) }
            return
        }

        MainScope().launch {
            runCatching {
                appServerService.updatePushNotiDeviceSetting(
                    instanceId = net.daum.android.daum.util.SharedPreferenceUtils.getSettings(net.daum.android.daum.core.model.setting.values.InstanceId::class).value,
                    notiKey = notiKey,
                    action = action,
                )
            }.fold(
                onSuccess = { result -> notifyResult(result) },
                onFailure = { error -> notifyError(error) },
            )
        }
    }

    @Serializable
    class Param() : GetPushDeviceSetting.Param() {
        var action: String? = null
    }
}
