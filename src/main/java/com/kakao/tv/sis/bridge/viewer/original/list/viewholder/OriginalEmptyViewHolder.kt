/*
 * Provides the list's empty-state row, inflated from its layout and stretched on a global layout
 * callback to the parent's height minus the tab height; binding changes nothing.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListAdapter
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem
import com.kakao.tv.sis.utils.setAutoRemovingOnGlobalLayoutListener

/**
 * 부모 높이에서 탭 높이를 뺀 만큼 채우는 빈 공간 뷰홀더
 */
class OriginalEmptyViewHolder private constructor(
    view: View,
    listener: OriginalListAdapter.Listener
) : OriginalViewHolder(view, listener) {
    init {
        view.setAutoRemovingOnGlobalLayoutListener {
            // If the parent is not a View, its height counts as 0; a parent of 1200 with a tab of
            // 150 gives 1050.
            val parentHeight = (view.parent as? View)?.height ?: 0
            val tabHeight = AndroidUtils.getDimenToPixel(view.context, R.dimen.sis_original_tab_height)

            // Layout is requested only when the height differs, which keeps the callback from
            // forcing extra passes.
            if (view.layoutParams.height != parentHeight - tabHeight) {
                view.layoutParams.height = parentHeight - tabHeight
                view.requestLayout()
            }
        }
    }

    override fun onBind(item: OriginalListItem) {
        // 별도 동작 없음
    }

    companion object {
        fun create(parent: ViewGroup, listener: OriginalListAdapter.Listener): OriginalViewHolder {
            return OriginalEmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.ktv_sis_viewholder_original_empty_list,
                    parent,
                    false
                ),
                listener
            )
        }
    }
}
