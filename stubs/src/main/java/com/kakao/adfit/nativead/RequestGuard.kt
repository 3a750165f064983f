/*
 * Stand-in for the AdFit ad SDK's guard against repeated ad requests (an ad service: not rebuilt; README). The
 * stand-in server sends no blocking period, so requests are never blocked.
 */
package com.kakao.adfit.nativead

import android.content.Context
import com.kakao.adfit.network.AdRequestInfo

class RequestGuard(context: Context, clientId: String) {
    fun isBlocked(): Boolean = false

    fun reset() = Unit

    fun update(requestInfo: AdRequestInfo?) = Unit
}
