/*
 * Answers a web page's request for the push-notification setting of one notification key on this
 * device. run decodes the callback JSON into Param and checks the stored instance id. It then
 * launches a main-thread coroutine that calls the app server and routes the outcome to
 * notifyResult or notifyError. Each of those decodes the same JSON again and replies by evaluating
 * a callback script in the web view. Errors reach the page as a code and description pair from
 * buildErrorJson: HTTP failures keep their status code, and every other failure becomes 500.
 */
package net.daum.android.daum.browser.jsobject.action

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.core.model.setting.values.InstanceId
import net.daum.android.daum.core.network.model.push.PushNotiDeviceSettingApiModel
import net.daum.android.daum.core.network.service.AppServerService
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.webkit.AppWebView
import retrofit2.HttpException

open class GetPushDeviceSetting(webView: AppWebView, callbackName: String?) : ActionRunnable(webView, callbackName) {
    /**
     * Fetched from the application's Hilt singleton component through the entry point declared
     * below; open and protected so a subclass can supply a different service.
     */
    protected open val appServerService: AppServerService =
        EntryPointAccessors.fromApplication(
            webView.context.applicationContext,
            GetPushDeviceSettingEntryPoint::class.java
        ).appServerService()

    @Serializable
    open class Param : ActionRunnable.Param() {
        // Key of the notification whose setting is asked for; when it is missing, run returns
        // without calling any callback.
        var notiKey: String? = null
    }

    override fun run() {
        if (!isWebViewAlive()) return

        // The callback name holds JSON, not a plain function name: a string that fails to decode
        // ends the action with no reply.
        val param =
            callbackName?.let {
                runCatching { daumJson.decodeFromString<Param>(it) }.getOrNull()
            } ?: return

        val notiKey = param.notiKey ?: return
        // Both callbacks must be present before any request is made; onSuccess is only checked
        // here and is read again in notifyResult.
        param.onSuccess ?: return
        val errorCallback = param.onError ?: return

        val instanceId = SharedPreferenceUtils.getSettings(InstanceId::class).value
        // With no instance id the server is not asked, and the page gets error 600 at once, e.g. {
        // "code": 600, "description":"not exist instance Id" }.
        if (instanceId.isBlank()) {
            webView?.evaluateJavascript(
                ActionRunnable.buildCallbackScript(
                    errorCallback,
                    buildErrorJson(ErrorCode.NOT_EXIST_INSTANCE_ID, ErrorMessage.NOT_EXIST_INSTANCE_ID)
                ),
                null
            )
            return
        }

        // runCatching turns any exception from the server call, HttpException included, into a
        // failure that goes to notifyError.
        MainScope().launch {
            val result = runCatching {
                val instanceId = SharedPreferenceUtils.getSettings(InstanceId::class).value
                appServerService.getPushNotiDeviceSetting(instanceId, notiKey)
            }

            result
                .onSuccess { apiModel -> notifyResult(apiModel) }
                .onFailure { throwable -> notifyError(throwable) }
        }
    }

    /**
     * Error codes sent to the page: 600 is raised locally, and 500 covers every failure that is
     * not an HttpException.
     */
    private class ErrorCode {
        companion object {
            const val NOT_EXIST_INSTANCE_ID = 600
            const val UNKNOWN_ERROR = 500
        }
    }

    private class ErrorMessage {
        companion object {
            const val NOT_EXIST_INSTANCE_ID = "not exist instance Id"
            const val UNKNOWN_ERROR = "unknown error"
        }
    }

    protected fun notifyError(throwable: Throwable) {
        // Checked again because the request may finish after the web view has gone.
        if (!hasContext() || !isWebViewAlive()) return

        val param = callbackName?.let {
            runCatching { daumJson.decodeFromString<Param>(it) }
                .getOrNull()
        } ?: return
        val errorCallback = param.onError ?: return

        // An HttpException, e.g. a 404 response, is reported with its own status code and message.
        val error = throwable as? HttpException
        val responseJson =
            if (error != null) {
                ActionRunnable.buildCallbackScript(errorCallback, buildErrorJson(error.code(), error.message()))
            } else {
                ActionRunnable.buildCallbackScript(
                    errorCallback,
                    buildErrorJson(ErrorCode.UNKNOWN_ERROR, ErrorMessage.UNKNOWN_ERROR)
                )
            }

        webView?.evaluateJavascript(responseJson, null)
    }

    protected fun notifyResult(apiModel: PushNotiDeviceSettingApiModel) {
        if (!hasContext() || !isWebViewAlive()) return
        val view = webView ?: return

        val param =
            callbackName?.let {
                runCatching { daumJson.decodeFromString<Param>(it) }.getOrNull()
            } ?: return
        val errorCallback = param.onError
        val notiKey = apiModel.notiKey
        // A response without a key counts as a failure and is sent to the error callback as 500,
        // if one was given.
        if (notiKey.isNullOrBlank()) {
            if (errorCallback != null) {
                view.evaluateJavascript(
                    ActionRunnable.buildCallbackScript(
                        errorCallback,
                        buildErrorJson(ErrorCode.UNKNOWN_ERROR, ErrorMessage.UNKNOWN_ERROR)
                    ),
                    null
                )
            }
            return
        }

        val successCallback = param.onSuccess ?: return
        // use is true only when isUse is exactly true, so null gives false; e.g. key A1 with isUse
        // null yields { "notiKey": "A1", "use": false }.
        val responseJson = "{ \"notiKey\": \"$notiKey\", \"use\": ${apiModel.isUse == true} }"

        view.evaluateJavascript(ActionRunnable.buildCallbackScript(successCallback, responseJson), null)
    }

    companion object {
        /**
         * Builds the error payload by string templating, inserting the description as given.
         */
        fun buildErrorJson(code: Int, description: String): String =
            "{ \"code\": $code, \"description\":\"$description\" }"
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    internal interface GetPushDeviceSettingEntryPoint {
        fun appServerService(): AppServerService
    }
}
