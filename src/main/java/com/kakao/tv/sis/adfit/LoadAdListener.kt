/*
 * Turns NativeAdLoader results into two lambdas: load errors and unusable results reach onError as
 * codes, while a usable first binder reaches onLoaded wrapped as a SisListItem.AD.
 */
package com.kakao.tv.sis.adfit

import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.adfit.ads.media.NativeAdLoader
import com.kakao.tv.sis.bridge.viewer.list.SisListItem

internal class LoadAdListener(
    val onError: (errorCode: Int) -> Unit,
    val onLoaded: (item: SisListItem.AD) -> Unit,
) : NativeAdLoader.AdLoadListener {
    override fun onAdLoadError(loader: NativeAdLoader, errorCode: Int) = onError(errorCode)

    override fun onAdLoaded(loader: NativeAdLoader, binders: MutableList<NativeAdBinder>) {
        when {
            binders.isEmpty() -> onError(ErrorCode.ERROR_NO_AD)
            // Only the first binder is checked, and any others are ignored.
            binders.first().mediaType != 1 -> onError(ErrorCode.ERROR_AD_INVALID_MEDIA)
            else -> SisListItem.AD(binders.first()).apply(onLoaded)
        }
    }
}
