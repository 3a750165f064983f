// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The plain ad row: the ad's title (its app name when it has none); a click hands the ad to the event handler
// of the row's TnkContext.
package com.tnkfactory.ad.basic

import android.widget.TextView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieViewHolder

open class TnkAdListBasicItem : ITnkOffAdItem(), AdEventListener {
    override val layout: Int
        get() = R.layout.com_tnk_offerwall_placement_list_item

    var titleView: TextView? = null

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        titleView = viewHolder.itemView.findViewById(R.id.com_tnk_off_item_title)
        titleView?.text = adItem.title.ifEmpty { adItem.app_nm }
        viewHolder.itemView.setOnClickListener { tnkContext.eventHandler?.onItemSelected(adItem, this) }
    }
}
