/*
 * Full-screen dialog that lists ads from TnkCore.offRepository, narrowed by a filter id and
 * ordered by one of four sort buttons. onCreate sets the content view and then calls
 * showDummyItem. showDummyItem wires a horizontal row of filter chips and a two-column item grid,
 * fills the chips from the first category that has a catUrl, and shows that category's items. The
 * sort buttons and chip clicks change the shared fields sortByPoint and selectedFilter and call
 * showItems again, which rebuilds the grid. All views are looked up on each access, so nothing may
 * touch them before setContentView.
 */
package com.tnkfactory.ad.basic

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdAnalytics
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.off.TnkOffNavi
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.rwd.data.view.Filter
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.tnkfactory.ad.style.TnkViewHolder

import unnamed.DefaultBase
import com.xwray.groupie.GroupieViewHolder

class TnkAdCpsFilterDialog(context: Context, tab: Int) : Dialog(context, R.style.tnk_full_screen_dialog) {

    /**
     * The current filter id; 0 selects ads whose adType is 4 instead of matching by filterId.
     */
    var selectedFilter = 0
    /**
     * Sort mode: 0 suggest, 1 amount, 2 point, and 3 date, which falls to the branch that keeps
     * repository order.
     */
    var sortByPoint = 0

    val arrCpsFilterItem = ArrayList<CpsFilterItem>()
    val filterAdapter = DefaultBase()
    val itemAdapter = DefaultBase()
    var selectTab: Int
    val appCompatActivity: FragmentActivity
    val tnkNavi: TnkOffNavi

