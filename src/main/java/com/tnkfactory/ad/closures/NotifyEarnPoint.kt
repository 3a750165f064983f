/*
 * Reads the offerwall's earn point on the calling context, then passes it to the optional callback
 * on the main thread.
 */
package com.tnkfactory.ad.closures

import com.tnkfactory.ad.TnkOfferwall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun notifyEarnPoint(tnkOfferwall: TnkOfferwall, callback: ((Long) -> Unit)?) {
    val earnPoint = tnkOfferwall.getEarnPoint()
    withContext(Dispatchers.Main) {
        callback?.invoke(earnPoint)
    }
}
