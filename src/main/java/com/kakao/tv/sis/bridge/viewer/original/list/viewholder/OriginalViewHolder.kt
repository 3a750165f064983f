/*
 * Base holder for the original list: keeps the adapter listener for subclasses, and each subclass
 * fills its own views from one list item in onBind.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListAdapter
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem

internal abstract class OriginalViewHolder(
    itemView: View, protected val listener: OriginalListAdapter.Listener
) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(item: OriginalListItem)
}
