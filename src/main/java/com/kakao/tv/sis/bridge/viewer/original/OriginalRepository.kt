/*
 * Declares the callback-style loads and actions for the original-video viewer. Each operation
 * takes a content code or a URL and reports its outcome through callbacks: an onSuccess callback
 * receives the parsed result (or nothing, for the three actions at the end), and an onError
 * callback receives a Throwable. setQueries is the only member with no callbacks.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.network.SisNextVideoLinkResult
import com.kakao.tv.sis.network.SisOriginalEpisodesResult
import com.kakao.tv.sis.network.SisOriginalPlaylist
import com.kakao.tv.sis.network.SisOriginalRelatedResult
import com.kakao.tv.sis.network.SisOriginalVideoMeta

internal interface OriginalRepository {

    fun loadVideoMeta(
        code: String,
        onSuccess: (SisOriginalVideoMeta) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun loadPlaylist(
        code: String,
        onSuccess: (SisOriginalPlaylist) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun loadNextVideoLink(
        url: String,
        onSuccess: (SisNextVideoLinkResult) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun setQueries(playlistId: String, type: String, videoId: String)

    fun loadRelatedList(
        url: String,
        onSuccess: (SisOriginalRelatedResult) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Unlike loadRelatedList, which delivers the whole SisOriginalRelatedResult, this delivers
     * only its VideoItemList part.
     */
    fun loadRecommendedListMore(
        url: String,
        onSuccess: (SisOriginalRelatedResult.VideoItemList) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun loadOriginalList(
        url: String,
        onSuccess: (SisOriginalEpisodesResult) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * The talk-channel and like/unlike actions return no payload, so onSuccess only signals
     * completion.
     */
    fun addKakaoTalkChannel(url: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit)

    fun increaseLikeCount(url: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit)

    fun decreaseLikeCount(url: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit)
}
