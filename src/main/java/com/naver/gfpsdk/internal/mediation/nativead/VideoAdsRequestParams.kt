/*
 * Builds a VideoAdsRequest for a given VAST source from a tag, autoplay and mute flags, and shared
 * video settings. The tag and the load timeout go into the request's extra Bundle.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.os.Bundle
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdsRequest
import com.naver.gfpsdk.internal.VideoAdCommonParam

class VideoAdsRequestParams(
    val tag: String,
    val autoPlay: Boolean = true,
    val playMuted: Boolean = true,
    val commonParam: VideoAdCommonParam = VideoAdCommonParam.DEFAULT
) {
    fun toVideoAdsRequest(source: VastRequestSource): VideoAdsRequest {
        // Both extra parameters are fixed, so every request carries the same two entries whatever
        // the constructor arguments are.
        val extraParameters = mapOf("OMIDPARTNER" to "Examplecorp/8.14.0") +
                mapOf("BREAKPOSITION" to "4")
        return VideoAdsRequest(
            vastRequestSource = source,
            autoPlay = autoPlay,
            playMuted = playMuted,
            vastMaxRedirect = commonParam.vastMaxRedirect,
            extraParameters = extraParameters,
            extra = Bundle().apply {
                putString("tag", tag)
                // videoLoadTimeout reads this key back, so the two key strings must stay
                // identical.
                putLong("video_load_timeout", commonParam.videoLoadTimeout)
            }
        )
    }
}
