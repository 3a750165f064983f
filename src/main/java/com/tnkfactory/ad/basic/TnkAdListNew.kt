/*
 * Full-width ad row that reuses the basic item's binding and only supplies its own layout.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder

class TnkAdListNew : TnkAdListBasicItem() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)
    }

    override fun getLayout() = R.layout.com_tnk_offerwall_adlist_new

    override fun getSpanSize(spanCount: Int, position: Int): Int = 12

}
