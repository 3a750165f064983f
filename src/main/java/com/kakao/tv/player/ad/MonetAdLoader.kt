/*
 * Contract for loading ads: set the player and layout, call requestAds, and the listener receives
 * the loaded manager.
 */
package com.kakao.tv.player.ad

import com.kakao.tv.player.ad.widget.MonetAdControllerLayout

interface MonetAdLoader {
    fun requestAds(adRequest: MonetAdRequest)

    fun setMonetAdPlayer(monetAdPlayer: MonetAdPlayer)
    fun setMonetAdControllerLayout(monetAdControllerLayout: MonetAdControllerLayout?)

    interface MonetAdLoaderListener {
        fun onMonetAdManagerLoaded(monetAdManagerLoadedEvent: MonetAdManagerLoadedEvent)
    }
}
