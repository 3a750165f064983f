/*
 * Offerwall header toolbar without a title, implementing both ITnkRwdToolbar and ITnkHeader by
 * forwarding every member to one private ITnkHeaderImpl. onCreateView inflates the no-title header
 * layout into the parent and passes the result to initHeaderMenu. View getters, filter and
 * category view holders, join items and filter updates all come from that shared implementation.
 * This class adds only the layout choice, the root reference and an empty message handler.
 */
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.rwd.data.MultiCampaignJoinListItem
import com.tnkfactory.ad.rwd.data.view.CategorySet
import com.tnkfactory.ad.rwd.data.view.Filter
import com.tnkfactory.ad.style.ITnkRwdToolbar
import com.tnkfactory.ad.style.TnkViewHolder

class TnkAdListToolbar_NoTitle : ITnkRwdToolbar, ITnkHeader  {

    var root: View? = null
    /**
     * Single delegate that holds all header view state; the getters and init calls read from it
     * rather than from this class.
     */
    private val headerImpl = ITnkHeaderImpl()

    override fun getViewRoot(): View = headerImpl.viewRoot
    override fun getRvFilter(): RecyclerView = headerImpl.rvFilter
    override fun getRvCategory(): RecyclerView = headerImpl.rvCategory
    override fun getTvTitle(): TextView = headerImpl.tvTitle
    override fun getTvEarnPoint(): TextView = headerImpl.tvEarnPoint
    override fun getTvEarnPointUnit(): TextView = headerImpl.tvEarnPointUnit
    override fun getTvClose(): View = headerImpl.tvClose
    override fun getIvMy(): View = headerImpl.ivMy


    override fun initHeaderMenu(viewRoot: View, adListModel: TnkAdListModel) =
        headerImpl.initHeaderMenu(viewRoot, adListModel)


    override fun setJoinItem(
        multiJoinItem: ArrayList<MultiCampaignJoinListItem>?,
        pointUnit: String
    ) =
        headerImpl.setJoinItem(multiJoinItem, pointUnit)

    override fun initFilter(
        filter: Filter,
        selected: Boolean,
        onItemClick: (Any) -> Unit
    ): TnkViewHolder {
        return headerImpl.initFilter(filter, selected, onItemClick)
    }


    override fun initCategory(
        categorySet: CategorySet,
        selected: Boolean,
        onItemClick: (Any) -> Unit
    ): TnkViewHolder {
        return headerImpl.initCategory(categorySet, selected, onItemClick)
    }


    override fun updateFilter(filterList: TnkRwdFilter) {
        headerImpl.updateFilter(filterList)
    }

    /**
     * Filter changes take the same path as an explicit updateFilter call.
     */
    override fun onChangeFilter(filter: TnkRwdFilter) {
        updateFilter(filter)
    }


    override fun onCreateView(
        activity: Activity,
        inflater: LayoutInflater,
        parent: ViewGroup,
        adListModel: TnkAdListModel
    ): View {
        // With attachToRoot true, inflate returns parent rather than the inflated header. So root,
        // and the view passed to initHeaderMenu, is the parent ViewGroup, and lookups there search
        // the parent's whole tree.
        return inflater
            .inflate(R.layout.com_tnk_offerwall_header_notitle, parent, true)
            .apply {
                root = this
                initHeaderMenu(this, adListModel)
            }
    }

    /**
     * Messages are ignored by this toolbar.
     */
    override fun onReceiveMessage() {}
}
