/*
 * Shows a fixed loading row from its own layout; create is the only way to build it, since the
 * constructor is private.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListAdapter
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem

class OriginalLoadingViewHolder private constructor(v: View, listener: OriginalListAdapter.Listener) : OriginalViewHolder(v, listener) {
    companion object {
        fun create(parent: ViewGroup, listener: OriginalListAdapter.Listener): OriginalViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ktv_sis_viewholder_loading, parent, false)
            return OriginalLoadingViewHolder(view, listener)
        }
    }

    /**
     * There is no data to show, so binding any item does nothing.
     */
    override fun onBind(item: OriginalListItem) = Unit
}
