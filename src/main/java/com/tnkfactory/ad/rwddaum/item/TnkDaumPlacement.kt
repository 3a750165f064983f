/*
 * Hosts an existing AdPlacementView inside cl_content once the placement has ads. The view is
 * added only when the container is empty, after being detached from any previous parent, because a
 * View can have just one parent. Using the placement's hash as view type keeps holders from being
 * shared across placements.
 */
package com.tnkfactory.ad.rwddaum.item

import android.view.ViewGroup
import com.tnkfactory.ad.basic.AdPlacementView
import com.tnkfactory.ad.rwddaum.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkDaumPlacement(
    val placement: AdPlacementView,
) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        if (placement.adList.size >= 1) {
            val viewParent = viewHolder.itemView.findViewById<ViewGroup>(R.id.cl_content)
            if (viewParent.childCount == 0) {
                placement.showAdList()
                placement.parent?.run {
                    (this as ViewGroup).removeView(placement)
                }
                viewParent.addView(placement)
            }
        }
    }

    override fun getViewType(): Int = placement.hashCode()
    override fun getLayout(): Int = R.layout.com_tnk_row_daum_placement
}
