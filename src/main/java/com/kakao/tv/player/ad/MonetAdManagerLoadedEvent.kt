/*
 * Carries the manager created by the loader to MonetAdLoaderListener.
 */
package com.kakao.tv.player.ad

import com.kakao.tv.player.ad.impl.MonetAdManagerImpl

interface MonetAdManagerLoadedEvent {
    var monetAdManager: MonetAdManagerImpl
}
