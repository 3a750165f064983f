/*
 * Converts network responses for an original series into the header, episode, related-video,
 * playlist and "next video" items that the viewer's list shows. toVideoDto is the shared step: the
 * episode and related-video mappers build each row's VideoDto through it, and the toNextItem
 * overloads then read that VideoDto back to fill a SisNextVideoItem. List positions are 1-based
 * and shifted by the caller's offset, so paged loads continue the numbering. Missing optional
 * fields fall back to empty strings, empty lists, false or a free item instead of failing.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.SisNextVideoItem
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem
import com.kakao.tv.sis.bridge.viewer.original.list.playlist.RelatedPlaylistItem
import com.kakao.tv.sis.bridge.viewer.original.list.playlist.toRelatedListItem
import com.kakao.tv.sis.common.VideoDto
import com.kakao.tv.sis.network.SisDataResult
import com.kakao.tv.sis.network.SisOriginalEpisodesResult
import com.kakao.tv.sis.network.SisOriginalPlaylist
import com.kakao.tv.sis.network.SisOriginalRelatedResult
import com.kakao.tv.sis.network.SisOriginalVideoMeta
import com.kakao.tv.sis.network.SisVideoType
import com.kakao.tv.sis.network.VideoLink

/**
 * Builds the series header from one video's metadata. A status of "RESERVED" marks the item as a
 * preview, a missing isFree counts as free, and missing crew or link data becomes an empty list.
 */
internal fun SisOriginalVideoMeta.toHeaderItem(channel: OriginalListItem.Header.TalkChannel) = OriginalListItem.Header(
    seriesTitle = programTitle,
    seriesImage = programTitleImageUrl,
    seriesWeb = programUrl,
    title = title,
    playCount = playCount,
    reservedDate = premiereTime,
    description = synopsis,
    director = crew?.producerList.orEmpty(),
    cast = crew?.castingList.orEmpty(),
    linkList = linkList?.map { OriginalListItem.Header.Link(it.title, it.url) }.orEmpty(),
    talkChannel = channel,
    isPreview = status == "RESERVED",
    isFree = isFree ?: true,
    preReleaseText = purchaseInfo?.preReleaseText,
)

internal fun SisDataResult.Meta.TalkChannelProfile.toTalkChannel(isSubscribe: Boolean) = OriginalListItem.Header.TalkChannel(
    name = name,
    uuId = this.uuid,
    talkProfile = profileImageUrl,
    // the profile's subscription state only counts when the flag is set; otherwise treated as subscribed
    isSubscribe = !isSubscribe || this.isSubscribe,
)

/**
 * Missing like data counts as not liked.
 */
internal fun SisOriginalVideoMeta.toMediaData() = OriginalMediaData(
    isLike = like?.checkLike ?: false,
    likeCount = likeCount,
)

/**
 * Missing text fields become "" and width and height are fixed at 0. The time label shows the
 * viewer count text for LIVE videos and the duration text for all others, and a rating age of 18
 * or more marks the video as adult.
 */
internal fun SisOriginalVideoMeta.toVideoDto() = VideoDto(
    videoId.toString(),
    type = videoType.convert(),
    title = title ?: "",
    thumbnailUrl = thumbnailUrl ?: "",
    groupTitle = programTitle ?: "",
    videoTime = (if (videoType == SisVideoType.LIVE) ccuCountText else durationText) ?: "",
    playCount = playCount,
    "",
    isAdult = ratingAge >= 18,
    width = 0,
    height = 0,
    event = feedbackData?.event,
)

/**
 * Returns null when the response has no list. With offset 20, the first episode gets playIndex 21.
 * Only the episode whose id string equals currentVideoId is marked as playing.
 */
internal fun SisOriginalEpisodesResult.toListItem(offset: Int, currentVideoId: String?) = list?.mapIndexed { index, sisOriginalVideoMeta ->

    val isCurrent = currentVideoId == sisOriginalVideoMeta.videoId.toString()
    val item = sisOriginalVideoMeta.toVideoDto()

    OriginalListItem.Video(
        playIndex = index + 1 + offset,
        videoDto = item,
        isPlaying = isCurrent,
        episodeTitle = sisOriginalVideoMeta.episodeTitle,
        description = sisOriginalVideoMeta.synopsis,
        isFree = sisOriginalVideoMeta.isFree ?: true,
        preReleaseText = sisOriginalVideoMeta.purchaseInfo?.preReleaseText,
    )
}

/**
 * Returns null when the playlist has no videos, so no empty playlist section is built.
 */
