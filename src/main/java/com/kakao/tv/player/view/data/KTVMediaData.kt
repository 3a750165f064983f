/*
 * Describes playable media as a sealed hierarchy with three cases. None is an empty placeholder,
 * Vod covers clips and replays, and Live covers live streams. Fields shared by all media live in
 * the base constructor, and each subclass fills in the fields it does not carry: Vod has no
 * reserve time, no reserved thumbnail and no DVR, while Live has no rating. Each subclass derives
 * its own playingType. Vod and Live can each be turned into the player's metadata object through a
 * builder, given a link id string.
 */
package com.kakao.tv.player.view.data

import com.kakao.tv.player.model.KakaoLinkMeta
import com.kakao.tv.player.model.VideoQuality
import com.kakao.tv.player.model.enums.AgeType
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.model.metadata.ClipMetaData
import com.kakao.tv.player.model.metadata.LiveMetaData
import com.kakao.tv.player.model.rating.Rating

/**
 * Data store media information.
 * There are several fields in common in media, so store common information in this area.
 */
sealed class KTVMediaData(
    open val title: String,
    open val thumbnail: String,
    open val description: String?,
    open val orientationType: KakaoTVEnums.VideoOrientationType,
    open val qualities: List<VideoQuality>,
    open val channel: KTVChannelData?,
    open val kakaoLinkMeta: KakaoLinkMeta?,
    open val hideInKakaoTV: Boolean,
    open val showHDLabel: Boolean,
    open val rating: Rating?,
    open val paidProductPlacementNotify: Boolean,
    open val reserveTime: String?,
    open val enableDVR: Boolean,
    open val reservedThumbnail: String?
) {
    /**
     * MediaData's playing type.
     */
    abstract val playingType: PlayingType

    /**
     * Empty media data.
     */
    object None : KTVMediaData(
        title = "",
        thumbnail = "",
        description = null,
        orientationType = KakaoTVEnums.VideoOrientationType.LANDSCAPE,
        qualities = emptyList(),
        channel = null,
        kakaoLinkMeta = null,
        hideInKakaoTV = false,
        showHDLabel = false,
        rating = null,
        paidProductPlacementNotify = false,
        reserveTime = null,
        enableDVR = false,
        reservedThumbnail = null
    ) {
        /**
         * A getter is used instead of an initializer, so the value is read from
         * DEFAULT_PLAYING_TYPE on each access; because of that, it does not matter that the field
         * is declared further down.
         */
        override val playingType: PlayingType
            get() = DEFAULT_PLAYING_TYPE

        private val DEFAULT_PLAYING_TYPE = PlayingType.VOD

        /**
         * Equality is decided by type alone, so any instance of None compares equal to any other.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is None) return false
            return true
        }

        /**
         * The value is constant so that equal None instances always share a hash code.
         */
        override fun hashCode(): Int {
            return 841362609
        }

        override fun toString(): String = "None"
    }

    /**
     * VOD media type data. (Include Live replay)
     */
    class Vod(
        title: String,
        thumbnail: String,
        description: String?,
        videoOrientationType: KakaoTVEnums.VideoOrientationType,
        outputList: List<VideoQuality>,
        channel: KTVChannelData?,
        kakaoLinkMeta: KakaoLinkMeta?,
        hideInKakaoTV: Boolean,
        showHDLabel: Boolean,
        rating: Rating?,
        ageLimit: AgeType,
        val isLiveReplay: Boolean,
        val duration: Long,
        val playCount: Long,
        val createTime: String,
        val commentCount: Long,
        val clipId: Long,
        val isFullVod: Boolean,
        paidProductPlacementNotify: Boolean
    ) : KTVMediaData(
        title = title,
        thumbnail = thumbnail,
        description = description,
        orientationType = videoOrientationType,
        qualities = outputList,
        channel = channel,
        kakaoLinkMeta = kakaoLinkMeta,
        hideInKakaoTV = hideInKakaoTV,
        showHDLabel = showHDLabel,
        rating = rating,
        paidProductPlacementNotify = paidProductPlacementNotify,
        reserveTime = null,
        enableDVR = false,
        reservedThumbnail = null
    ) {

        /**
         * Computed once when the object is built. isFullVod takes priority: with isFullVod and
         * isLiveReplay both true the result is FULL_VOD, and with both false it is VOD.
         */
        override val playingType = when {
            isFullVod -> PlayingType.FULL_VOD
            isLiveReplay -> PlayingType.LIVE_REPLAY
            else -> PlayingType.VOD
        }

        /**
         * A missing channel yields a null channel name and a channel id of 0. The link id is
         * parsed as a Long: "12345" becomes 12345, while an empty or non-numeric string becomes 0.
         * Description, qualities, rating, duration and the full-VOD flag are not carried into the
         * result.
         */
        internal fun toClipMetaData(clipLinkId: String): ClipMetaData {
            return ClipMetaData.builder()
                .title(title)
                .playCount(playCount)
                .channelName(channel?.name)
                .channelId(channel?.id ?: 0L)
                .createTime(createTime)
                .commentCount(commentCount)
                .clipId(clipId)
                .clipLinkId(clipLinkId.toLongOrNull() ?: 0L)
                .coverImageUrl(thumbnail)
                .shouldHideInKakaoTV(hideInKakaoTV)
                .shouldShowHDLabel(showHDLabel)
                .isPaidProductPlacementNotify(paidProductPlacementNotify)
                .build()
        }
    }

    /**
     * Live media type data.
     */
    class Live(
        title: String,
        thumbnail: String,
        description: String?,
        videoOrientationType: KakaoTVEnums.VideoOrientationType,
        outputList: List<VideoQuality>,
        channel: KTVChannelData?,
        kakaoLinkMeta: KakaoLinkMeta?,
        val isReplay: Boolean,
        val playCount: String?,
        val ccuCount: String?,
        val isReserved: Boolean,
        val isTough: Boolean,
        hideInKakaoTV: Boolean,
        showHDLabel: Boolean,
        paidProductPlacementNotify: Boolean,
        reserveTime: String?,
        enableDVR: Boolean,
        reservedThumbnail: String?
    ) : KTVMediaData(
        title = title,
        thumbnail = thumbnail,
        description = description,
        orientationType = videoOrientationType,
        qualities = outputList,
        channel = channel,
        kakaoLinkMeta = kakaoLinkMeta,
        hideInKakaoTV = hideInKakaoTV,
        showHDLabel = showHDLabel,
        rating = null,
        paidProductPlacementNotify = paidProductPlacementNotify,
        reserveTime = reserveTime,
        enableDVR = enableDVR,
        reservedThumbnail = reservedThumbnail
    ) {
        /**
         * Live media always reports LIVE, even when isReplay is true.
         */
        override val playingType = PlayingType.LIVE

        /**
         * Unlike the Vod conversion, the link id is passed through as the original string. The
         * play and concurrent-viewer counts stay nullable strings. A missing channel gives a null
         * image and name and a channel id of 0.
         */
        internal fun toLiveMetaData(liveLinkId: String): LiveMetaData {
            return LiveMetaData.builder()
                .title(title)
                .channelImage(channel?.thumbnail)
                .channelName(channel?.name)
                .playCount(playCount)
                .ccuCount(ccuCount)
                .channelId(channel?.id ?: 0L)
                .liveLinkId(liveLinkId)
                .shouldHideInKakaoTV(hideInKakaoTV)
                .shouldShowHDLabel(showHDLabel)
                .isPaidProductPlacementNotify(paidProductPlacementNotify)
                .reserveTime(reserveTime)
                .enableDVR(enableDVR)
                .reservedThumbnail(reservedThumbnail)
                .build()
        }
    }
}
