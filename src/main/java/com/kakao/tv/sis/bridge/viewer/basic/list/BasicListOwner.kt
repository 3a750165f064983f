/*
 * Combines both adapter listener contracts and adds access to the playlist view model and
 * paginator; BasicListAdapter passes this owner to every holder it creates.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list

import com.kakao.tv.sis.bridge.viewer.basic.list.playlist.BasicPlaylistAdapter
import com.kakao.tv.sis.bridge.viewer.basic.list.playlist.PlayListViewModel
import com.kakao.tv.sis.view.Paginator

internal interface BasicListOwner: BasicPlaylistAdapter.Listener, BasicListAdapter.Listener {

    fun getPlayListViewModel(): PlayListViewModel

    fun getPlaylistPaginator(): Paginator
}