internal fun SisOriginalPlaylist.toPlaylistItem(currentVideoId: String?, includedChangeItem: Boolean): OriginalListItem.Playlist? {

    val playlist = mutableListOf<RelatedPlaylistItem>()

    // currentVideoId is parsed to Long so it can be compared with the numeric videoId of each
    // entry.
    list?.map { it.toRelatedListItem(it.videoId == currentVideoId?.toLongOrNull()) }?.let { list ->
        if (list.isNotEmpty()) {

            // The order is the previous-playlist Change item, then the videos, then the
            // next-playlist Change item. Each Change item is added only when the response provides
            // it.
            extra?.prevPlaylist?.let {
                playlist += RelatedPlaylistItem.Change(
                    title = it.name,
                    thumbnailUrl = it.thumbnailUrl,
                    videoCount = it.videoCount,
                    id = it.videoId,
                    videoTitle = it.videoTitle,
                    isPrev = true,
                    ageLimit = it.ageLimit >= 18,
                )
            }

            playlist += list

            extra?.nextPlaylist?.let {
                playlist += RelatedPlaylistItem.Change(
                    title = it.name,
                    thumbnailUrl = it.thumbnailUrl,
                    videoCount = it.videoCount,
                    id = it.videoId,
                    videoTitle = it.videoTitle,
                    isPrev = false,
                    ageLimit = it.ageLimit >= 18,
                )
            }

            return OriginalListItem.Playlist(
                sectionTitle = extra?.groupTitle.orEmpty(),
                list = playlist,
                totalCount = totalCount,
                includedChangeItem = includedChangeItem,
            )
        }
    }

    return null
}

/**
 * Builds the related-video rows for one page, where offset is the number of rows already loaded.
 */
internal fun SisOriginalRelatedResult.VideoItemList.toListItem(currentVideoId: String?, offset: Int) = mutableListOf<OriginalListItem>().apply {

    val videoList = list?.mapIndexed { index, sisOriginalVideoMeta ->
        val isCurrent = currentVideoId == sisOriginalVideoMeta.videoId.toString()
        val item = sisOriginalVideoMeta.toVideoDto()
        OriginalListItem.RelatedVideo(playIndex = index + 1 + offset, videoDto = item, isPlaying = isCurrent)
    }.orEmpty()

    // A later page adds only its videos. The first page, with offset 0 or less, starts with a
    // section title and shows an Empty row when it has no videos.
    if (offset > 0) {
        // more load
        addAll(videoList)
    } else {
        // initial load
        val groupTitle = extra?.groupTitle.orEmpty()
        add(OriginalListItem.SectionTitle(groupTitle))

        if (videoList.isEmpty()) {
            add(OriginalListItem.Empty)
        } else {
            addAll(videoList)
        }
    }
}

/**
 * The button text comes from a string resource read through the SDK's application context. The
 * other toNextItem overloads below use the same resource.
 */
internal fun OriginalListItem.Video.toNextItem() = SisNextVideoItem(
    buttonTitle = KakaoTVSDK.applicationContext.getString(R.string.sis_finish_view_next_video),
    title = videoDto.title,
    thumbnailUrl = videoDto.thumbnailUrl,
    videoType = videoDto.type,
    videoDto.id,
    videoDto.fbId,
    width = videoDto.width,
    height = videoDto.height,
)

internal fun RelatedPlaylistItem.Video.toNextItem() = SisNextVideoItem(
    buttonTitle = KakaoTVSDK.applicationContext.getString(R.string.sis_finish_view_next_video),
    title = videoDto.title,
    thumbnailUrl = videoDto.thumbnailUrl,
    videoType = videoDto.type,
    videoDto.id,
    videoDto.fbId,
    width = videoDto.width,
    height = videoDto.height,
)

internal fun OriginalListItem.RelatedVideo.toNextItem() = SisNextVideoItem(
    buttonTitle = KakaoTVSDK.applicationContext.getString(R.string.sis_finish_view_next_video),
    title = videoDto.title,
    thumbnailUrl = videoDto.thumbnailUrl,
    videoType = videoDto.type,
    videoDto.id,
    videoDto.fbId,
    width = videoDto.width,
    height = videoDto.height,
)

/**
 * A Change item has no VideoDto, so the next item is built as a VOD from its own fields, with no
 * fbId and zero size.
 */
internal fun RelatedPlaylistItem.Change.toNextItem() = SisNextVideoItem(
    buttonTitle = KakaoTVSDK.applicationContext.getString(R.string.sis_finish_view_next_video),
    title = videoTitle,
    thumbnailUrl = thumbnailUrl,
    videoType = VideoType.VOD,
    id.toString(),
    null,
    width = 0,
    height = 0,
)

/**
 * Copies the link's fields, converts its type the same way toVideoDto does, and leaves fbId null
 * with a size of 0 by 0.
 */
internal fun VideoLink.toNextItem() = SisNextVideoItem(
    buttonTitle = KakaoTVSDK.applicationContext.getString(R.string.sis_finish_view_next_video),
    title = title,
    thumbnailUrl = thumbnailUrl,
    videoType = videoType.convert(),
    videoId,
    null,
    width = 0,
    height = 0,
)
