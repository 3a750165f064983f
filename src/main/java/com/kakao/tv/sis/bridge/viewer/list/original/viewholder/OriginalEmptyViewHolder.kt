/*
 * A list row whose bind ignores every item, so it shows only the view it was built with.
 */
package com.kakao.tv.sis.bridge.viewer.list.original.viewholder

import android.view.ViewGroup
import com.kakao.tv.sis.bridge.viewer.list.SisListItem

class OriginalEmptyViewHolder(
    parent: ViewGroup,
) : SisListViewHolder(parent) {
    override fun bind(element: SisListItem?) {
        // no-op
    }

    companion object
}
