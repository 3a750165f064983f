/*
 * Base for playlist rows, where each subclass fills its views from a BasicPlaylistItem in
 * bindItem.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.playlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class BasicPlaylistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindItem(item: BasicPlaylistItem)
}
