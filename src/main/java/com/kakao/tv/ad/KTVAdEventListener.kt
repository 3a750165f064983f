/*
 * Callbacks the ad layer uses to report ad and content playback changes, banner updates, mid-roll
 * offsets and exceptions, and to ask whether an ad is playing.
 */
package com.kakao.tv.ad

import com.kakao.tv.ad.exception.KTVAdException
import com.kakao.tv.ad.model.ADBanner

interface KTVAdEventListener {

    fun onStartAdVideo(adUrl: String)

    fun onStartContentsVideo(position: Long)

    fun onFinishAllAdVideo()

    fun onChangedSMRAdBanner(adBanner: ADBanner)

    fun onMidRollTimeoffsets(timeoffsets: List<String>)

    fun onInterceptException(exception: KTVAdException): Boolean

    fun isAdPlaying(): Boolean
}