    init {
        selectTab = tab
        // The dialog must be created with a FragmentActivity context, otherwise this cast throws.
        appCompatActivity = context as FragmentActivity
        tnkNavi = TnkOffNavi(appCompatActivity)

        // ADJUST_RESIZE makes the dialog window resize when the soft keyboard appears.
        window!!.setSoftInputMode(
            android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    fun loadDlg(it: Boolean) {
        tnkNavi.showLoading(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.com_tnk_offerwall_cps_filter)
        // This must follow setContentView, because the RecyclerView getters use findViewById.
        showDummyItem()

        // Each sort button clears the other three buttons' selected state, so exactly one looks
        // chosen, then reloads the current filter with the new order.
        sortSuggest.setOnClickListener {
            sortByPoint = 0
            sortSuggest.isSelected = true
            sortAmt.isSelected = false
            sortPoint.isSelected = false
            sortDate.isSelected = false
            showItems(selectedFilter)
        }

        sortAmt.setOnClickListener {
            sortByPoint = 1
            sortSuggest.isSelected = false
            sortAmt.isSelected = true
            sortPoint.isSelected = false
            sortDate.isSelected = false
            showItems(selectedFilter)
        }

        sortPoint.setOnClickListener {
            sortByPoint = 2
            sortSuggest.isSelected = false
            sortAmt.isSelected = false
            sortPoint.isSelected = true
            sortDate.isSelected = false
            showItems(selectedFilter)
        }

        sortDate.setOnClickListener {
            sortByPoint = 3
            sortSuggest.isSelected = false
            sortAmt.isSelected = false
            sortPoint.isSelected = false
            sortDate.isSelected = true
            showItems(selectedFilter)
        }
    }

    val sortSuggest: TextView
        get() = findViewById<TextView>(R.id.com_tnk_off_tv_filter_suggest)

    val sortAmt: TextView
        get() = findViewById<TextView>(R.id.com_tnk_off_tv_filter_amt)

    val sortPoint: TextView
        get() = findViewById<TextView>(R.id.com_tnk_off_tv_filter_point)

    val sortDate: TextView
        get() = findViewById<TextView>(R.id.com_tnk_off_tv_filter_date)

    /**
     * Returns null when the id is absent or is not a RecyclerView, so a layout without the chip
     * row skips chip setup.
     */
    val rvFilter: RecyclerView?
        get() {
            val filter = findViewById<View>(R.id.com_tnk_off_rv_filter)
            return if (filter is RecyclerView) filter
            else null
        }

    val rvFilterItems: RecyclerView
        get() = findViewById<RecyclerView>(R.id.com_tnk_off_rv_filter_items)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds the list for the current filter once the window is attached.
        showItems(selectedFilter)
    }

    fun showDummyItem() {
        rvFilterItems?.apply {
            layoutManager = GridLayoutManager(this@TnkAdCpsFilterDialog.context, 2)
        }?.also { recyclerView ->
            recyclerView.adapter = itemAdapter
        }

        rvFilter?.apply {
            layoutManager = LinearLayoutManager(this@TnkAdCpsFilterDialog.context, RecyclerView.HORIZONTAL, false)
        }?.also { recyclerView ->
            recyclerView.adapter = filterAdapter
        }

        val category = TnkCore.offRepository.rwdFilter.categorySet

        // Throws if no category has a non-empty catUrl. Only that category's filters become chips,
        // all starting unselected.
        category.firstOrNull { !it.catUrl.isNullOrEmpty() }!!.let {
            it.filterList.forEach { filter ->
                arrCpsFilterItem.add(
                    CpsFilterItem(filter, false, CpsFilterSelectAction(this))
                )
                filterAdapter.update(arrCpsFilterItem)
            }
        }

        // The first category, which need not be the one that supplied the chips, sets the initial
        // filter through its catId.
        val firstCategory = category.first()
        showItems(firstCategory.catId)
    }

    fun showItems(filterId: Int) {
        // Clearing first means a sort or filter change replaces the grid rather than appending to
        // it.
        itemAdapter.clear()

        selectedFilter = filterId
        val filterAd = if (filterId == 0) {
            TnkCore.offRepository.adList.filter { it.adType == 4 }
        } else {
            TnkCore.offRepository.adList.filter { it.filterId == filterId }
        }

        // With fewer than 2 matches, for example a filter with a single ad, the placeholder item
        // is shown and that one ad is not listed.
        if (filterAd.size < 2) {
            itemAdapter.add(TnkAdListNoExist(2))
        } else {
            val sorted = when (sortByPoint) {
                0 -> {
                    filterAd.sortedWith(SuggestComparator())
                }

                1 -> {
                    filterAd.sortedWith(AmtComparator())
                }

                2 -> {
                    filterAd.sortedWith(PointComparator())
                }

                else -> {
                    filterAd
                }
            }
            itemAdapter.addAll(filterAdItem(sorted))
        }
    }

    fun filterAdItem(processedList: List<AdListVo>): List<ITnkOffAdItem> {
        // Every ad is wrapped in the view class configured for AD_LIST_CPS_NORMAL.
        val viewClass = TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST_CPS_NORMAL).viewClass

        return processedList.map {
            ITnkOffAdItem.newInstance(TnkContext(appCompatActivity), viewClass, it)
        }.also {
            // Only the last row is marked BOTTOM; showItems calls this only with at least 2 ads,
            // so last() has an element.
            it.last().direction = TnkDirection.BOTTOM
        }
    }

    inner class CpsFilterItem(
        val filter: Filter,
        var selected: Boolean,
        val onItemClick: (filterId: Int) -> Unit
    ) : TnkViewHolder() {

        lateinit var tvName: TextView

        override val layout: Int
            get() = R.layout.com_tnk_offerwall_header_type_item

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // This local shadows the tvName field, which is assigned at the end of bind.
            val tvName = viewHolder.itemView.findViewById<TextView>(R.id.tv_menu_name) as TextView
            tvName.isSelected = selected
            // Any exception from applying the text style is ignored, so the chip still gets its
            // text and click handler.
            try {
                tvName.setTextAppearance(
                    if (!tvName.isSelected) R.style.tnk_header_filter else R.style.tnk_header_filter_selected
                )
            } catch (e: Exception) {
            }

            tvName.text = filter.filterNm
            tvName.setOnClickListener {
                // Analytics failures are swallowed so that the click still reaches onItemClick
                // with this chip's filterId.
                try {
                    TnkAdAnalytics.logEvent(
                        "tnk_ev_filter", hashMapOf<String, String>().apply {
                            this["item_id"] = "${filter.filterId}"
                            this["item_name"] = "${filter.filterNm}"
                        }
                    )
                } catch (e: Exception) {
                }

                onItemClick(filter.filterId)
            }
            this.tvName = tvName
        }
    }
}
