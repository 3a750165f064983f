/*
 * Placeholder row for an empty list: create inflates the empty-list layout into the parent without
 * attaching it, and bindItem does nothing.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListAdapter
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListItem

internal class BasicEmptyListViewHolder private constructor(view: View, listener: BasicListAdapter.Listener?) :
    BasicViewHolder(view) {

    /**
     * No item data is shown, so any BasicListItem binds without effect.
     */
    override fun bindItem(item: BasicListItem) {}

    companion object {
        fun create(parent: ViewGroup, listener: BasicListAdapter.Listener?): BasicViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ktv_sis_viewholder_empty_list, parent, false)
            return BasicEmptyListViewHolder(view, listener)
        }
    }
}
