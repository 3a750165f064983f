// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The list row of an ad placement.
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.R

class TnkAdPlacementListItem : TnkAdListBasicItem() {
    override val layout: Int
        get() = R.layout.com_tnk_offerwall_placement_list_item
}
