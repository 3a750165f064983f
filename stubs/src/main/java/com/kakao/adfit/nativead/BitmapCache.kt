/*
 * Stand-in for the AdFit ad SDK's image preparation of a native ad (an ad service: not rebuilt; README). The
 * stand-in loads no ad images: every preparation fails, so no ad is shown.
 */
package com.kakao.adfit.nativead

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class BitmapCache(context: Context) {
    /** Prepares the ad's images; true when they are ready. */
    fun load(adData: NativeAdData): Flow<Boolean> = flowOf(false)

    /** The image of [url] when it is already prepared. */
    fun getCached(url: String): Bitmap? = null

    /** Loads the image of [url]; null when it cannot be had. */
    suspend fun load(url: String): Bitmap? = null
}
