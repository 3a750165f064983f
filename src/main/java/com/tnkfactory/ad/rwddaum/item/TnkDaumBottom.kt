/*
 * A bottom row whose more view forwards taps to the clickMore callback; each bind sets the
 * listener again on the recycled view.
 */
package com.tnkfactory.ad.rwddaum.item

import android.view.View
import com.tnkfactory.ad.rwddaum.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkDaumBottom(
    val clickMore: () -> Unit,
) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<View>(R.id.com_tnk_daum_cl_bottom_more).setOnClickListener {
            clickMore()
        }
    }

    override fun getLayout(): Int = R.layout.com_tnk_row_daum_bottom
}
