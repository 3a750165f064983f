/*
 * Requests play data for a video request and tid, then builds playback state from the response. It
 * stores the feedback and action URLs in katzSnapshot, then CDN cookies, resolved raw media, video
 * profiles, the quality list, the tracking events and the analytics session, and finally prepares
 * the video source. isLoadingVideo is cleared on both success and failure, and any Exception goes
 * to handleLoadFailure.
 */
package com.kakao.tv.player.view

import com.kakao.tv.net.cookie.CdnCookieManager
import com.kakao.tv.player.access.provider.WithCookie
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.katz.KatzPlay
import com.kakao.tv.player.shared.Preference
import com.kakao.tv.player.utils.resolveVideoProfile

internal suspend fun KakaoTVPlayerPresenter.loadPlayVideoData(request: VideoRequest, tid: String) {
    try {

        val playResponse: WithCookie<KatzPlay> = katzProvider.requestPlay(
            request,
            KakaoTVPlayerPresenter.getSdkKey(),
            Preference.getUuid(),
            appId,
            lastSection,
            lastNextSection,
            tid
        )

        val resp = playResponse.source
        katzSnapshot = katzSnapshot.copy(
            feedbackData = resp.feedBackData,
            actionMetaUrl = resp.actionReq?.url,
            finishActionMetaUrl = resp.finishActionReq?.url
        )

        isLoadingVideo = false

        // Cookies are stored only when the response has a video location.
        if (resp.videoLocation != null) {
            CdnCookieManager.setCookie(playResponse.cookies)
        }

        val mediaRawData = locationResolver.value.resolve(request, resp, tid)
        rawData = mediaRawData

        // videoProfile and currentVideoProfile both start from the profile resolved from the raw
        // data just stored.
        videoProfile = resolveVideoProfile(getMediaRawData())

        currentVideoProfile = resolveVideoProfile(getMediaRawData())
        updateQualityList()

        pvtTracker.setEvents(getMediaRawData()?.pvt?.events)
        analyticsDelegate.startSession(resp.qoe?.url, resp.qoe?.events)

        loadActionMeta2(resp.actionReq?.url)
        loadFinishActionMeta2(resp.finishActionReq?.url)
        // Runs last, once the raw data, profiles and tracking are in place.
        prepareVideoSource()

    } catch (ex: Exception) {
        isLoadingVideo = false
        handleLoadFailure(ex)
    }
}
