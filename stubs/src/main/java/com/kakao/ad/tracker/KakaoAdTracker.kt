// Stand-in for the entry of the Kakao ad tracker SDK (com.kakao.ad.tracker), which no registry serves here.
// An ad service is not rebuilt: init only takes the app's track id, so that the app's start runs; no event
// leaves the device.
package com.kakao.ad.tracker

import android.content.Context

object KakaoAdTracker {

    /** The track id given at init, or null before it. */
    private var trackId: String? = null

    @JvmStatic
    fun init(context: Context, trackId: String) {
        this.trackId = trackId
    }
}
