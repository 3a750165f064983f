/*
 * Declares what the player reads from a video: identifiers, title, thumbnail and stream URLs, stat
 * objects, channel and raw data. It also declares mutable HTTP headers and playing info.
 */
package com.kakao.tv.player.models.klimt

import androidx.annotation.Keep

import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.impression.Channel
import com.kakao.tv.player.model.stat.Pct
import com.kakao.tv.player.model.stat.Pvt

@Keep
interface BaseVideo {
    fun addHttpHeaders(headers: Map<String, String>)
    fun getChannelId(): Long
    fun getCoverThumbnailUrl(): String
    fun getHttpHeaders(): Map<String, String>
    fun getLinkId(): Long
    fun getPct(): Pct
    /**
     * getPvt and getChannel may return null, unlike the other getters, so callers must handle
     * their absence.
     */
    fun getPvt(): Pvt?
    fun getRawData(): RawData
    fun getTitle(): String
    fun getTid(): String
    fun getThumbnailUrl(): String
    fun getUuid(): String
    fun getVideoType(): VideoType
    fun getVideoUrl(): String
    fun getChannel(): Channel?
    fun getPlayingInfo(): PlayingInfo?
    fun setHttpHeaders(headers: Map<String, String>)
    fun setPlayingInfo(playingInfo: PlayingInfo?)
}
