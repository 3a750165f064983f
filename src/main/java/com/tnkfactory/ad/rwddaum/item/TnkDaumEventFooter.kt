/*
 * A line row placed below event items; all its content is in the layout, so bind sets nothing.
 */
package com.tnkfactory.ad.rwddaum.item

import com.tnkfactory.ad.rwddaum.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * Event Item 하단 라인
 */
class TnkDaumEventFooter() : Item<GroupieViewHolder>() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }

    override fun getLayout(): Int = R.layout.com_tnk_row_event_footer

}
