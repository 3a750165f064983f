// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The toolbar's category menu keeps the list and the filter chosen; the stand-in's list has no categories to show.
package com.tnkfactory.ad.basic

import android.view.View
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter

class ITnkHeaderImpl : ITnkHeader {
    var adListModel: TnkAdListModel? = null
        private set
    var filter: TnkRwdFilter? = null
        private set

    override fun initHeaderMenu(root: View, adListModel: TnkAdListModel) {
        this.adListModel = adListModel
    }

    override fun updateFilter(filter: TnkRwdFilter) {
        this.filter = filter
    }
}
