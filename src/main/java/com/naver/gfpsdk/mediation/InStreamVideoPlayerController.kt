/*
 * Controls an in-stream video ad player: start, pause, resume and destroy must be implemented,
 * while skip, click, overlay and force-skip calls default to doing nothing.
 */
package com.naver.gfpsdk.mediation

import unnamed.NonLinearAdInfo
import unnamed.VideoAdQoeInfo

interface InStreamVideoPlayerController {

    val gfpVideoAdQoeInfo: VideoAdQoeInfo
    val nonLinearAdInfo: NonLinearAdInfo?
    val loudnessInfo: String?

    fun start(isMuted: Boolean)
    fun skip() {}
    fun clickVideoAd() {}
    fun showOverlayUi() {}
    fun hideOverlayUi() {}
    fun forceSkip() {}
    fun pause()
    fun resume()
    fun destroy()
}
