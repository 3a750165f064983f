/*
 * Loads brand search ads and reports each result through AdLoadListener. RequestReadyHandler
 * stores the outgoing request and a cancel action on the loader. ResponseHandler, ErrorHandler or
 * that cancel action then calls finishLoading, which resets the loading state and logs the elapsed
 * time. Listeners are not notified of a response or error once the lifecycle is DESTROYED. Each
 * handler's lateinit fields must be set before its method runs.
 */
package com.kakao.adfit.ads.search

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import com.kakao.adfit.a.AdError
import com.kakao.adfit.a.AdRequest
import com.kakao.adfit.a.AdResponse
import com.kakao.adfit.d.AdRequestParams
import com.kakao.adfit.d.NativeAd
import com.kakao.adfit.d.NativeAdData
import com.kakao.adfit.n.AdLogger
import androidx.annotation.Keep

@Keep
class BrandSearchAdLoader private constructor() {

    internal lateinit var name: String
        private set
    private lateinit var adUnitId: String
    private lateinit var requestParams: AdRequestParams
    private lateinit var lifecycle: Lifecycle
    /**
     * Every assignment, including the null set in finishLoading, first calls a() on the request
     * being replaced.
     */
    private var request: AdRequest<NativeAdData>? = null
        set(value) {
            field?.a()
            field = value
        }
    /**
     * Set by onRequestReady and cleared by finishLoading, so this is null whenever no request is
     * in flight.
     */
    private var cancelAction: (() -> Unit)? = null
    private var loading: Boolean = false
    /**
     * finishLoading subtracts this from SystemClock.elapsedRealtime(). For example, a start of
     * 1000 and a finish at 1250 logs "elapsed = 250ms".
     */
    private var startTime: Long = 0

    /**
     * Clears loading, cancelAction and request before logging, so any listener called afterwards
     * sees an idle loader.
     */
    private fun finishLoading(resultMessage: String) {
        loading = false
        cancelAction = null
        request = null

        val elapsed = SystemClock.elapsedRealtime() - startTime
        AdLogger.a("$name loading is finished. $resultMessage [elapsed = ${elapsed}ms]")
    }

    private class LifecycleStartedCheck : (() -> Boolean) {

        lateinit var loader: BrandSearchAdLoader

        /**
         * Returns true for STARTED and RESUMED only.
         */
        override fun invoke(): Boolean = loader.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    private class RequestReadyHandler {

        lateinit var loader: BrandSearchAdLoader
        lateinit var keyword: String
        lateinit var listener: AdLoadListener
        lateinit var request: BrandSearchAdRequest

        fun onRequestReady(adRequest: AdRequest<NativeAdData>) {
            AdLogger.d("${loader.name} request native ads. [keyword = $keyword] [url = ${adRequest.q()}]")
            loader.request = adRequest
            // The cancel action finishes loading first, then notifies the listener with the same
            // keyword and request captured by this handler.
            loader.cancelAction = {
                loader.finishLoading("Request canceled. [keyword = $keyword]")
                listener.onAdLoadCanceled(loader, request)
            }
        }
    }

    private class ResponseHandler {

        lateinit var loader: BrandSearchAdLoader
        lateinit var keyword: String
        lateinit var listener: AdLoadListener
        lateinit var request: BrandSearchAdRequest

        fun onResponse(response: AdResponse<NativeAdData>) {
            // If the owner is already destroyed, no NativeAd or binder is built and the listener
            // is not called.
            if (loader.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                loader.finishLoading("${loader.name} owner is destroyed.")
                return
            }

            val adData = response.a().first()

            val error: AdError? = response.d()

            val nativeAd = NativeAd.a(
                loader.requestParams.a(),
                loader.adUnitId,
                response.c(),
                0,
                adData,
                error,
                loader.requestParams.n()
            )

            // The binder receives the loader's lifecycle, so it follows the same owner as the
            // request.
            val binder = BrandSearchAdBinder(loader.requestParams.a(), loader.lifecycle, nativeAd)

            // Loading is finished before the state is checked again, so the loader becomes idle
            // even if the listener is skipped.
            loader.finishLoading("Receive ad. [keyword = $keyword]")
            if (loader.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                listener.onAdLoaded(loader, request, binder)
            }
        }

    }

    private class ErrorHandler {

        lateinit var loader: BrandSearchAdLoader
        lateinit var keyword: String
        lateinit var listener: AdLoadListener
        lateinit var request: BrandSearchAdRequest

        fun onError(errorCode: Int, message: String, error: AdError?) {
            // Failure always ends loading; only the listener call depends on the lifecycle state.
            loader.finishLoading("Request failed. [keyword = $keyword] [error = ${errorCode}, $message]")
            // 에러가 발생했는데 부모 라이프 사이클이 DESTROY된 경우, 상위단으로 알리지 않는다.
            if (loader.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                listener.onAdLoadError(loader, request, errorCode)
            }
        }
    }



    @Keep
    interface AdLoadListener {

        /**
         * 광고 요청에 성공했을 때 호출 된다.
         */
        fun onAdLoaded(loader: BrandSearchAdLoader, request: BrandSearchAdRequest, binder: BrandSearchAdBinder)

        /**
         * 광고 요청에 실패했을 때 호출 된다.
         */
        fun onAdLoadError(loader: BrandSearchAdLoader, request: BrandSearchAdRequest, errorCode: Int)

        /**
         * 광고 요청이 취소되었을 때 호출 된다.
         */
        fun onAdLoadCanceled(loader: BrandSearchAdLoader, request: BrandSearchAdRequest)
    }

    /**
     * Because the constructor is private, instances can only be created from inside this class or
     * its companion.
     */
    @Keep
    companion object
}
