// Stand-in for the entry of the Kakao ad tracker SDK (com.kakao.ad.tracker), which no registry serves here.
// An ad service is not rebuilt: init sets up the tracker's environment and starts the project's own AdTracker
// (src/main/java/com/kakao/ad/adid), which queues the install and launch records on the device; they leave it
// only when EventSender.serverUrl points at a server.
package com.kakao.ad.tracker

import android.content.Context
import com.kakao.ad.adid.AdTracker
import com.kakao.ad.core.AppEnvironment

object KakaoAdTracker {

    /** The track id given at init, or null before it. */
    private var trackId: String? = null

    private var tracker: AdTracker? = null

    @JvmStatic
    fun init(context: Context, trackId: String) {
        this.trackId = trackId
        AppEnvironment.init(context)
        tracker = AdTracker(trackId)
    }
}
