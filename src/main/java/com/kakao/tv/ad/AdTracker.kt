/*
 * Declares the callbacks a player uses to register one VAST ad's tracking URLs and then report its
 * playback milestones, clicks, banner views, skips and errors.
 */
package com.kakao.tv.ad

import com.kakao.tv.ad.model.Creative
import com.kakao.tv.ad.model.CreativeExtension
import com.kakao.tv.ad.model.VastAdModel

interface AdTracker {
    fun onStart()
    fun onComplete()
    fun onProgress(playTime: Long, duration: Long)
    fun clear()
    fun registerAd(model: VastAdModel, linear: Creative?, imageBanner: CreativeExtension?)
    fun onAdTextBanner()
    fun flushProgress()
    fun onAdMore()
    fun onSkip()
    fun onBannerImpression()
    fun onUnmute()
    fun sendError(errorCode: String)
    fun onImpression()
    fun onPause()
    fun onResume()
}
