/*
 * Shows a secondary curation title as a list item by writing the title string into the layout's
 * title view.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.widget.TextView
import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * [큐레이션 헤더 아이템]
 */
class TnkCurationSecondaryHeader(val title: String) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_curation_header_secondary
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            (findViewById<View>(R.id.tv_title) as? TextView)?.run {
                text = title
            }
        }
    }
}
