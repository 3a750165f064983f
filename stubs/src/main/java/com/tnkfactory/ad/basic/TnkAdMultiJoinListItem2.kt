// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The row of a multi-step campaign that the user joined; a click hands it to the event handler.
package com.tnkfactory.ad.basic

import android.widget.TextView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.rwd.data.MultiCampaignJoinListItem
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkAdMultiJoinListItem2(val data: MultiCampaignJoinListItem, val tnkContext: TnkContext) :
    Item<GroupieViewHolder>(), AdEventListener {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.com_tnk_off_multi_join_item_title)?.text = data.app_nm
        viewHolder.itemView.setOnClickListener { tnkContext.eventHandler?.onItemSelected(data.appId, this) }
    }

    override fun getLayout(): Int = R.layout.com_tnk_offerwall_adlist_multi_join_item
}
