/*
 * Exposes the device's position to web pages as two promise-based bridge calls, getCurrentPosition
 * and getLastPosition. Each call fetches a location use case from the Hilt singleton graph and
 * runs it. It then settles the page's promise by evaluating a script against
 * window.__promise_for_daumapps, keyed by the promise id the page passed in. Success becomes a
 * Result JSON object with W3C-style coords and a timestamp; failure becomes an Error JSON object
 * carrying a numeric code. When a current-position request fails with a permission denial and
 * byUserAction is true, the location settings screen opens, and the promise is settled from its
 * callbacks.
 */
package net.daum.android.daum.browser.jsobject

import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import net.daum.android.daum.core.common.utils.location.AppLocationException
import net.daum.android.daum.core.common.utils.location.AppLocationRequest
import net.daum.android.daum.core.common.utils.location.AppLocationResult
import net.daum.android.daum.core.common.utils.location.toAppLocationException
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.domain.location.GetCurrentLocationUseCase
import net.daum.android.daum.domain.location.GetLastLocationUseCase
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.javascript.BridgeFunction
import net.daum.android.daum.webkit.javascript.JavascriptObject
import net.daum.android.daum.webkit.javascript.PromiseId
import net.daum.android.daum.webkit.javascript.wrapInFunction
import net.daum.android.framework.location.LocationSettingActivity
import net.daum.android.framework.location.LocationSettingRequest

/**
 * Inside this class, the nested Result and Error shadow kotlin.Result and kotlin.Error, so every
 * Result(...) and Error(...) below builds the payload classes declared at the bottom of the file.
 */
class GeolocationJavascriptObject : JavascriptObject() {

    /**
     * Hands the base class the constant bridge name from the companion object.
     */
    override fun getJavascriptInterfaceName(): String {
        return BRIDGE_NAME
    }

