// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The row of a shopping ad that the user keeps.
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.R

class TnkAdListCpsFavorite : TnkAdListBasicItem() {
    override val layout: Int
        get() = R.layout.com_tnk_offerwall_adlist_cps_favorite
}
