/*
 * Fetches a page of related videos, updates only the next or prev link as directed, and adds a
 * non-empty list to the UI.
 */
package com.kakao.tv.player.view

import com.kakao.tv.tool.util.L

internal suspend fun KakaoTVPlayerPresenter.paginateRelatedVideos(url: String, isNext: Boolean) {
    try {
        val playlistGroup = katzProvider.requestRelatedVideos(url)
        if (isNext) {
            videoLinks?.next = playlistGroup._links?.next
        } else {
            videoLinks?.prev = playlistGroup._links?.prev
        }

        playlistGroup.list?.takeIf { it.isNotEmpty() }?.let {
            viewModel.uiModel.setBlockList(it, isNext)
        }
    } catch (e: Exception) {
        L.logThrowable(e)
    } finally {
        // This is set even when the request fails.
        hasMoreRelated = true
    }
}
