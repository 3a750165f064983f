/*
 * Builds a vertical list placement: initView inflates the layout, fills the title and "more" label
 * from pubInfo, attaches the adapter and keeps the RecyclerView. update then sets that list's grid
 * and pushes the items. Calling update before initView throws UninitializedPropertyAccessException
 * on recyclerView.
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
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.rwddaum.R
import com.tnkfactory.ad.style.ITnkOffAdItem

/**
 * 목록형 플레이스먼트 레이아웃
 */
class TnkPlacementViewListLayoutDaum @Keep constructor(val activity: Activity) :
    PlacementViewLayout(activity) {
    lateinit var recyclerView: RecyclerView
    var adListViewItem: List<ITnkOffAdItem> = emptyList()

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        // day01 layout inflater
        val layout = LayoutInflater
            .from(activity)
            .inflate(R.layout.com_tnk_ad_placement_list_nor_layout_daum, viewRoot, true) as ViewGroup

        val viewTitle = layout.findViewById<View>(R.id.tnk_placement_view_tv_title) as TextView
        val viewMore = layout.findViewById<View>(R.id.com_tnk_offerwall_more) as TextView
        recyclerView = layout.findViewById<View>(R.id.com_tnk_off_rv_popular_list) as RecyclerView

        // day02 타이틀 설정
        viewTitle.text = pubInfo?.title
        recyclerView.adapter = adapter
        viewMore.run {
            text = pubInfo?.more_lbl
            setOnClickListener { v: View? ->
                placementEventListener?.didMoreLinkClicked()
            }
        }

        return layout
    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        this.adListViewItem = adListViewItem
        // The layout manager is rebuilt on each update, so the current spanCount applies whenever
        // items arrive.
        recyclerView.layoutManager = GridLayoutManager(activity, spanCount, RecyclerView.VERTICAL, false)
        // Marks the final item BOTTOM before the adapter sees it; this mutates the caller's item,
        // and last() throws on an empty list.
        adListViewItem.last().direction = TnkDirection.BOTTOM
        adapter.update(adListViewItem)
    }

}
