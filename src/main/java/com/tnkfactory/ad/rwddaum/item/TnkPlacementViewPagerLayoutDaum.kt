/*
 * Shows ads as swipeable pages. update splits the items into pages of pageRowCount, or of
 * spanCount when pageRowCount is 0, and gives the pager one TnkPageHolderItem per page. Each page
 * binds its own slice of adListViewItem into an inner grid. A row of dots tracks the current page:
 * pageController builds them and updatePageIdx highlights one.
 */
package com.tnkfactory.ad.rwddaum.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tnkfactory.ad.basic.PlacementViewLayout
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.rwddaum.R
import com.tnkfactory.ad.style.DpUtil
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import unnamed.DefaultBase

class TnkPlacementViewPagerLayoutDaum @Keep constructor(val activity: Activity) : PlacementViewLayout(activity) {
    lateinit var viewPager2: ViewPager2

    var pageControlLayout: LinearLayout? = null
    var adListViewItem: List<ITnkOffAdItem> = emptyList()
    var arrIndicator: ArrayList<ImageView> = arrayListOf<ImageView>()

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        // day01 layout inflater
        val layout = LayoutInflater
            .from(activity)
            .inflate(R.layout.com_tnk_ad_placement_list_layout_daum, viewRoot, true) as ViewGroup

        val viewTitle = layout.findViewById<View>(R.id.tnk_placement_view_tv_title) as TextView
        val viewMore = layout.findViewById<View>(R.id.com_tnk_offerwall_more) as TextView
        // Nullable because findViewById returns null when the id is absent, hence every use goes
        // through ?.
        pageControlLayout = layout.findViewById(R.id.com_tnk_off_ll_page_control)

        // day02 타이틀 설정
        viewTitle.text = pubInfo?.title
        viewPager2 = layout.findViewById<View>(R.id.com_tnk_off_vp_popular_list) as ViewPager2
        viewPager2.adapter = adapter
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageControlLayout?.apply {
                    this@TnkPlacementViewPagerLayoutDaum.pageController(this)
                    // ViewPager2 positions start at 0 while updatePageIdx takes 1-based pages.
                    updatePageIdx(position + 1, adapter.itemCount)
                }
            }
        })
        viewMore.run {
            text = pubInfo?.more_lbl
            setOnClickListener { v: View? ->
                placementEventListener?.didMoreLinkClicked()
            }
        }

        // If the pager adapter is still empty here, no dots are made and updatePageIdx returns
        // early; update repeats this step once pages exist.
        pageControlLayout?.apply {
            pageController(this)
            updatePageIdx(1, adapter.itemCount)
        }

        return layout
    }

    fun pageController(descView: LinearLayout) {
        // Dots are added only while the container has no children, so later calls reuse the
        // existing set.
        if (descView.childCount <= 0) {
            for (i in 0 until adapter.itemCount) {
                val view = ImageView(descView.context)
                view.setImageResource(R.drawable.com_pay_plus_indicator_dot_off)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(DpUtil.dpToPx(3f), 0, DpUtil.dpToPx(3f), 0)
                view.layoutParams = lp
                view.minimumWidth = DpUtil.dpToPx(6f)
                view.minimumHeight = DpUtil.dpToPx(6f)
                descView.addView(view, lp)
                arrIndicator.add(view)
            }
        }
    }

    /**
     * pos is the 1-based page to highlight and max the number of dots to reset.
     */
    fun updatePageIdx(pos: Int, max: Int) {
        if (arrIndicator.size == 0) {
            return
        }
        var i = 0
        while (i < max) {
            arrIndicator[i].setImageResource(R.drawable.com_pay_plus_indicator_dot_off)
            arrIndicator[i].minimumWidth = DpUtil.dpToPx(6f)
            arrIndicator[i].minimumHeight = DpUtil.dpToPx(6f)
            arrIndicator[i].alpha = 0.16f
            i++
        }
        // For example, pos 1 with max 3 leaves the dots at indexes 1 and 2 at alpha 0.16 and turns
        // dot 0 opaque with the "on" drawable.
        arrIndicator[pos - 1].alpha = 1f
        arrIndicator[pos - 1].setImageResource(R.drawable.com_pay_plus_indicator_dot_on)
    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        this.adListViewItem = adListViewItem

        val rowCount = if (pageRowCount == 0) spanCount else pageRowCount

        // Ceiling division: 7 items at rowCount 3 give 7 / 3 = 2, plus 1 for the remainder, so 3
        // pages.
        val pageCount = adListViewItem.size / rowCount + (if (adListViewItem.size % rowCount == 0) 0 else 1)

        // Each page item holds only its page number; its ads are sliced from adListViewItem at
        // bind time.
        adapter.update((0 until pageCount).map { pageHolderItem -> TnkPageHolderItem(pageHolderItem) })

        pageControlLayout?.apply {
            pageController(this)
            updatePageIdx(1, adapter.itemCount)
        }
    }

    inner class TnkPageHolderItem(val pageNum: Int) :
        Item<GroupieViewHolder>() {
        /**
         * Each page has its own adapter; inside this class `adapter` means this one, not the
         * pager's.
         */
        val adapter: DefaultBase = DefaultBase()

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            (viewHolder.itemView.findViewById<View>(R.id.com_tnk_ad_placement_view_page_item_list) as RecyclerView)
                .run {
                    this.adapter = this@TnkPageHolderItem.adapter
                    this.layoutManager =
                        GridLayoutManager(activity, spanCount, RecyclerView.VERTICAL, false)
                }

            val rowCount = if (pageRowCount == 0) spanCount else pageRowCount
            // For example, page 2 at rowCount 3 with 7 items gives fromIndex 6 and toIndex 9,
            // clipped to 7, so that page holds one ad.
            val fromIndex = pageNum * rowCount

            var toIndex = (1 + pageNum) * rowCount

            if (adListViewItem.size < toIndex) {
                toIndex = adListViewItem.size
            }

            val trayAds: List<ITnkOffAdItem> = adListViewItem.subList(fromIndex, toIndex)
            // Marks each page's last ad BOTTOM on the shared item; last() needs a non-empty slice.
            trayAds.last().direction = TnkDirection.BOTTOM
            adapter.update(trayAds)
        }

        override fun getLayout(): Int = R.layout.com_tnk_ad_placement_view_page_item_daum

        /**
         * The view type comes from this page's own inner adapter hash code, not a fixed constant.
         */
        override fun getViewType(): Int = adapter.hashCode()
    }
}
