// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The offerwall: its user, its placements (ad views that the app puts in its own screen) and the full list screen.
package com.tnkfactory.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tnkfactory.ad.basic.AdPlacementView
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.ResultState

class TnkOfferwall(private val context: Context) {
    val tnkContext: TnkContext = TnkContext(context)

    /** The app's name for the user; the offerwall keeps it as the media user name. */
    @set:JvmName("userName")
    var userName: String?
        get() = Settings.getMediaUserName(context)
        set(value) = Settings.setMediaUserName(context, value)

    init {
        TnkCore.init(context)
    }

    fun setUserName(name: String?) {
        userName = name
    }

    /** The points the user can earn on the offerwall, as the reward server counts them (ad/getEarnPoint), kept in
     *  Settings; what Settings last kept when the server does not answer. Call it off the main thread. */
    val earnPointSync: Long
        get() {
            val task = TnkCore.serviceTask
            val result = task.invoke("ad", "getEarnPoint", TnkCore.getSessionVO(task.applicationContext, TnkCore.sessionInfo))
            if (result is ResultState.Success) Settings.setEarnPoint(context, result.value.getLong("point"))
            return Settings.getEarnPoint(context)
        }

    /** earnPointSync, on the caller's thread. */
    fun getEarnPoint(): Long = earnPointSync

    /** earnPointSync, asked on the SDK's thread and handed to the callback on the main thread. */
    fun getEarnPoint(callback: (Long) -> Unit) {
        TnkSession.runOnIoThread {
            val point = earnPointSync
            TnkSession.runOnMainThread { callback(point) }
        }
    }

    fun setCOPPA(coppa: Boolean) {
        TnkCore.sessionInfo.coppa = coppa
    }

    /** An ad placement for the given screen, sharing nothing with other placements but the offerwall's session. */
    fun getAdPlacementView(activity: Activity): AdPlacementView = AdPlacementView(activity, TnkContext(activity))

    /** Opens the full offerwall list. */
    fun startOfferwallActivity(activity: Activity) {
        activity.startActivity(Intent(activity, TnkOfferwallActivity::class.java))
    }
}
