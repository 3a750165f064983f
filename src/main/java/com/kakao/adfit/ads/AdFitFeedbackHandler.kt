/*
 * Wraps a VideoPlayerInfo, kept privately as tracker, with no behavior of its own.
 */
package com.kakao.adfit.ads

import com.kakao.adfit.network.VideoPlayerInfo

internal class AdFitFeedbackHandler(
    private val tracker: VideoPlayerInfo
) {

}
