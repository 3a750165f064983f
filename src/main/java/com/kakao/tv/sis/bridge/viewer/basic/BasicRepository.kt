/*
 * Declares the data source for the basic viewer: clip and live links, a related clip list, a
 * playlist, and the first clip id of a playlist. Every load reports its outcome through an
 * onSuccess or onError callback instead of returning a value. setQueries takes the id, autoplay
 * and from values used alongside these loads.
 */
package com.kakao.tv.sis.bridge.viewer.basic

import com.kakao.tv.player.model.impression.ClipLink
import com.kakao.tv.player.model.impression.LiveLink
import com.kakao.tv.sis.network.SisPlayListResult
import com.kakao.tv.sis.network.SisVideoLinkListResult

internal interface BasicRepository {

    fun setQueries(id: String, autoplay: String, from: String)

    fun loadClipLink(id: String,
                     onSuccess: (ClipLink) -> Unit,
                     onError: (Throwable) -> Unit)

    fun loadLiveLink(id: String,
                     onSuccess: (LiveLink) -> Unit,
                     onError: (Throwable) -> Unit)

    /**
     * The list result may arrive as null, which toListItem maps to an empty list.
     */
    fun loadClipLinkList(id: String,
                         onSuccess: (SisVideoLinkListResult?) -> Unit,
                         onError: (Throwable) -> Unit)

    fun loadPlayList(id: String,
                     onSuccess: (SisPlayListResult?) -> Unit,
                     onError: (Throwable) -> Unit)

    /**
     * Unlike the other loads, this one takes a numeric playlist id and hands back a numeric clip
     * id.
     */
    fun loadFirstClipLinkIdInPlayList(id: Long,
                                      onSuccess: (Long) -> Unit,
                                      onError: (Throwable) -> Unit)
}
