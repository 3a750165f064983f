/*
 * Wraps an AdFit NativeAdLoader and turns its load result into one-shot callbacks. onAdLoaded
 * keeps the first binder in binder and hands it to binderCallback, while onAdLoadError calls
 * errorCallback. Either outcome clears both callbacks, so each pair that is set fires at most
 * once.
 */
package com.kakao.tv.shortform.adfit

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.kakao.adfit.ads.AdError
import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.adfit.ads.media.NativeAdLoader
import com.kakao.adfit.ads.media.NativeAdRequest
import com.kakao.tv.tool.util.L

class AdFitNativeLoader(
    context: Context,
    owner: LifecycleOwner,
    adUnitId: String
) : NativeAdLoader.AdLoadWithRequestListener {

    var binderCallback: ((NativeAdBinder) -> Unit)? = null
    var errorCallback: (() -> Unit)? = null

    val nativeAdLoader = NativeAdLoader(context, owner, adUnitId)
    var binder: NativeAdBinder? = null

    override fun onAdLoadError(
        loader: NativeAdLoader,
        request: NativeAdRequest,
        error: Int
    ) {
        // No-ad and HTTP failures are not logged; any other error code is logged, and every error
        // still reaches errorCallback.
        when (error) {
            AdError.NO_AD.errorCode -> {
                //광고가 없는 경우
            }
            AdError.HTTP_FAILED.errorCode -> {
                //네트워크 상태가 원활하지 않은 경우
            }
            else -> {
                val errorMsg = "onLoadingFailed::errorCode=$error"
                L.log(errorMsg)
            }
        }
        errorCallback?.invoke()
        errorCallback = null
        binderCallback = null
    }

    override fun onAdLoaded(loader: NativeAdLoader, request: NativeAdRequest, result: List<NativeAdBinder>) {
        binder = result.first()
        binderCallback?.invoke(binder!!)
        binderCallback = null
        errorCallback = null
    }

    companion object

}
