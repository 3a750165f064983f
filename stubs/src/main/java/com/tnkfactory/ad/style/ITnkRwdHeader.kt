// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The first row of the offerwall list, which the app gives (TnkAdConfig.layoutConfig.adListHeader).
package com.tnkfactory.ad.style

import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.xwray.groupie.GroupieViewHolder

abstract class ITnkRwdHeader {
    abstract fun getLayout(): Int

    abstract fun onCreateViewHolder(adListModel: TnkAdListModel)

    abstract fun bind(holder: GroupieViewHolder, position: Int)

    abstract fun onReceiveMessage()

    abstract fun onChangeFilter(filter: TnkRwdFilter)
}
