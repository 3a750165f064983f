/*
 * Shows ad items as horizontal pages in a ViewPager2, each page holding a grid of items. initView
 * inflates the feed layout, attaches the shared adapter to the pager and builds the page controls
 * through pageController. That call has to come after viewPager2 is assigned, because the controls
 * read the pager's adapter. update splits adListViewItem into pages of pageSize items and hands
 * the adapter one TnkPageHolderItem per page. Each page item then cuts its own slice out of that
 * same list when it is bound, and page selection keeps the "n / total" label current.
 */
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.tnkfactory.ad.R
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.style.ITnkOffAdItem

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import unnamed.DefaultBase

class PlacementViewPagerLayout @Keep constructor(val activity: Activity) : PlacementViewLayout(activity) {

    var adListViewItem: List<ITnkOffAdItem> = emptyList()
    
    lateinit var viewPager2: ViewPager2

    lateinit var tvIdx: TextView

    lateinit var tvSize: TextView

    lateinit var left: View

    lateinit var right: View

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        val view = LayoutInflater.from(activity).inflate(R.layout.com_tnk_ad_placement_feed_layout, viewRoot, true) as ViewGroup

        val tvTitle = view.findViewById<TextView>(R.id.tnk_placement_view_tv_title)
        val tvMore = view.findViewById<TextView>(R.id.com_tnk_offerwall_more)

        tvTitle.text = pubInfo?.title

        viewPager2 = view.findViewById<ViewPager2>(R.id.com_tnk_off_vp_popular_list)
        viewPager2.adapter = adapter

        // Every page change, whether from a swipe or from the arrow buttons, refreshes the index
        // label through updatePageIdx.
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePageIdx(position)
            }
        })

        tvMore.text = pubInfo?.more_lbl
        tvMore.setOnClickListener {
            placementEventListener?.didMoreLinkClicked()
        }
        val llPageControl = view.findViewById<LinearLayout>(R.id.com_tnk_off_ll_page_control)

        pageController(llPageControl)

        return view
    }

    fun pageController(descView: ViewGroup) {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.com_tnk_offerwall_curation_control_cps_primary, descView, true)

        // The four fields assigned here are lateinit, and updatePageIdx reads tvIdx and tvSize, so
        // this method must run before the first page callback.
        tvIdx = view.findViewById<TextView>(R.id.tnk_tv_page_position_idx) as TextView
        tvSize = view.findViewById<TextView>(R.id.tnk_tv_page_position_size) as TextView
        left = view.findViewById<View>(R.id.com_tnk_off_page_control_left) as View
        right = view.findViewById<View>(R.id.com_tnk_off_page_control_right) as View

        left.setOnClickListener {
            // ViewPager2 clamps currentItem to the adapter range, so pressing the left arrow on
            // page 0 or the right arrow on the last page leaves the page unchanged.
            viewPager2.currentItem = viewPager2.currentItem - 1
        }
        right.setOnClickListener {
            viewPager2.currentItem = viewPager2.currentItem + 1
        }

        tvIdx.text = "1"
        // The count comes from whatever the adapter holds when the controls are built, and
        // updatePageIdx rewrites it on each page selection.
        tvSize.text = " / ${viewPager2.adapter!!.itemCount}"

    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        this.adListViewItem = adListViewItem

        // Items per page is pageRowCount, or spanCount when pageRowCount is 0.
        val pageSize = if (pageRowCount == 0) spanCount else pageRowCount
        // Ceiling division: 7 items with a page size of 3 give 7 / 3 = 2, plus 1 for the
        // remainder, so 3 pages; 6 items give exactly 2 pages.
        val pageCount = adListViewItem.size / pageSize + if (adListViewItem.size % pageSize == 0) 0 else 1

        adapter.update(
            (0 until pageCount).map {
                TnkPageHolderItem(it)
            }
        )
    }

    fun updatePageIdx(position: Int) {
        tvIdx.text = (position + 1).toString()
        tvSize.text = " / ${viewPager2.adapter!!.itemCount}"
    }

    inner class TnkPageHolderItem(val pageNum: Int) : Item<GroupieViewHolder>() {

        /**
         * Each page keeps its own DefaultBase, so pages do not share item lists.
         */
        val adapter = DefaultBase()

        override val layout: Int
            get() = R.layout.com_tnk_ad_placement_view_page_item

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.itemView.findViewById<RecyclerView>(
                R.id.com_tnk_ad_placement_view_page_item_list
            ).apply {
                // The adapter and a new grid layout manager are set on every bind, because
                // recycled views may carry another page's settings.
                adapter = this@TnkPageHolderItem.adapter
                layoutManager = GridLayoutManager(
                    activity,
                    spanCount,
                    RecyclerView.VERTICAL,
                    false
                )
            }

            val pageSize = if (pageRowCount == 0) spanCount else pageRowCount
            val startIndex = pageNum * pageSize

            // Clamps the end of the last page: with 7 items and a page size of 3, page 2 gets
            // start 6 and end min(7, 9) = 7, so it shows one item.
            val endIndex = if (adListViewItem.size < (pageNum + 1) * pageSize) {
                adListViewItem.size
            } else {
                (pageNum + 1) * pageSize
            }

            adListViewItem.subList(startIndex, endIndex).also {
                // The last item of the slice is set to BOTTOM direction. That changes the shared
                // item object, not a copy.
                it.last().direction = TnkDirection.BOTTOM
                this.adapter.update(it)
            }
        }
    }
}