    /**
     * @param promiseId Promise Id
     * @param byUserAction 요청이 실패했을 때 설정창을 띄워줄 것인지의 여부
     */
    @JavascriptInterface
    @BridgeFunction(isPromise = true, targetObject = "daumApps.geolocation")
    fun getCurrentPosition(
        @PromiseId promiseId: String,
        byUserAction: Boolean,
    ) {
        // The first argument is passed positionally; getLastPosition passes the same value by its
        // name. If launch invokes onFailureForDomainCheck, the promise is rejected with no reason
        // object, and the location lambda does not run.
        launch(
            true,
            onFailureForDomainCheck = { webView ->
                val script = wrapInFunction(
                    """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {
            """ +
                        "window.__promise_for_daumapps.reject(${promiseId.toJsString()});" +
                        """
            }
        """,
                )
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    // evaluateJavascript is called directly only on the main thread. Any other
                    // thread posts it to the view's message queue, because WebView calls belong on
                    // the UI thread.
                    webView.evaluateJavascript(script, null)
                } else {
                    webView.post { webView.evaluateJavascript(script, null) }
                }
            },
        ) { webView ->
            val context = webView.context

            // The use case is looked up on each call rather than injected, since this object is
            // created with a no-argument constructor.
            val useCase = EntryPointAccessors.fromApplication(context, GeolocationEntryPoint::class.java)
                .getCurrentLocationUseCase()

            // byUserAction is passed straight through as the third argument. The page's flag
            // therefore also shapes the first request, not only whether settings are shown
            // afterwards.
            val getCurrentLocationResult =
                useCase(AppLocationRequest.From.APP, true, byUserAction)

            // On success, the location is turned into a Result payload and the promise is
            // resolved. The failure branch below handles the exception side.
            getCurrentLocationResult.getOrNull()
                ?.let { it.resolvePosition(webView, promiseId) }

            // The exception is normalised with toAppLocationException so that its code field can
            // be sent to the page.
            getCurrentLocationResult.exceptionOrNull()?.let { ex ->
                val appLocationException = ex.toAppLocationException()

                // The settings screen is offered only when the page says a user asked for the
                // position and the failure is a permission denial. Every other failure is rejected
                // immediately in the else branch.
                if (byUserAction && appLocationException is AppLocationException.PermissionDenied) {
                    // The request is passed true, and two callbacks follow. The first retries the
                    // lookup; the second rejects with the permission-denied code.
                    LocationSettingActivity.start(
                        context,
                        LocationSettingRequest(true),
                        {
                            // The retry runs in the lifecycle scope of the WebView's view-tree
                            // owner. If the view has no owner, no retry is launched and this
                            // callback settles nothing. This time the agreement check is skipped
                            // (checkAgreement = false) and the agreement UI may be shown.
                            webView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                                useCase(
                                    AppLocationRequest.From.APP,
                                    checkAgreement = false,
                                    showAgreement = true,
                                )
                                    .onSuccess { it.resolvePosition(webView, promiseId) }
                                    .onFailure { throwable ->
                                        val error = Error(throwable.toAppLocationException().code)
                                        // @Serializable 클래스인 경우에만 JSON 문자열로 변환
                                        val json: Any? = if (Error::class.annotations.any { it is Serializable }) {
                                            // If encoding throws, runCatching yields null, and the
                                            // script then calls reject with only the promise id.
                                            runCatching { daumJson.encodeToString(Error.serializer(), error) }.getOrNull()
                                        } else {
                                            // This branch interpolates the object itself into the
                                            // script through string templating, rather than a JSON
                                            // encoding.
                                            error
                                        }
                                        // The typeof guard turns the script into a no-op when the
                                        // page has not installed the promise helper or its reject
                                        // function.
                                        val script = wrapInFunction(
                                            """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {
            """ +
                                                (if (json == null) {
                                                    "window.__promise_for_daumapps.reject(${promiseId.toJsString()});"
                                                } else {
                                                    "window.__promise_for_daumapps.reject(${promiseId.toJsString()}, $json);"
                                                }) +
                                                """
            }
        """,
                                        )
                                        if (Thread.currentThread() == Looper.getMainLooper().thread) {
                                            webView.evaluateJavascript(script, null)
                                        } else {
                                            webView.post { webView.evaluateJavascript(script, null) }
                                        }
                                    }
                            }
                        },
                        {
                            // The permission-denied code is fixed here, whatever exception caused
                            // the original failure.
                            val error = Error(AppLocationException.PermissionDenied.code)
                            val json: Any? = if (Error::class.annotations.any { it is Serializable }) {
                                runCatching { daumJson.encodeToString(Error.serializer(), error) }.getOrNull()
                            } else {
                                error
                            }
                            val script = wrapInFunction(
                                """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {
            """ +
                                    (if (json == null) {
                                        "window.__promise_for_daumapps.reject(${promiseId.toJsString()});"
                                    } else {
                                        "window.__promise_for_daumapps.reject(${promiseId.toJsString()}, $json);"
                                    }) +
                                    """
            }
        """,
                            )
                            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                                webView.evaluateJavascript(script, null)
                            } else {
                                webView.post { webView.evaluateJavascript(script, null) }
                            }
                        },
                    )
                } else {
                    // This branch covers any failure other than a permission denial, and also a
                    // permission denial when byUserAction is false. The promise is rejected with
                    // the exception's code and no retry.
                    val error = Error(appLocationException.code)
                    val json: Any? = if (Error::class.annotations.any { it is Serializable }) {
                        runCatching { daumJson.encodeToString(Error.serializer(), error) }.getOrNull()
                    } else {
                        error
                    }
                    val script = wrapInFunction(
                        """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {
            """ +
                            (if (json == null) {
                                "window.__promise_for_daumapps.reject(${promiseId.toJsString()});"
                            } else {
                                "window.__promise_for_daumapps.reject(${promiseId.toJsString()}, $json);"
                            }) +
                            """
            }
        """,
                    )
                    if (Thread.currentThread() == Looper.getMainLooper().thread) {
                        webView.evaluateJavascript(script, null)
                    } else {
                        webView.post { webView.evaluateJavascript(script, null) }
                    }
                }
            }
        }
    }

    /**
     * This call works like getCurrentPosition but uses the last known location. It never opens
     * settings, so every failure rejects at once.
     */
    @JavascriptInterface
    @BridgeFunction(isPromise = true, targetObject = "daumApps.geolocation")
    fun getLastPosition(@PromiseId promiseId: String) {
        launch(
            trustedOnly = true,
            onFailureForDomainCheck = { webView ->
                val script = wrapInFunction(
                    """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {
            """ +
                        "window.__promise_for_daumapps.reject(${promiseId.toJsString()});" +
                        """
            }
        """,
                )
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    webView.evaluateJavascript(script, null)
                } else {
                    webView.post { webView.evaluateJavascript(script, null) }
                }
            },
        ) { webView ->
            val context = webView.context

            // The use case comes from the same entry point as in getCurrentPosition. Only the
            // accessor differs.
            val useCase = EntryPointAccessors.fromApplication(context, GeolocationEntryPoint::class.java)
                .getLastLocationUseCase()

            val getLastLocationResult =
                useCase(AppLocationRequest.From.APP, true)

            getLastLocationResult.getOrNull()
                ?.let { it.resolvePosition(webView, promiseId) }

            // Every failure is mapped to its AppLocationException code and reported through the
            // same JSON-or-bare reject script used above.
            getLastLocationResult.exceptionOrNull()?.let { ex ->
                val error = Error(ex.toAppLocationException().code)
                val json: Any? = if (Error::class.annotations.any { it is Serializable }) {
                    runCatching { daumJson.encodeToString(Error.serializer(), error) }.getOrNull()
                } else {
                    error
                }
                val script = wrapInFunction(
                    """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {
            """ +
                        (if (json == null) {
                            "window.__promise_for_daumapps.reject(${promiseId.toJsString()});"
                        } else {
                            "window.__promise_for_daumapps.reject(${promiseId.toJsString()}, $json);"
                        }) +
                        """
            }
        """,
                )
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    webView.evaluateJavascript(script, null)
                } else {
                    webView.post { webView.evaluateJavascript(script, null) }
                }
            }
        }
    }

    /**
     * Encodes the id as a JSON string literal, quotes included, so a value such as ab"c becomes
     * "ab\"c" and its quote cannot end the JavaScript argument early.
     */
    private fun String.toJsString(): String =
        daumJson.encodeToString(String.serializer(), this)

    /**
     * Builds the success payload and resolves the promise. A null webView means nothing is sent.
     */
    private fun AppLocationResult.resolvePosition(
        webView: AppWebView?,
        promiseId: String,
    ) {
        // altitudeAccuracy is taken from verticalAccuracyMeters and heading from bearing, matching
        // the Coords field names the page reads. The timestamp is copied unchanged from
        // location.time.
        val position = Result(
            Result.Coords(
                latitude = location.latitude,
                longitude = location.longitude,
                accuracy = location.accuracy,
                altitude = location.altitude,
                altitudeAccuracy = location.verticalAccuracyMeters,
                heading = location.bearing,
                speed = location.speed,
            ),
            location.time,
        )

        webView?.let { webView ->
            // @Serializable 클래스인 경우에만 JSON 문자열로 변환
            val json: Any? = if (Result::class.annotations.any { it is Serializable }) {
                // A failed encoding leaves json null, and the promise is then resolved with no
                // value.
                runCatching { daumJson.encodeToString(Result.serializer(), position) }.getOrNull()
            } else {
                position
            }

            // This script is guarded on resolve rather than reject, so it runs only if the page
            // exposes a resolve function.
            val script = wrapInFunction(
                """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.resolve === 'function') {
                """ +
                    (if (json == null) {
                        "window.__promise_for_daumapps.resolve(${promiseId.toJsString()});"
                    } else {
                        "window.__promise_for_daumapps.resolve(${promiseId.toJsString()}, $json);"
                    }) +
                    """
            }
        """,
            )

            // The dispatch uses the same main-thread check as the reject paths, because
            // resolvePosition can be reached from either the launch lambda or the settings retry
            // coroutine.
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                webView.evaluateJavascript(script, null)
            } else {
                webView.post { webView.evaluateJavascript(script, null) }
            }
        }
    }

    /**
     * @property timestamp 위치 정보가 조회된 시각, 조회 방법에 따라 정보가 업데이트 된 시각과 다를 수 있음
     */
    @Serializable
    class Result(
        val coords: Coords,
        // 위치정보가 조회된 시각 (epoch ms)
        val timestamp: Long,
    ) {
        /**
         * Every field is copied from the location with no conversion, so its units are those of
         * the source values.
         */
        @Serializable
        data class Coords(
            // in degrees
            val latitude: Double,
            // in degrees
            val longitude: Double,
            // 위치 정확도. 반경 미터 단위
            val accuracy: Float,
            // 고도 (in meters)
            val altitude: Double,
            // 고도 정확도 (in meters)
            val altitudeAccuracy: Float,
            // 위치의 방향(북쪽(0도)을 기준으로 한). 0 <= heading < 360
            val heading: Float,
            // 속도 (in meters/seconds)
            val speed: Float,
        )
    }

    /**
     * Besides code, the object carries the table of known codes under fixed JSON names, so a page
     * can compare error.code against error.PERMISSION_DENIED. The defaulted fields appear in the
     * JSON only if daumJson is configured to encode default values.
     */
    @Serializable
    class Error(
        @SerialName("code")
        val code: Int,

        @SerialName("UNKNOWN")
        val unknown: Int = 0,

        @SerialName("PERMISSION_DENIED")
        val permissionDenied: Int = AppLocationException.PermissionDenied.code,

        @SerialName("LOCATION_UNAVAILABLE")
        val locationUnavailable: Int = AppLocationException.LocationUnavailable.code,

        @SerialName("TIME_OUT")
        val timeout: Int = AppLocationException.Timeout.code,

        @SerialName("CANCEL")
        val cancel: Int = AppLocationException.Cancel.code,
    )

    companion object {
        /**
         * This name is returned from getJavascriptInterfaceName.
         */
        const val BRIDGE_NAME = "__bridge_for_daumapps_geolocation"
    }

    /**
     * This is a Hilt entry point installed in the singleton component, resolved through
     * EntryPointAccessors.fromApplication with the WebView's context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GeolocationEntryPoint {

        fun getCurrentLocationUseCase(): GetCurrentLocationUseCase

        fun getLastLocationUseCase(): GetLastLocationUseCase
    }
}
