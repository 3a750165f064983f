/*
 * Fetches live stats for the current link and merges them into the live media data. It reports the
 * resulting metadata through onResult, then uses timerTask to schedule the next poll.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.model.metadata.LiveMetaData
import com.kakao.tv.player.view.data.KTVMediaData
import com.kakao.tv.player.view.data.withLiveStat
import com.kakao.tv.tool.util.L
import java.util.concurrent.TimeUnit

internal suspend inline fun KakaoTVPlayerPresenter.loadLiveMetaData(ktvMediaDataLive: KTVMediaData.Live, crossinline onResult: (LiveMetaData?) -> Unit) {
    try {
        val liveStat = klimtProvider.loadLiveStat(
            liveCode = linkId,
            sdkKey = sdkKey
        )
        val mediaDataLive = ktvMediaDataLive.withLiveStat(liveStat)
        mediaData = mediaDataLive
        onResult(mediaDataLive.toLiveMetaData(linkId))
        // Uses the interval from the server, or 60000 ms when none is given.
        timerTask?.schedule(liveStat.nextInterval ?: 60000L, TimeUnit.MILLISECONDS)
    } catch (e: Exception) {
        // On failure, polling still continues at 60000 ms, and the callback gets null.
        timerTask?.schedule(60000L, TimeUnit.MILLISECONDS)
        L.logError(e, null)
        onResult(null)
    }
}
