/*
 * Hands the parsed ads to the state machine one at a time, in list order. Each advance starts the
 * next queued ad. An empty queue sets the machine to idle and calls resetQueue.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAd
import java.util.LinkedList
import java.util.Queue

internal class AdQueue(
    adsRequest: VideoAdsRequest,
    parsedAds: List<ResolvedAd>,
) : AdStateMachine(adsRequest) {

    private val pendingAds: Queue<ResolvedAd> = LinkedList(parsedAds)

    override fun hasPendingAds(): Boolean = pendingAds.isNotEmpty()

    /**
     * Refetching is never allowed, so only the ads given at construction are played.
     */
    override fun isRefetchAllowed(): Boolean = false

    override fun markFetched() {
        setState(AdState.STATE_FETCHED)
    }

    override fun advanceToNextAd() {
        pendingAds.poll()?.let { ad ->
            startAd(ad)
        } ?: run {
            setState(AdState.STATE_IDLE)
            resetQueue()
        }
    }
}
