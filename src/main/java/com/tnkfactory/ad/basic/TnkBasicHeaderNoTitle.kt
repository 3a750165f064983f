/*
 * Binds an offerwall header row from a TnkAdListModel. It fills the title, earned points and point
 * unit, attaches horizontal category and filter lists, wires the "my" and close buttons, and shows
 * a summary of multi-join items. onCreateViewHolder must run before bind, because it sets the
 * lateinit model and registers a JoinItemHandler for this header. Views are looked up through root
 * on every access, so they stay null until bind stores the item view. Filter changes rebuild the
 * category and filter adapters from the TnkRwdFilter they pass in.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.callbacks.CategoryChangeHandler
import com.tnkfactory.ad.callbacks.FilterChangeHandler
import com.tnkfactory.ad.callbacks.FunctionObserver
import com.tnkfactory.ad.callbacks.JoinItemHandler
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.data.MultiCampaignJoinListItem
import com.tnkfactory.ad.style.ITnkRwdHeader

import java.util.Calendar

import unnamed.DefaultBase
import com.xwray.groupie.GroupieViewHolder

/**
 *
 *
 * 기본적인 오퍼월 헤더 아이템 타입입니다.
 *
 *
 */
class TnkBasicHeaderNoTitle : ITnkRwdHeader() {

    /**
     * This is the last bound item view, and each view getter below searches from it, so all of
     * them return null before the first bind.
     */
    var root: View? = null

    /**
     * This is assigned in onCreateViewHolder; bind, onChangeFilter or setJoinItem throw
     * UninitializedPropertyAccessException if they run first.
     */
    lateinit var adListModel: TnkAdListModel

    /**
     * Both adapters are created once per header and reattached on each bind, so the items
     * onChangeFilter sets survive rebinding.
     */
    val mCategoryAdapter = DefaultBase()
    val mFilterAdapter = DefaultBase()

    val tvTitle: TextView?
        get() = root?.findViewById(R.id.com_tnk_off_header_tv_title)
    val tvEarnPoint: TextView?
        get() = root?.findViewById(R.id.com_tnk_off_header_earn_point)
    val tvEarnPointUnit: TextView?
        get() = root?.findViewById(R.id.com_tnk_off_header_earn_point_unit)
    val ivMy: View?
        get() = root?.findViewById(R.id.com_tnk_off_header_iv_my)
    val tvClose: TextView?
        get() = root?.findViewById(R.id.com_tnk_off_header_tv_close)
    val rvCategory: RecyclerView?
        get() = root?.findViewById(R.id.com_tnk_off_rv_category)
    val rvFilter: RecyclerView?
        get() = root?.findViewById(R.id.com_tnk_off_header_rv_type)

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_header_notitle
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        root = viewHolder.itemView

