/*
 * Answers a web page's JavaScript request for the device's current location through callbacks
 * named in a JSON parameter. run decodes that parameter, accepts only pages whose host matches a
 * fixed set of domains, gets the location use case from the Hilt singleton graph and runs it in
 * the view's lifecycle scope. Success sends coordinates to onSuccess and failure sends a code and
 * message to onError. When a user-initiated request is denied permission, the location settings
 * screen opens instead, with one callback that requests again and one that reports the denial.
 */
package net.daum.android.daum.browser.jsobject.action

import android.location.Location
import android.net.Uri
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.common.utils.location.AppLocationException
import net.daum.android.daum.core.common.utils.location.AppLocationRequest
import net.daum.android.daum.core.common.utils.location.toAppLocationException
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.domain.location.GetCurrentLocationUseCase
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.javascript.callJsWithArg
import net.daum.android.framework.location.LocationSettingActivity
import net.daum.android.framework.location.LocationSettingRequest

class GetCurrentLocation(
    view: AppWebView,
    callbackName: String?,
) : ActionRunnable(view, callbackName) {

    @Serializable
    class Param : ActionRunnable.Param() {
        /**
         * Null is treated as false in run; only true lets a permission denial open the settings
         * screen.
         */
        var byUserAction: Boolean? = false
    }

    override fun run() {
        if (hasContext() && isWebViewAlive()) {
            val pm = callbackName?.let {
                // callbackName carries the whole JSON parameter, not a function name; null or
                // malformed JSON ends the call silently, since no onError is known yet.
                runCatching { daumJson.decodeFromString(Param.serializer(), it) }.getOrNull()
            } ?: return
            val onSuccess = pm.onSuccess ?: return
            val view = webView ?: return
            val byUserAction = pm.byUserAction ?: false
            // A null URL, or one with no host, also ends the call with no callback.
            val host = runCatching { Uri.parse(view.url).host }.getOrNull() ?: return
            // Only pages on the service's own domains may request the location
            if (!Regex("(?:.+\\.|^)(?:daum\\.net|tistory\\.com|daumkakao\\.com|kakao\\.com)$").matches(host)) {
                // The host must equal a listed domain or end with a dot plus one: "m.daum.net"
                // passes, "xdaum.net" fails.
                return
            }
            // This class is built directly rather than injected, so the use case comes from the
            // entry point.
            val useCase = EntryPointAccessors.fromApplication(
                view.context,
                GeolocationEntryPoint::class.java
            ).getLocationUseCase()
            val owner = view.findViewTreeLifecycleOwner() ?: return
            // lifecycleScope is cancelled when the owner is destroyed, so a pending request then
            // reports nothing.
            owner.lifecycleScope.launch {
                useCase(AppLocationRequest.From.APP, true, byUserAction)
                    .onSuccess {
                        reportLocation(view, onSuccess, it.location)
                    }.onFailure { throwable ->
                        val error = throwable.toAppLocationException()
                        if (byUserAction && error is AppLocationException.PermissionDenied) {
                            LocationSettingActivity.start(
                                view.context,
                                LocationSettingRequest(true),
                                {
                                    // The owner is looked up again when the settings callback
                                    // fires; if the view has lost it, nothing is reported.
                                    view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                                        useCase(
                                            AppLocationRequest.From.APP,
                                            false,
                                            true,
                                        ).onSuccess {
                                            reportLocation(view, onSuccess, it.location)
                                        }.onFailure {
                                            reportError(view, pm.onError, it.toAppLocationException())
                                        }
                                    }
                                },
                                {
                                    reportError(
                                        view,
                                        pm.onError,
                                        AppLocationException.PermissionDenied
                                    )
                                }
                            )
                        } else {
                            reportError(view, pm.onError, error)
                        }
                    }
            }
        }
    }

    companion object {
        private fun reportLocation(webView: AppWebView, callback: String?, location: Location) {
            if (!callback.isNullOrBlank()) {
                // Latitude 37.5 and longitude 127.0 give "{ 'coords' : { 'latitude' : 37.5,
                // 'longitude' : 127.0 } }", a single-quoted object literal passed to the page's
                // callback.
                webView.callJsWithArg(callback, "{ 'coords' : { 'latitude' : " + location.latitude + ", 'longitude' : " + location.longitude + " } }")
            }
        }

        private fun reportError(webView: AppWebView, callback: String?, throwable: AppLocationException) {
            if (!callback.isNullOrBlank()) {
                val timeout = 3
                // The when has no else, so adding an AppLocationException subtype requires a
                // branch here; codes 1 to 3 follow the browser Geolocation API's error numbering.
                val (code, message) = when (throwable.toAppLocationException()) {
                    AppLocationException.PermissionDenied -> 1 to "PERMISSION_DENIED"
                    AppLocationException.LocationUnavailable -> 2 to "POSITION_UNAVAILABLE"
                    AppLocationException.Timeout -> timeout to "TIMEOUT"
                    AppLocationException.Unknown -> 0 to "UNKNOWN_ERROR"
                    AppLocationException.Cancel -> 4 to "CANCELED"
                }
                webView.callJsWithArg(callback, "{ 'code' : $code, 'message' : '$message' }")
            }
        }
    }

    /**
     * Exposes the singleton GetCurrentLocationUseCase to code that Hilt does not inject.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GeolocationEntryPoint {
        fun getLocationUseCase(): GetCurrentLocationUseCase
    }
}
