/*
 * Maps player and network models into the rows and "next" items the basic viewer shows. Clip and
 * live links become a list header, and each video link becomes a VideoDto. toListItem then
 * arranges those DTOs into a section title, an optional next-video row and numbered video rows.
 * VideoDto and playlist items become next-playable items whose titles come from string resources.
 * Missing fields fall back to an empty string, zero or an empty list, so no output field is null
 * except statLog.
 */
package com.kakao.tv.sis.bridge.viewer.basic

import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.impression.ClipLink
import com.kakao.tv.player.model.impression.LiveLink
import com.kakao.tv.sis.R
import com.kakao.tv.sis.SisPreference
import com.kakao.tv.sis.bridge.viewer.SisNextPlayableItem
import com.kakao.tv.sis.bridge.viewer.SisNextPlaylistItem
import com.kakao.tv.sis.bridge.viewer.SisNextVideoItem
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListItem
import com.kakao.tv.sis.bridge.viewer.basic.list.playlist.BasicPlaylistItem
import com.kakao.tv.sis.common.VideoDto
import com.kakao.tv.sis.network.SisVideoLink
import com.kakao.tv.sis.network.SisVideoLinkListResult

internal fun ClipLink.toHeaderItem(): BasicListItem.Header {
    return BasicListItem.Header(
            title = displayTitle ?: "",
            playCount = clip?.playCount ?: 0L,
            createTime = clip?.createTime ?: "",
            description = clip?.description?.trim() ?: "",
            tagList = clip?.tagList ?: emptyList(),
            channelName = channel?.name ?: "",
            channelProfileImage = channel?.channelSkinData?.profileImageUrl ?: ""
    )
}

/**
 * id is turned into a string, and width and height come from the first entry of the clip's
 * videoOutputList, or 0 when there is no clip or no outputs.
 */
internal fun SisVideoLink.toVideoDto(): VideoDto {
    return VideoDto(
            id = this.id.toString(),
            type = this.videoType.convert(),
            title = this.displayTitle,
            thumbnailUrl = this.thumbnailUrl ?: "",
            channelName = this.channel?.name ?: "",
            duration = this.duration ?: "",
            playCount = this.viewCount,
            createTime = this.createTime,
            fbId = fbId ?: "",
            isReplay = this.isReplay,
            isAdultThumbnail = this.adultThumbnail,
            width = clip?.videoOutputList?.firstOrNull()?.width ?: 0L,
            height = clip?.videoOutputList?.firstOrNull()?.height ?: 0L,
            statLog = feedbackData?.event
    )
}

/**
 * Mirrors the clip header, but a live link fills createTime from the live startTime.
 */
internal fun LiveLink.toHeaderItem(): BasicListItem.Header {
    return BasicListItem.Header(
            title = displayTitle ?: "",
            playCount = live?.playCount ?: 0L,
            createTime = live?.startTime ?: "",
            description = live?.description?.trim() ?: "",
            tagList = live?.tagList ?: emptyList(),
            channelName = channel?.name ?: "",
            channelProfileImage = channel?.channelSkinData?.profileImageUrl ?: ""
    )
}

/**
 * A null receiver or a null list gives an empty video list. For example, with startIndexNum 0,
 * showAutoPlayNext and isContinuousPlay true and three videos, the result is NextVideo(first),
 * SectionTitle, Video(2), Video(3).
 */
internal fun SisVideoLinkListResult?.toListItem(
        title: String,
        showAutoPlayNext: Boolean,
        isContinuousPlay: Boolean,
        startIndexNum: Int
): List<BasicListItem> {
    val list = mutableListOf<BasicListItem>()
    val videoList = this?.list?.map { it.toVideoDto() } ?: emptyList()

    // Additional pages carry only video items, numbered on from startIndexNum
    if (startIndexNum > 0) {
        // For example, startIndexNum 20 with three videos gives rows numbered 21, 22 and 23.
        val moreVideoList = videoList.mapIndexed { index, videoDto ->
            BasicListItem.Video(index + 1 + startIndexNum, videoDto)
        }
        return moreVideoList
    }

    // The second flag is true only when auto-play-next is shown and continuous play is off, so the
    // title carries it only in the non-continuous case.
    list.add(BasicListItem.SectionTitle(title, showAutoPlayNext && !isContinuousPlay, SisPreference.autoPlay))

    if (videoList.isEmpty()) {
        list.add(BasicListItem.Empty)
    } else {
        if (showAutoPlayNext && isContinuousPlay) {
            // Inserting at index 0 puts the next-video row ahead of the section title.
            list.add(0, BasicListItem.NextVideo(showAutoPlayNext, SisPreference.autoPlay, videoList.first()))
            // The first video is already in the NextVideo row, so numbering resumes at 2 and each
            // row keeps its overall position.
            val vodItemList = videoList.subList(1, videoList.size)
            list.addAll(vodItemList.mapIndexed { index, videoDto -> BasicListItem.Video(index + 2, videoDto) })
        } else {
            list.addAll(videoList.mapIndexed { index, videoDto -> BasicListItem.Video(index + 1, videoDto) })
        }
    }
    return list
}

/**
 * The title is read through KakaoTVSDK's application context, so the SDK context must be available
 * when this runs.
 */
internal fun VideoDto.toNextPlayableItem(): SisNextPlayableItem {
    return SisNextVideoItem(
            title = KakaoTVSDK.applicationContext.getString(R.string.sis_finish_view_next_video),
            nextDesc = this.title,
            videoThumbnail = this.thumbnailUrl,
            type = this.type,
            id = this.id,
            fbId = this.fbId,
            width = this.width,
            height = this.height
    )
}

internal fun BasicPlaylistItem.Video.toNextPlayableItem(): SisNextPlayableItem {
    return this.video.toNextPlayableItem()
}

/**
 * A playlist change carries no video size, so width and height are fixed at 0.
 */
internal fun BasicPlaylistItem.Change.toNextPlayableItem(): SisNextPlayableItem {
    return SisNextPlaylistItem(
            title = KakaoTVSDK.applicationContext.getString(R.string.sis_finish_view_next_playlist),
            nextDesc = this.name,
            videoThumbnail = this.thumbnailUrl,
            playListId = this.playListId,
            width = 0L,
            height = 0L
    )
}
