/*
 * Stand-in for the AdFit ad SDK's event log (an ad service: not rebuilt; README). The stand-in reports no events
 * to the ad server; it only writes the SDK's debug log.
 */
package com.kakao.adfit.network

import android.content.Context
import com.kakao.adfit.visibility.Logger2

/** The event log of one ad ([adId] of [slotId] in [adUnitId]). */
class AdEventLogger(context: Context, val slotId: String, val adUnitId: String, val adId: String) {

    companion object {
        fun logRequest(context: Context, requestInfo: AdRequestInfo?) {
            Logger2.debug("Ad request [ttl = ${requestInfo?.ttl}]")
        }
    }
}
