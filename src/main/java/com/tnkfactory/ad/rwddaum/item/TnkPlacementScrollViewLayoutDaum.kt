/*
 * Builds a horizontally scrolling placement: the RecyclerView gets a horizontal grid and the
 * inherited adapter, the title comes from pubInfo, and the "more" link calls the event listener.
 * Unlike the feed and list layouts, update only forwards the items to the adapter and keeps no
 * copy of them.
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

class TnkPlacementScrollViewLayoutDaum @Keep constructor(val activity: Activity) : PlacementViewLayout(activity) {

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        // day01 scroll view xml inflater
        val layout = LayoutInflater
            .from(activity)
            .inflate(R.layout.com_tnk_ad_placement_scroll_layout_daum, viewRoot, true) as ViewGroup

        val viewTitle = layout.findViewById<View>(R.id.tnk_placement_view_tv_title) as TextView
        val viewMore: View = layout.findViewById(R.id.com_tnk_offerwall_more)
        val viewRecyclerView = layout.findViewById<View>(R.id.com_tnk_off_vp_popular_list) as RecyclerView

        // day02 Text setting
        viewTitle.text = pubInfo?.title
        viewRecyclerView.run {
            // In HORIZONTAL orientation spanCount sets the number of rows, so spanCount 2 with 6
            // items gives 3 columns that scroll sideways.
            layoutManager = GridLayoutManager(activity, spanCount, RecyclerView.HORIZONTAL, false)
            adapter = this@TnkPlacementScrollViewLayoutDaum.adapter
        }

        // day04 더보기 클릭 이벤트
        viewMore.setOnClickListener { v ->
            placementEventListener?.didMoreLinkClicked()
        }

        return layout
    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        adapter.update(adListViewItem)
    } // update
}
