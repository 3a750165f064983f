/*
 * Requests ready-and-play data for a video request and stores the resulting snapshot, CDN cookies
 * and uuid. It then resolves the media location into rawData and builds the quality list, trackers
 * and action metadata from that result. For a live video with casting enabled, metadata loads with
 * a cover-state callback. Otherwise, when no enabled event listener exists, playback continues by
 * preparing the source, loading play data by tid, or retrying without a password. Any exception
 * anywhere in this chain goes to handleLoadFailure.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.utils.resolveVideoProfile
import com.kakao.tv.net.cookie.CdnCookieManager
import com.kakao.tv.net.url.UrlBuilder
import com.kakao.tv.player.common.delegate.Tracker
import com.kakao.tv.player.common.delegate.TrackingEvent
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.shared.Preference
import com.kakao.tv.player.utils.getMediaProtocol

internal suspend fun KakaoTVPlayerPresenter.loadReadyNPlayVideoData(request: VideoRequest) {
    try {
        val cookie = katzProvider.requestReadyNPlay(
            request,
            KakaoTVPlayerPresenter.getSdkKey(),
            Preference.getUuid(),
            appId,
            currentSection,
            nextSection
        )
        val readyNPlay = cookie.source

        // The snapshot must be set before the branches below, which read its tid.
        katzSnapshot = KatzSnapshot.from(readyNPlay)

        // Cookies are kept only when the response carries a video location; otherwise they are
        // dropped.
        if (readyNPlay.videoLocation != null) {
            CdnCookieManager.setCookie(cookie.cookies)
        }
        Preference.setUuid(readyNPlay.uuid)

        val mediaRawData = locationResolver.value.resolve(
            request,
            readyNPlay,
            readyNPlay.tid,
            targetProtocol = getMediaProtocol(request.type)
        )
        rawData = mediaRawData

        videoProfile = resolveVideoProfile(rawData)
        currentVideoProfile = resolveVideoProfile(rawData)
        updateQualityList()

        pvtTracker.setEvents(rawData?.pvt?.events)
        pctTracker.trackingId = readyNPlay.pct?.url
        analyticsDelegate.startSession(readyNPlay.qoe?.url, readyNPlay.qoe?.events)
        loadActionMeta2(readyNPlay.actionReq?.url)
        loadFinishActionMeta2(readyNPlay.finishActionReq?.url)
        if (castEnabled && videoType === VideoType.LIVE) {
            loadMetadata(readyNPlay.metaUrl.orEmpty(), CoverStateCallback(this))
        } else {
            loadMetadataDefault(readyNPlay.metaUrl)
            val hasListener = eventListener?.isEnabled == true

            // With an enabled event listener, none of these three playback paths runs here.
            if (!hasListener) {
                if (rawData != null) {
                    prepareVideoSource()
                } else if (!katzSnapshot.tid.isNullOrEmpty()) {
                    loadPlayVideoData()
                } else {
                    retryWithoutPassword()
                }
            }
        }

        val url = readyNPlay.pit?.url
        if (!url.isNullOrEmpty()) {
            val urlBuilder = UrlBuilder.Builder()
            urlBuilder.host = url
            // The PIT tracking url passes currentSection with the csec key before the event is
            // sent.
            urlBuilder.putQueryParam(currentSection, "csec")
            val trackingUrl = UrlBuilder(urlBuilder).build()
            Tracker.sendEvent(TrackingEvent.PIT(trackingUrl))
        }
    } catch (e: Exception) {
        handleLoadFailure(e)
    }
}
