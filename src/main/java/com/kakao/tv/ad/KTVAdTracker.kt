/*
 * Lifecycle of ad tracking: setVastModel loads the URLs for one ad, the playback and click methods
 * fire the matching URLs, and clear drops all stored state.
 */
package com.kakao.tv.ad

import com.kakao.tv.ad.model.Creative
import com.kakao.tv.ad.model.CreativeExtension
import com.kakao.tv.ad.model.VastAdModel

interface KTVAdTracker {

    fun setVastModel(
        vastAdModel: VastAdModel,
        creative: Creative?,
        extension: CreativeExtension?
    )

    fun onImpression()

    fun onStart()

    fun onProgress(position: Long, duration: Long)

    fun onComplete()

    fun onResume()

    fun onPause()

    fun onSkip()

    fun onError(error: String)

    fun onClickAdMore()

    fun onClickAdTextBanner()

    fun onClickAdUnMute()

    fun clear()
}
