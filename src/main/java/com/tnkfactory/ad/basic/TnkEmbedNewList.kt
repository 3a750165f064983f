/*
 * Embeds a horizontally scrolling list of news ads in an inflated layout, and acts as its own
 * lifecycle holder for the coroutines and observation it starts. At construction it checks the
 * repository's news list. If the list is empty, it launches a loader and watches repository
 * changes; otherwise it refreshes straight from the list through addItems. Item views come from
 * getBasicAdItem with the news layout. getPopular offers the news list filtered and ordered with
 * installed ads first.
 */
package com.tnkfactory.ad.basic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.callbacks.AdListRefreshCoroutine
import com.tnkfactory.ad.callbacks.EmbedListProvider
import com.tnkfactory.ad.callbacks.EmbedListRefreshCallback
import com.tnkfactory.ad.callbacks.EmbedPopularSupplier
import com.tnkfactory.ad.callbacks.InstalledFilter
import com.tnkfactory.ad.callbacks.ListenerWrapper
import com.tnkfactory.ad.callbacks.NewsAdLoader
import com.tnkfactory.ad.callbacks.TargetingFilter
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.isInstallComplete
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.ITnkOffAdItem
import unnamed.AppCoroutines
import unnamed.ConfigurableIterable
import unnamed.CoroutineLauncher
import unnamed.DefaultBase
import unnamed.FilteredIterable
import unnamed.ImageIoDispatchers
import unnamed.LazyListBuilder
import unnamed.LazyValue
import unnamed.LifecycleScopes
import unnamed.ListUtils
import unnamed.LifecycleHolder
import unnamed.LifecycleHolder2
import unnamed.LifecycleRegistry
import unnamed.LifecycleState

class TnkEmbedNewList(tnkContext: TnkContext) : LinearLayout(tnkContext.getActivity()), LifecycleHolder2 {

    private val context: TnkContext = tnkContext
    private val lifecycleRegistryLazy  = LazyValue(EmbedListProvider(this))
    private val lifecycleRegistry: LifecycleRegistry get() = lifecycleRegistryLazy.getValue() as LifecycleRegistry
    /**
     * The activity is captured once and reused for inflation, the layout manager and install
     * checks.
     */
    val mContext: FragmentActivity = tnkContext.getActivity()
    val adapter = DefaultBase()
    /**
     * This value is read only through getAdList, which casts it to a list of ads.
     */
    private val adListLazy  = LazyValue(EmbedPopularSupplier(this))
    lateinit var root: ViewGroup
    lateinit var recyclerview: RecyclerView

    init {
        root = LayoutInflater.from(mContext).inflate(R.layout.com_tnk_offerwall_ad_popular_list, this, false) as ViewGroup
        addView(root)

        recyclerview = root.findViewById(R.id.com_tnk_off_rv_popular_list)

        // Lifecycle
        lifecycleRegistry.currentState = LifecycleState.INITIALIZED
        // This follows the same state sequence as the popular-ad list: usually CREATED now and
        // RESUMED on first attach. Each listener removes itself after firing once.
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

        // A plain LinearLayoutManager keeps the list in one horizontal row, whatever its length.
        recyclerview.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        recyclerview.adapter = adapter

        val tnkCore = TnkCore
        // An empty news list triggers the load, launched on the image I/O dispatcher in this
        // view's lifecycle scope. The observer is registered so the view reacts when repository
        // data changes.
        if (tnkCore.getOffRepository().newsList.isEmpty()) {
            CoroutineLauncher.launch(LifecycleScopes.getOrInit(getLifecycle()), ImageIoDispatchers.dispatcher, null, NewsAdLoader(this, null), 2)
            tnkCore.getOffRepository().getDataChanged().observe(this, ListenerWrapper(EmbedListRefreshCallback(this)))
        } else {
            // When news is already present, the load and the observation are skipped and the
            // refresh coroutine runs directly.
            this.addItems(tnkCore.getOffRepository().newsList)
        }
    }

    override fun getLifecycle(): LifecycleHolder {
        return lifecycleRegistry
    }

    fun addItems(arrListVo: ArrayList<AdListVo>) {
        // The refresh runs in the scope tied to this view's lifecycle, on the app dispatcher, and
        // this view is passed to the refresh coroutine.
        CoroutineLauncher.launch(LifecycleScopes.getOrInit(getLifecycle()), AppCoroutines.dispatcher, null, AdListRefreshCoroutine(arrListVo, this, null), 2)
    }

    fun getAdList(): List<AdListVo> {
        return adListLazy.getValue() as List<AdListVo>
    }

    fun getBasicAdItem(adItem: AdListVo): ITnkOffAdItem {
        // Every item uses the AD_LIST_NEWS layout, regardless of the ad's type.
        val layoutInfo = TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST_NEWS)
        val newInstance = ITnkOffAdItem.newInstance(context, layoutInfo.viewClass, adItem)
        return newInstance
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }

    fun getPopular(): List<AdListVo> {
        // 뉴스 광고 목록을 대상으로 한다
        val source = ListUtils.asIterableAdapter(TnkCore.getOffRepository().newsList)
        val target = FilteredIterable(source, true, TargetingFilter(this))
        val `is` = FilteredIterable(target, false, InstalledFilter(this))
        // 설치가 완료된 광고를 앞으로 보낸다
        val comparator = Comparator<AdListVo> { o1, o2 -> o2.isInstallComplete(mContext).compareTo(o1.isInstallComplete(mContext)) }
        val f1 = ConfigurableIterable(`is`, comparator, 3)
        return LazyListBuilder.toList(f1)
    }

}
