/*
 * Shows a loading row in the basic list from a fixed layout. No view changes for each item, so the
 * row stays as it was inflated.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListAdapter
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListItem

class BasicLoadingViewHolder private constructor(
    view: View,
    listener: BasicListAdapter.Listener?
) : BasicViewHolder(view) {
    /**
     * Empty because this row shows no item data.
     */
    override fun bindItem(item: BasicListItem) {
    }

    companion object {
        fun create(parent: ViewGroup, listener: BasicListAdapter.Listener?): BasicViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ktv_sis_viewholder_loading, parent, false)
            return BasicLoadingViewHolder(view, listener)
        }
    }
}
