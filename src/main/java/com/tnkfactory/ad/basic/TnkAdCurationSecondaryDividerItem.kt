package com.tnkfactory.ad.basic

import com.tnkfactory.ad.R

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * Secondary divider row for Groupie grids that always claims 12 columns, whatever span count is
 * passed in. bind does nothing because the row shows only its static layout.
 */
class TnkAdCurationSecondaryDividerItem : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.com_tnk_offerwall_curation_divider_secondary

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 12
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }
}
