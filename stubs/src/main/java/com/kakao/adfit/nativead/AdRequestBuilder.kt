/*
 * Stand-in for the AdFit ad SDK's ad request settings (an ad service: not rebuilt; README): the ad unit and when
 * the app counts as in the foreground.
 */
package com.kakao.adfit.nativead

import android.content.Context

class AdRequestBuilder(val context: Context) {
    private var clientId: String? = null
    private var foreground: () -> Boolean = { true }

    fun setClientId(clientId: String) {
        this.clientId = clientId
    }

    fun setForegroundCondition(condition: () -> Boolean) {
        foreground = condition
    }
}
