/*
 * Builds a feed placement with a title, two "more" links and a vertical list of ads. initView
 * inflates the layout, attaches the inherited adapter to the list and sends both links to the
 * placement event listener. update stores the items and hands them to the adapter, so initView
 * should run first.
 */
package com.tnkfactory.ad.rwddaum.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.basic.PlacementViewLayout
import com.tnkfactory.ad.rwddaum.R
import com.tnkfactory.ad.style.ITnkOffAdItem

class TnkPlacementFeedViewLayoutDaum @Keep constructor(val activity: Activity) : PlacementViewLayout(activity) {
    var adListViewItem: List<ITnkOffAdItem> = emptyList()

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        // day01 feed view layout xml inflater
        val layout = LayoutInflater
            .from(activity)
            .inflate(R.layout.com_tnk_ad_placement_feed_layout_daum, viewRoot, true) as ViewGroup

        // inflate with attachToRoot true returns viewRoot itself, and these lookups search the
        // inflated children under it.
        val viewTitle = layout.findViewById<View>(R.id.tnk_placement_view_tv_title) as TextView
        val viewMore: View = layout.findViewById(R.id.com_tnk_offerwall_more)
        val viewBottomMore: View = layout.findViewById(R.id.com_tnk_daum_cl_bottom_more)
        val viewRecyclerView = layout.findViewById<View>(R.id.com_tnk_off_vp_popular_list) as RecyclerView

        // day02 Text setting
        viewTitle.text = pubInfo?.title

        // day03 RecyclerView setting
        viewRecyclerView.run {
            adapter = this@TnkPlacementFeedViewLayoutDaum.adapter
            // One span in vertical orientation lays the ads out as a single-column list.
            layoutManager = GridLayoutManager(activity, 1, RecyclerView.VERTICAL, false)
        }

        // day04 더보기 클릭 이벤트
        viewMore.setOnClickListener { v ->
            placementEventListener?.didMoreLinkClicked()
        }
        // The bottom link fires the same didMoreLinkClicked callback as the top one; with no
        // listener set, clicks do nothing.
        viewBottomMore.setOnClickListener { v ->
            placementEventListener?.didMoreLinkClicked()
        }

        return layout
    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        this.adListViewItem = adListViewItem
        adapter.update(this.adListViewItem)
    } // update
}
