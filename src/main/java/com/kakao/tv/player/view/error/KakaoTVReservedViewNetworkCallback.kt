/*
 * Calls onResume on the reserved view's listener each time a network becomes available, once the
 * callback is registered with a ConnectivityManager; lost networks and changes to link properties
 * or capabilities are ignored.
 */
package com.kakao.tv.player.view.error

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities

internal class KakaoTVReservedViewNetworkCallback(private val kakaoTVReservedView: KakaoTVReservedView) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        kakaoTVReservedView.listener?.onResume()
    }

    override fun onLost(network: Network) {
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
    }
}
