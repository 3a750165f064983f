// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. What the offerwall's views share: their context, the handler of ad events (the app may set its own) and the
// screen helpers. The app's code reads each both as a property and through its getter or setter.
package com.tnkfactory.ad

import android.app.Activity
import android.content.Context
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.TnkOffNavi

class TnkContext(val context: Context) {
    @set:JvmName("eventHandler")
    var eventHandler: AdEventHandler? = (context as? Activity)?.let { AdEventHandler(it) }

    @get:JvmName("navi")
    val navi: TnkOffNavi by lazy { TnkOffNavi(context) }

    fun setEventHandler(handler: AdEventHandler) {
        eventHandler = handler
    }

    fun getNavi(): TnkOffNavi = navi
}
