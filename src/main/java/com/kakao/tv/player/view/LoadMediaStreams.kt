/*
 * Resolves a Katz ready-and-play response into DASH media data and stores it. It then sets the
 * video profile, sets up PVT, PCT and QoE tracking, and loads the play URL at seekTo. An exception
 * is logged, and any state set by earlier steps stays in place.
 */
package com.kakao.tv.player.view

import android.net.Uri
import androidx.media3.common.MediaItem
import com.kakao.kampmediaextension.common.MediaProtocol
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.model.katz.KatzReadyNPlay
import com.kakao.tv.player.view.data.KatzLocationResolver
import com.kakao.tv.tool.util.L

internal suspend fun KakaoTVPlayerPresenter.loadMediaStreams(
    request: VideoRequest,
    dataReadyNPlay: KatzReadyNPlay,
    seekTo: Long,
) {
    try {
        val resolver: KatzLocationResolver = locationResolver.value
        val data = resolver.resolve(request, dataReadyNPlay, dataReadyNPlay.tid, targetProtocol = MediaProtocol.DASH)
        rawData = data

        // Falls back to AUTO when resolving gave no data or no profile. currentVideoProfile starts
        // out equal to it.
        videoProfile = rawData?.videoProfile ?: VideoProfile.AUTO
        currentVideoProfile = videoProfile
        // Runs after both profile fields are set, so the quality list sees the resolved profile.
        updateQualityList()
        pvtTracker.setEvents(rawData?.pvt?.events)
        pctTracker.trackingId = dataReadyNPlay.pct?.url
        analyticsDelegate.startSession(dataReadyNPlay.qoe?.url, dataReadyNPlay.qoe?.events)

        // A missing URL becomes an empty string, so Uri.parse always gets a non-null argument.
        val url = rawData?.playInfo?.url.orEmpty()

        val mediaItem = MediaItem.Builder().setUri(Uri.parse(url)).build()
        loadMedia(mediaItem, seekTo)
    } catch (e: Exception) {
        L.logError(e, null)
    }
}
