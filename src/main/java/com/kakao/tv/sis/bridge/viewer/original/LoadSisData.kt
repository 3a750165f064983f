/*
 * Loads the viewer's lists from one data result. It starts the main-playlist, sub-playlist and
 * recommendation requests together and awaits them in that fixed order: sub, main, then
 * recommendations. The sub playlist and the recommendations are appended to a local item list in
 * that order. The main playlist instead updates the separate main-playlist view model: its videos,
 * title and playing label. At the end the local list replaces listItems, an existing header is
 * kept in front, and the ad content is set.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.model.onChannel
import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.sis.R
import com.kakao.tv.sis.adfit.AdUnit
import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.bridge.viewer.list.original.playlist.SubPlaylistItem
import com.kakao.tv.sis.domain.model.SisDataResult
import com.kakao.tv.sis.extension.toSisListItems
import com.kakao.tv.sis.utils.asyncIn
import kotlinx.coroutines.CoroutineScope

internal suspend fun SisViewModel.loadSisData(coroutineScope: CoroutineScope, data: SisDataResult) {
    // 메인 재생목록
    val mainPlaylistDeffer = coroutineScope.asyncIn { requestGetMainPlaylist(this, data._links) }
    // 전용 뷰어 핫클립
    val subPlaylistDeffer =
        coroutineScope.asyncIn { requestGetSubPlaylist(this, data._links) }
    // 연관 재생목록
    val recommendDeffer =
        coroutineScope.asyncIn { requestGetSubRecommend(this, data._links) }

    val items = arrayListOf<SisListItem>()
    // The sub playlist is awaited first so that its Playlist item lands ahead of the
    // recommendation items in items.
    val subPlaylistGroup = subPlaylistDeffer.await()
    lastFeedback = subPlaylistGroup?.feedbackData
    val subCustomProps = subPlaylistGroup?.feedbackData?.pageView?.customProps
    // The tracking event fires only when custom props exist and the group has at least one video.
    if (subCustomProps.isNullOrEmpty().not() && subPlaylistGroup?.list.isNullOrEmpty().not()) {
        TiaraUtils.trackSimpleEvent(
            "player_sdk",
            "hotclip",
            "전용 뷰어 핫클립 추천 조회",
            subCustomProps
        )
    }
    // This runs even for a null group, so the paginator's links are cleared rather than left
    // stale.
    subPlaylistPaginator.value.updateLinks(subPlaylistGroup?._links)
    subPlaylistGroup?.also { group ->
        val videoId = playlistId()
        val subPlaylistItems = arrayListOf<SubPlaylistItem>()
        val videos = group.list?.map { meta ->
            SubPlaylistItem.Video(VideoListUiModel.of(meta, meta.videoId == videoId))
        }
        // A null or empty video list adds no Playlist item; a missing title becomes "" and a
        // missing total becomes 0.
        val subPlaylist = if (videos.isNullOrEmpty().not()) {
            subPlaylistItems.addAll(videos)
            SisListItem.Playlist(
                group.extra?.groupTitle ?: "",
                subPlaylistItems,
                group.totalCount ?: 0,
                true
            )
        } else {
            null
        }
        subPlaylist?.also { playlist -> items.add(playlist) }
    }

    val mainPlaylistGroup = mainPlaylistDeffer.await()
    isLikeLoading.value = mainPlaylistGroup != null

    // 메인 영상 리스트 설정
    val videoMeta = data.video
    val mainPlaylistViewModel = mainPlaylist
    val paginator = mainPlaylistViewModel.paginator
    if (mainPlaylistGroup == null) {
        paginator.updateLinks(null)
    } else {
        // -1 stands for "no current playlist", so two responses that both lack one count as the
        // same playlist.
        val currentPlaylistId = mainPlaylistGroup.extra?.currentPlaylist?.playlistId ?: -1L
        val videoList = mainPlaylistViewModel.videoList
        val parent = mainPlaylistViewModel.parent
        // Same playlist: the loaded videos and paginator links are kept, and only each item's
        // playing flag is recomputed from the parent's current video.
        if (mainPlaylistViewModel.currentPlaylistId == currentPlaylistId) {
            // 같은 재생목록이면 재생 중 표시만 갱신
            videoList.value = videoList.value?.map { item ->
                SisListItem.Video(
                    VideoListUiModel.of(item.video, item.video.videoId == parent.currentVideoId())
                )
            }
        } else {
            // New playlist: the parent is reset, then the new id, first page of videos and links
            // replace the old ones.
            parent.onPlaylistReset()
            mainPlaylistViewModel.currentPlaylistId = currentPlaylistId
            videoList.value = mainPlaylistGroup.toSisListItems(parent.currentVideoId(), false, null)
            paginator.updateLinks(mainPlaylistGroup._links)
        }

        // The index is searched only in this response's list, so a video outside the loaded page
        // gives null and a blank playing label.
        val playlistVideoIndex = mainPlaylistGroup.list
            ?.firstOrNull { meta -> meta.videoId == videoMeta.videoId }
            ?.playlistVideoIndex
        val groupTitle = mainPlaylistGroup.extra?.groupTitle ?: ""
        // An empty group title resets the parent as well, which can be a second reset after the
        // one for a new playlist.
        if (groupTitle.isEmpty()) {
            parent.onPlaylistReset()
        }
        mainPlaylistViewModel.isTitleVisible.value = groupTitle.isNotEmpty()
        mainPlaylistViewModel.title.value = groupTitle
        mainPlaylistViewModel.isOriginal.value = videoMeta.isOriginal ?: false
        if (playlistVideoIndex == null) {
            mainPlaylistViewModel.playingIndex.value = ""
        } else {
            // "순번/전체 재생중" 형태, 순번만 강조 색상
            val builder = SpannableStringBuilder()
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = builder.length
            val colorSpan = ForegroundColorSpan(parent.getColorInt(R.color.sis_FBDD0D))
            val colorStart = builder.length
            builder.append(playlistVideoIndex.toString())
            builder.setSpan(colorSpan, colorStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append("/" + mainPlaylistGroup.totalCount)
            builder.setSpan(boldSpan, boldStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(" " + parent.getString(R.string.sis_playing))
            mainPlaylistViewModel.playingIndex.value = SpannedString(builder)
        }
    }

    val recommendGroup = recommendDeffer.await()
    feedback = recommendGroup?.feedbackData
    val recommendCustomProps = recommendGroup?.feedbackData?.pageView?.customProps
    if (recommendCustomProps.isNullOrEmpty().not() && recommendGroup?.list.isNullOrEmpty().not()) {
        TiaraUtils.trackSimpleEvent(
            "player_sdk",
            "listing",
            "전용 뷰어 추천 영역 조회",
            recommendCustomProps
        )
    }

    // Reset first so that a missing recommendation group, or a video that is not live, leaves this
    // false.
    isLoggedIn = false

    recommendGroup?.also {
        isLoggedIn = if (getSisDataResult()?.video?.isLive == true) {
            it.onChannel(getSisDataResult()?.video?.channelId ?: -1L)
        } else {
            false
        }

        // A null conversion is treated as empty, so the section title is still added, followed by
        // the Empty placeholder.
        with(it.toSisListItems(playlistId(), isLoggedIn.not(), 0) ?: emptyList()) {
            items.add(SisListItem.SectionTitle(it.extra?.groupTitle.orEmpty()))
            if (isEmpty()) items.add(SisListItem.Empty)
            else items.addAll(this)
        }
    }
    listPaginator.value.updateLinks(recommendGroup?._links)
    // The first item of the previous list is read before replacement, so a header built earlier
    // survives every reload at index 0.
    val preHeader = listItems.value?.firstOrNull()
    listItems.value = items.toMutableList().apply {
        if (preHeader is SisListItem.Header) {
            add(0, preHeader)
        }
    }

    // update advertisement
    data.advertisement?.run {
        // When either condition fails, adContent keeps its previous value.
        if (adUnitId != null && checkIfNull == true) {
            adContent.value = AdUnit(adUnitId, adInfo, adDescInfo)
        }
    }
}
