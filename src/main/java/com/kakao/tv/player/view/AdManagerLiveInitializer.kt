/*
 * Builds a new AdManagerLive on each call. One fresh repository is shared by the manager and its
 * tracker, and the tracker also gets a new HTTP coroutine scope.
 */
package com.kakao.tv.player.view

import com.kakao.tv.ad.AdManagerLive
import com.kakao.tv.ad.AdRepositoryImpl
import com.kakao.tv.ad.AdTrackerImpl
import com.kakao.tv.net.common.HttpCoroutineScope

private object AdManagerLiveInitializer : () -> AdManagerLive {
    override fun invoke(): AdManagerLive {
        val httpCoroutineScope = HttpCoroutineScope()
        val adRepositoryLive = AdRepositoryImpl()
        return AdManagerLive(
            adRepository = adRepositoryLive,
            adTracker = AdTrackerImpl(httpCoroutineScope, adRepositoryLive)
        )
    }
}
