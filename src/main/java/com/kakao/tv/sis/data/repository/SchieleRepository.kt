package com.kakao.tv.sis.data.repository

import com.kakao.tv.player.model.PlaylistGroup
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.sis.bridge.viewer.SisQuery
import com.kakao.tv.sis.domain.model.SisDataResult
import com.kakao.tv.sis.domain.model.TalkChannelSub

/**
 * Contract for blocking calls that load and refresh the viewer's data, apply a query, and act on
 * link URLs for playlists, talk channel subscriptions, likes and alarms. None of its methods
 * suspend, so the caller picks the thread and handles any thrown failure.
 */
interface SchieleRepository {
    /**
     * Link calls take a full URL that the server handed out (a _links entry).
     */
    fun getSisData(videoRequest: VideoRequest, acceptLanguage: String): SisDataResult
    fun syncSisData(linkId: String, referer: String, type: VideoType, section: String, track: String, acceptLanguage: String): SisDataResult
    fun updateQuery(sisQuery: SisQuery)
    fun fetchPlaylistGroup(url: String): PlaylistGroup
    fun getTalkChannelSub(url: String): TalkChannelSub
    /**
     * Both the like and unlike links are nullable, so callers may pass only the one the current
     * state offers.
     */
    fun toggleLike(likeUrl: String?, unlikeUrl: String?)
    /**
     * Video alarm calls may return refreshed data or null, while the channel alarm calls return
     * nothing.
     */
    fun subscribeAlarm(url: String): SisDataResult?
    fun unsubscribeAlarm(url: String): SisDataResult?
    fun subscribeChannelAlarm(url: String)
    fun unsubscribeChannelAlarm(url: String)
}
