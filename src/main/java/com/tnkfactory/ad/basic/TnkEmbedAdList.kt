/*
 * Embeds a horizontal grid of at most five ads taken from the repository's full ad list. The view
 * acts as its own lifecycle holder: its state goes from initialized to created and then to resumed
 * through attach-state listeners. The repository's data-change observation is tied to that
 * lifecycle, and its callback receives this view. updateItem pulls the filtered and sorted list
 * from getPopular, sizes the grid to it and hands the wrapped items to the adapter.
 */
package com.tnkfactory.ad.basic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.callbacks.AdapterFactory
import com.tnkfactory.ad.callbacks.HideInstalledFilter
import com.tnkfactory.ad.callbacks.JoinItemObserver
import com.tnkfactory.ad.callbacks.RefreshEmbedListOnChange
import com.tnkfactory.ad.callbacks.TargetingFilter2
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.isInstallComplete
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.style.ITnkOffAdItem
import unnamed.CollectionUtils
import unnamed.ConfigurableIterable
import unnamed.DefaultBase
import unnamed.FilteredIterable
import unnamed.LazyListBuilder
import unnamed.LazyValue
import unnamed.ListUtils
import unnamed.LifecycleHolder
import unnamed.LifecycleHolder2
import unnamed.LifecycleRegistry
import unnamed.LifecycleState

class TnkEmbedAdList(tnkContext: TnkContext) : LinearLayout(tnkContext.getActivity()), LifecycleHolder2 {

    private val context: TnkContext = tnkContext
    private val lifecycleRegistryLazy  = LazyValue(AdapterFactory(this))
    private val lifecycleRegistry: LifecycleRegistry get() = lifecycleRegistryLazy.getValue() as LifecycleRegistry
    val adapter = DefaultBase()
    lateinit var root: ViewGroup
    lateinit var recyclerview: RecyclerView

    init {
        root = LayoutInflater.from(tnkContext.getActivity()).inflate(R.layout.com_tnk_offerwall_ad_popular_list, this, false) as ViewGroup
        addView(root)

        recyclerview = root.findViewById(R.id.com_tnk_off_rv_popular_list)

        // Lifecycle
        lifecycleRegistry.currentState = LifecycleState.INITIALIZED
        // A view is usually not yet attached while its constructor runs. In that case this
        // installs a one-shot listener that sets RESUMED on the first attach and then unregisters
        // itself.
        if (isAttachedToWindow()) {
            lifecycleRegistry.currentState = LifecycleState.RESUMED
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    lifecycleRegistry.currentState = LifecycleState.RESUMED
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        // This is the reverse check. A view that is not attached sits at CREATED until that first
        // attach. A view that is already attached gets a one-shot listener that sets CREATED again
        // on detach.
        if (!isAttachedToWindow()) {
            lifecycleRegistry.currentState = LifecycleState.CREATED
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    lifecycleRegistry.currentState = LifecycleState.CREATED
                }
            })
        }

        // This is the starting single-row layout; updateItem replaces it with one sized to the ad
        // count.
        recyclerview.layoutManager = GridLayoutManager(tnkContext.getActivity(), 1, RecyclerView.HORIZONTAL, false)
        recyclerview.adapter = adapter

        updateItem()

        // The observation is registered after the first fill and is bound to this view's own
        // lifecycle.
        TnkCore.getOffRepository().getDataChanged().observe(this, JoinItemObserver(RefreshEmbedListOnChange(this)))
    }

    override fun getLifecycle(): LifecycleHolder {
        return lifecycleRegistry
    }

    fun getPopular(): List<AdListVo> {
        // 모든 광고 목록을 대상으로 한다
        val target = FilteredIterable(ListUtils.asIterableAdapter(TnkCore.getOffRepository().getAdList()), true, TargetingFilter2(this))
        val `is` = FilteredIterable(target, false, HideInstalledFilter(this))
        // 설치가 완료된 광고를 앞으로 보낸다
        val comparator = Comparator<AdListVo> { o1, o2 -> o2.isInstallComplete(context.getActivity()).compareTo(o1.isInstallComplete(context.getActivity())) }
        val f1 = ConfigurableIterable(`is`, comparator, 3)
        return LazyListBuilder.toList(f1)
    }

    fun updateItem() {
        // If building the list fails, the method returns and the adapter keeps its current items.
        val popular: List<AdListVo> = try {
            getPopular()
        } catch (t: Exception) {
            return
        }
        val item_size = popular.size

        try {
            val offerAdItemArrayList: List<AdListVo>
            // In a horizontal GridLayoutManager the span count is the number of rows. Seven ads
            // give five rows holding the first five ads; three ads give three rows.
            if (item_size > 5) {
                recyclerview.layoutManager = GridLayoutManager(context.getActivity(), 5, RecyclerView.HORIZONTAL, false)
                offerAdItemArrayList = popular.subList(0, 5)
            } else {
                // With no ads the span count is 0, which GridLayoutManager rejects with
                // IllegalArgumentException. The catch below swallows it, so the adapter keeps its
                // previous items.
                recyclerview.layoutManager = GridLayoutManager(context.getActivity(), popular.size, RecyclerView.HORIZONTAL, false)
                offerAdItemArrayList = popular
            }

            val viewItems: MutableList<ITnkOffAdItem> = ArrayList(CollectionUtils.limit(offerAdItemArrayList, 10))
            offerAdItemArrayList.forEach {
                val itemView = getBasicAdItem(it)
                viewItems.add(itemView)
            }

            // Only the first cell's direction is set to BOTTOM; the other cells are left as
            // created.
            if (!viewItems.isEmpty()) {
                ListUtils.first(viewItems).direction = TnkDirection.BOTTOM
            }
            adapter.update(viewItems)
        } catch (ignored: Exception) {
        }

    }

    /**
     * An ad whose adType is 4 uses layout type 10; every other ad uses type 0. The view class of
     * the chosen layout is then instantiated around the ad.
     */
    fun getBasicAdItem(adItem: AdListVo): ITnkOffAdItem {
        var layoutType = 0
        if (adItem.adType == 4) {
            layoutType = 10
        }
        val layoutInfo = TnkAdConfig.getLayoutInfo(layoutType)
        return ITnkOffAdItem.newInstance(context, layoutInfo.viewClass, adItem)
    }
}
