package com.tnkfactory.ad.rwddaum.item

import com.tnkfactory.ad.rwddaum.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkDaumCopyright() : Item<GroupieViewHolder>() {
    /**
     * Static row; the layout holds everything, so there is nothing to bind.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }

    override fun getLayout(): Int = R.layout.com_tnk_daum_row_copyright

}
