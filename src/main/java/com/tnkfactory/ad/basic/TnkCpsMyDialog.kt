/*
 * Shows a CPS "my" web dialog with three tabs (order, like, recent) and a 12-column grid of CPS ad
 * items built from adList. The dialog implements x3b and returns its registry from getLifecycle,
 * passing y2b events to registry.e at construction, onStart and onStop. initView attaches the
 * adapter, creates one item per ad from the configured layout class, passes an
 * AdapterRefreshObserver to TnkCore.offRepository.dataChanged.e, wires the tabs and starts on the
 * order tab. The context must be a FragmentActivity.
 */
package com.tnkfactory.ad.basic

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.callbacks.AdapterRefreshHandler
import com.tnkfactory.ad.callbacks.AdapterRefreshObserver
import com.tnkfactory.ad.callbacks.DialogAdapterFactory
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.ITnkOffAdItem

import unnamed.DefaultBase
import unnamed.b3b
import unnamed.x3b
import unnamed.y2b

class TnkCpsMyDialog(
    context: Context,
    url: String,
    val adList: List<AdListVo>
):  CpsDetailWebDialog(context, url), x3b {

    /**
     * This is declared lazy, but lifecycleRegistry reads it during construction, so it is created
     * when the dialog is built.
     */
    private val registry by lazy(DialogAdapterFactory(this))

    private val lifecycleRegistry = registry

    val adapter = DefaultBase()

    /**
     * A context that is not a FragmentActivity throws ClassCastException when the dialog is
     * constructed.
     */
    val activity = context as FragmentActivity

    init {
        // 생성 시점부터 수명주기를 시작 상태로 둡니다.
        registry.e(y2b.ON_START)
    }

    override fun getLayoutId()=
        R.layout.com_tnk_offerwall_cps_webview_my

    override fun getLifecycle(): b3b = lifecycleRegistry

    /**
     * These getters use !!, so reading one before the layout exists, or when an id is absent,
     * throws NullPointerException.
     */
    val comTnkOffCpsOrder
        get() = findViewById<View>(R.id.com_tnk_off_cps_my_order)!!

    val comTnkOffMyMenuFaqUnderline
        get() = findViewById<View>(R.id.com_tnk_off_cps_my_order_under_line)!!

    val comTnkOffCpsMyLike
        get() = findViewById<View>(R.id.com_tnk_off_cps_my_like)!!

    val comTnkOffCpsMyLikeUnderline
        get() = findViewById<View>(R.id.com_tnk_off_cps_my_like_underline)!!

    val comTnkOffCpsMyRecent
        get() = findViewById<View>(R.id.com_tnk_off_cps_my_recent)!!

    val comTnkOffCpsMyRecentUnderline
        get() = findViewById<View>(R.id.com_tnk_off_cps_my_recent_under_line)!!

    val rvCpsMyLike
        get() = findViewById<RecyclerView>(R.id.com_tnk_off_cps_my_rv_like)!!

    val llCpsMyLike
        get() = findViewById<View>(R.id.com_tnk_off_cps_my_like_layout)!!

    override fun initView() {

        rvCpsMyLike.apply {
            adapter = this@TnkCpsMyDialog.adapter
            // The adapter's spanCount is set to the same 12 columns, so its spanSizeLookup sizes
            // items against the grid's width.
            layoutManager = GridLayoutManager(this@TnkCpsMyDialog.context, 12, GridLayoutManager.VERTICAL, false).also {gm ->
                this@TnkCpsMyDialog.adapter.spanCount = 12
                gm.spanSizeLookup = this@TnkCpsMyDialog.adapter.spanSizeLookup
            }
        }

        val items = this.adList.map { vo ->
            (TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST_CPS_NORMAL).viewClass.java.newInstance() as ITnkOffAdItem).apply {
                onItemInit(TnkContext(activity), vo)
            }
        }
        // Positions run from 0 to n-1 in adList order.
        for (index in items.indices) {
            items[index].position = index
        }
        adapter.addAll(items)

        TnkCore.offRepository.dataChanged.e(this, AdapterRefreshObserver(AdapterRefreshHandler(this)))

        comTnkOffCpsOrder.setOnClickListener { onTabSelected(it) }
        comTnkOffCpsMyLike.setOnClickListener { onTabSelected(it) }
        comTnkOffCpsMyRecent.setOnClickListener { onTabSelected(it) }

        // Clicking programmatically runs the same handler, so the order tab starts selected and
        // the like list starts hidden.
        comTnkOffCpsOrder.performClick()
    }

    override fun onStart() {
        super.onStart()
        registry.e(y2b.ON_START)
    }

    override fun onStop() {
        super.onStop()
        registry.e(y2b.ON_STOP)
    }

    /**
     * Only the clicked tab is marked selected and shows its underline. The like list is hidden for
     * the order tab and shown otherwise, so clicking recent selects recent alone and shows
     * llCpsMyLike.
     */
    fun onTabSelected(view: View) {

        comTnkOffCpsOrder.isSelected = view == comTnkOffCpsOrder
        comTnkOffMyMenuFaqUnderline.visibility = if(view == comTnkOffCpsOrder) {
            View.VISIBLE
        } else {
            View.GONE
        }

        comTnkOffCpsMyLike.isSelected = view == comTnkOffCpsMyLike
        comTnkOffCpsMyLikeUnderline.visibility = if(view == comTnkOffCpsMyLike) {
            View.VISIBLE
        } else {
            View.GONE
        }

        comTnkOffCpsMyRecent.isSelected = view == comTnkOffCpsMyRecent
        comTnkOffCpsMyRecentUnderline.visibility = if(
            view == comTnkOffCpsMyRecent
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        llCpsMyLike.visibility = if(comTnkOffCpsOrder.isSelected) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