        root?.apply {
            tag = "header"

            tvTitle?.text = adListModel.headerTitle

            tvEarnPoint?.text = adListModel.getEarnPoint().toString()

            tvEarnPointUnit?.text = adListModel.pubInfo.pnt_unit

            rvCategory?.apply {
                // A new horizontal, non-reversed layout manager is assigned on every bind.
                layoutManager =  LinearLayoutManager(viewHolder.itemView.context, RecyclerView.HORIZONTAL, false)
                adapter = mCategoryAdapter
            }

            rvFilter?.apply {
                layoutManager =  LinearLayoutManager(viewHolder.itemView.context, RecyclerView.HORIZONTAL, false)
                adapter = mFilterAdapter
            }

            ivMy?.setOnClickListener {
                adListModel.onClickMy(0)
            }

            tvClose?.setOnClickListener {
                adListModel.onClickClose()
            }

            // The join summary and filter lists are refreshed last, after both adapters are
            // attached, so onChangeFilter's updates reach the lists on screen.
            setJoinItem()

            onChangeFilter(adListModel.rwdFilter)
        }
    }

    // Filter 이벤트 수신
    override fun onChangeFilter(filter: TnkRwdFilter) {

        // When filterUiModel.d() gives null, both lists keep their current items.
        val selectedFilter = filter.filterUiModel.d() ?: return

        filter.categorySet.let {category ->
            mCategoryAdapter.update(category.map { CategoryItem(it, it.catId == selectedFilter.selectedCategoryId, CategoryChangeHandler(filter)) })
            mCategoryAdapter.notifyDataSetChanged()

            // The filter list is made visible before its items are known; if
            // selectedCategory.filterList is null the block below is skipped and mFilterAdapter
            // keeps its earlier items.
            rvFilter?.visibility = View.VISIBLE
            selectedFilter.run {
                selectedCategory.filterList?.map { item -> FilterItem(item, item.filterId == selectedFilterId, FilterChangeHandler(filter)) }
            }?.let {
                mFilterAdapter.update(it)
                mFilterAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(adListModel: TnkAdListModel) {
        this.adListModel = adListModel
        // This passes the header and a FunctionObserver wrapping a JoinItemHandler for this header
        // to showJoinListItem.e.
        adListModel.showJoinListItem.e(this, FunctionObserver(JoinItemHandler(this)))
    }

    private fun hideJoinList(layoutTitle: ViewGroup) {

        // This passes false to showJoinListItem.k before hiding the message layout.
        adListModel.showJoinListItem.k(false)

        layoutTitle.visibility = View.GONE
    }

    /** 멀티 참여 항목 수, 안내 메시지, 포인트 합계 표시 **/
    fun setJoinItem() {
        // Any Exception in the body is printed and swallowed, so the header can be left partly
        // updated.
        try {

            root?.let { itemView ->
                val arr: List<MultiCampaignJoinListItem>? = adListModel.multiJoinItems.d()
                // A null list counts as 0, which hides the count badge and skips the points block;
                // three items show "3".
                val cnt = arr?.size ?: 0

                val layoutTitle = itemView.findViewById<ViewGroup>(R.id.com_tnk_off_header_tv_join_message)

                itemView.findViewById<TextView>(R.id.com_tnk_off_header_tv_cnt)?.apply {
                    if (cnt > 0) {
                        visibility = View.VISIBLE
                        text = cnt.toString()
                    } else {
                        visibility = View.GONE
                    }
                }

                layoutTitle?.let {
                    val nToday = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                    // DAY_OF_YEAR runs from 1 to 366, and the message shows only when the stored
                    // day differs from today, e.g. stored 45 and today 45 hides it; the year is
                    // not compared. Either way the layout is scheduled to be hidden after 3000 ms.
                    if (cnt > 0 && (Settings.isMultiJoinMessage(layoutTitle.context) != nToday))
                        layoutTitle.visibility = View.VISIBLE
                    else
                        layoutTitle.visibility = View.GONE

                    // 3초 뒤에 종료
                    layoutTitle.postDelayed({ hideJoinList(layoutTitle) }, 3000)
                }

                if (cnt > 0) {
                    // Points are summed as Long over pnt_amt, so items of 100 and 250 pass 350 to
                    // formatCurrency.
                    adListModel.multiJoinItems.d()!!.let { arr ->
                        itemView.findViewById<TextView>(R.id.com_tnk_off_header_tv_join_point)?.let { tvPoint ->
                            tvPoint.text = Resources.getResources().formatCurrency(arr.sumOf { it.pnt_amt.toLong() })
                        }

                        val tvUnit = (itemView.findViewById<View>(R.id.com_tnk_off_header_tv_join_unit) as TextView).apply {
                            // The unit comes from the first item only; cnt > 0 ensures index 0
                            // exists.
                            text = arr[0].let { it.pnt_unit }
                            // The unit text and the icon are shown alternately, depending on
                            // usePointUnit.
                            visibility = if (TnkAdConfig.usePointUnit) View.VISIBLE else View.GONE
                        }

                        val ivIcon = (itemView.findViewById<View>(R.id.com_tnk_off_header_tv_join_icon) as ImageView).apply {
                            visibility = if (TnkAdConfig.usePointUnit) View.GONE else View.VISIBLE
                        }

                        // A value of 1 shows both the icon and the unit and 2 hides both; any
                        // other value keeps the usePointUnit choice made above.
                        when (TnkAdConfig.pointEffectType) {

                            1 -> {
                                ivIcon.visibility = View.VISIBLE; tvUnit.visibility = View.VISIBLE
                            }
                            2 -> {
                                ivIcon.visibility = View.GONE; tvUnit.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onReceiveMessage() {

    }
}
