// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. An ad placement: loadAdList asks the reward server (TnkCore's ServiceTask: ad/getPlacement) for the
// placement's title, "more" label and ads, and tells the listener whether it got them; showAdList lays them out
// with the row and layout classes that the app set for the placement.
package com.tnkfactory.ad.basic

import android.app.Activity
import android.widget.FrameLayout
import com.tnkfactory.ad.PlacementEventListener
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.TnkSession
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.tnkfactory.framework.vo.ValueObject

class AdPlacementView(private val activity: Activity, val tnkContext: TnkContext) : FrameLayout(activity) {
    var placementId: String? = null
        private set
    var adList: List<AdListVo> = emptyList()
        private set
    var spanCount: Int = 1
    var pageRowCount: Int = 0

    @set:JvmName("placementEventListener")
    var placementEventListener: PlacementEventListener? = null
    private var pubInfo: PlacementViewLayout.PubInfo? = null

    fun setPlacementEventListener(listener: PlacementEventListener?) {
        placementEventListener = listener
    }

    fun loadAdList(placementId: String) {
        this.placementId = placementId
        TnkSession.runOnIoThread {
            val task = TnkCore.serviceTask
            val result = task.invoke("ad", "getPlacement", TnkCore.getSessionVO(task.applicationContext, TnkCore.sessionInfo), placementId)
            TnkSession.runOnMainThread {
                if (result is ResultState.Success) {
                    val value = result.value
                    pubInfo = PlacementViewLayout.PubInfo(value.getString("title"), value.getString("more_lbl"))
                    adList = AdListVo.parse(value["list"] as? ValueObject ?: ValueObject())
                    placementEventListener?.didAdDataLoaded(placementId, value.getString("custom_data"))
                } else {
                    adList = emptyList()
                    placementEventListener?.didFailedToLoad(placementId)
                }
            }
        }
    }

    /** Lays the loaded ads out anew; nothing shows when the app set no layout for the placement. */
    fun showAdList() {
        removeAllViews()
        val (itemClass, layoutClass) = TnkAdConfig.getPlacementLayout(placementId ?: return) ?: return
        val layout = layoutClass.java.getConstructor(Activity::class.java).newInstance(activity)
        layout.pubInfo = pubInfo
        layout.spanCount = spanCount
        layout.pageRowCount = pageRowCount
        layout.placementEventListener = placementEventListener
        layout.initView(this)
        layout.update(adList.map { ITnkOffAdItem.newInstance(tnkContext, itemClass, it) })
    }
}
