// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. How an ad placement lays out its ads; the app's layouts extend it (see TnkAdConfig.setPlacementLayout).
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.ViewGroup
import com.tnkfactory.ad.PlacementEventListener
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

abstract class PlacementViewLayout(activity: Activity) {
    /** The placement's title and "more" label, as the reward server gives them. */
    var pubInfo: PubInfo? = null
    var spanCount: Int = 1
    var pageRowCount: Int = 0
    var placementEventListener: PlacementEventListener? = null
    val adapter = GroupAdapter<GroupieViewHolder>()

    /** Puts the layout's views into viewRoot and returns the layout. */
    abstract fun initView(viewRoot: ViewGroup): ViewGroup

    abstract fun update(adListViewItem: List<ITnkOffAdItem>)

    class PubInfo(val title: String?, val more_lbl: String?)
}
