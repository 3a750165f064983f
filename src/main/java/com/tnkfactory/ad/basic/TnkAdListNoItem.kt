/*
 * Shows msg as the single row used when a list has no ads; the text is skipped if the layout lacks
 * the view.
 */
package com.tnkfactory.ad.basic

import android.widget.TextView
import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 *  아이템이 없을때 노아이템 메세지
 */
class TnkAdListNoItem (val msg: String) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val textView = viewHolder.itemView.findViewById<TextView>(R.id.com_tnk_adlist_popular_script)

        textView?.run {
            text = msg
        }
    }

    override fun getLayout() = R.layout.com_tnk_offerwall_no_item

    /**
     * Always 12, whatever the span count.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = 12
}
