/*
 * Base class for both playlist holders. It keeps the listener for subclasses and accepts any entry
 * in onBind, leaving each subclass to check the subtype.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.playlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class RelatedPlaylistViewHolder(itemView: View, protected val listener: RelatedPlaylistAdapter.Listener) : RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(item: RelatedPlaylistItem)
}
