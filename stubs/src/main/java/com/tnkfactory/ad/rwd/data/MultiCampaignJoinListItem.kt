// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. A multi-step campaign that the user has joined, as the reward server lists it.
package com.tnkfactory.ad.rwd.data

import com.tnkfactory.framework.vo.ValueObject

class MultiCampaignJoinListItem(val appId: Long, val app_nm: String) {
    companion object {
        fun parse(list: ValueObject): ArrayList<MultiCampaignJoinListItem> = ArrayList((0 until list.size()).map { row ->
            MultiCampaignJoinListItem(list.getLong(row, "app_id"), list.getString(row, "app_nm", "") ?: "")
        })
    }
}
