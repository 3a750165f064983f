/*
 * Holds a playlist screen's state as LiveData, fed by a Parent that supplies the coroutine scope,
 * channel flow and playlist id. The channel flow becomes a parsed color, and the paginator's two
 * callbacks turn fetched pages into video items for one shared list.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.domain.model.SisChannel
import com.kakao.tv.sis.extension.toSisListItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class MainPlaylistViewModel(private val parent: Parent) {

    interface Parent {
        val coroutineScope: CoroutineScope
        val channelFlow: Flow<SisChannel>
        val playlistId: Long
        fun refresh()
        fun getColor(@ColorRes id: Int): Int
        fun getString(@StringRes id: Int): String
    }

    internal val mutableMessage = MutableLiveData<String>()
    internal val message: LiveData<String> = mutableMessage

    internal val subtitle = MutableLiveData<CharSequence>()
    internal val subtitleView: LiveData<CharSequence> = subtitle

    internal val loading = MutableLiveData<Boolean>()
    internal val refreshing = MutableLiveData<Boolean>()

    internal var lastVideoId: Long = -1L

    internal val mutableVideos = MutableLiveData<List<SisListItem.Video>>()
    internal val videos: LiveData<List<SisListItem.Video>> = mutableVideos

    // Falls back to a grey tone when the channel has no color set
    internal val channelColor = parent.channelFlow.map { channel ->
        Color.parseColor(channel.channelColor.orEmpty().ifBlank { VALUE_DEFAULT_COLOR })
    }.asLiveData()

    /**
     * Each callback copies the current list before adding, so a new list object is posted and
     * observers see the change. If toSisListItems returns null, the list is left as is.
     */
    internal val paginator = SisPaginator(parent.coroutineScope, { more ->
        more.toSisListItems(parent.playlistId, false, null)?.let { appendVideos ->
            mutableVideos.value = (mutableVideos.value?.toMutableList() ?: ArrayList()).apply {
                // More results go to the end: [a,b] plus [c] gives [a,b,c].
                addAll(appendVideos)
            }
        }
    }, { newWithBanner ->
        newWithBanner.toSisListItems(parent.playlistId, false, null)?.let { appendVideos ->
            mutableVideos.value = (mutableVideos.value?.toMutableList() ?: ArrayList()).apply {
                // Newer results go to the front: [a,b] plus [x] gives [x,a,b].
                addAll(0, appendVideos)
            }
        }
    })

    internal companion object {
        private const val VALUE_DEFAULT_COLOR = "#999999"
    }
}
