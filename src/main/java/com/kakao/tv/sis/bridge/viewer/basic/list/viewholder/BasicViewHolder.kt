/*
 * Base holder for the basic list; every subclass binds a BasicListItem into its own itemView.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListItem

abstract class BasicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindItem(item: BasicListItem)
}
