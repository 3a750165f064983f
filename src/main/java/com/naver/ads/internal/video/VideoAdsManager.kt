/*
 * Wraps a VideoAdsManager2 as the public AdsManager, forwarding playback controls to it and
 * passing its events and errors out to registered listeners. initialize must succeed before start,
 * and it registers this object as the inner manager's event callback. A destroyed flag gates
 * progress reporting, and an atomic flag lets initialization happen only once. destroy clears the
 * listeners, resets initialization and releases the inner manager.
 */
package com.naver.ads.internal.video

import android.content.Context
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAd
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * @suppress
 */
internal class VideoAdsManager(
    context: Context,
    adsScheduler: AdStateMachine,
    private val adsRequest: VideoAdsRequest,
    adDisplayContainer: AdDisplayContainer
) : AdsManager, VideoAdsManager2.AdEventListener2 {

    private var destroyed: Boolean = false
    private val initialized: AtomicBoolean = AtomicBoolean(false)
    private val adsManager: VideoAdsManager2 = VideoAdsManager2(
            context,
            adsScheduler,
            adsRequest,
            adDisplayContainer
    )

    private val adErrorListeners: MutableList<AdErrorListener> = mutableListOf()
    private val adEventListeners: MutableList<AdEventListener> = mutableListOf()

    /**
     * The inner manager calls this after initialize passes this object to it, and each registered
     * event listener receives the event in registration order.
     */
    override fun onAdEvent(adEvent: AdEvent2) {
        adEventListeners.forEach { it.onVideoAdEvent(adEvent) }
    }

    override fun addAdErrorListener(adErrorListener: AdErrorListener) {
        adErrorListeners.add(adErrorListener)
    }

    override fun addAdEventListener(adEventListener: AdEventListener) {
        adEventListeners.add(adEventListener)
    }

    /**
     * Listeners are cleared before release, so anything reported while releasing reaches no
     * listener. Because initialized is reset, a later initialize call passes the once-only guard
     * again.
     */
    override fun destroy() {
        destroyed = true
        initialized.set(false)
        adErrorListeners.clear()
        adEventListeners.clear()
        adsManager.release()
    }

    override fun getAdProgress(): AdProgress {
        // After destroy, progress reads NOT_READY without asking the inner manager.
        if (destroyed) {
            return AdProgress.NOT_READY
        }
        return adsManager.getAdProgress2()
    }

    override fun getCurrentAd(): ResolvedAd? {
        return adsManager.getCurrentAd()
    }

    override fun getCurrentAdControllerView(): AdView? {
        return adsManager.getAdView()
    }

    override fun getCurrentCompanionAdControllerView(): EndCardView? {
        return adsManager.getEndCardView()
    }

    override fun initialize(adsRenderingOptions: AdEventSink) {
        // In-stream requests are rejected up front: the error goes to the error listeners and
        // neither flag changes, so destroyed keeps its current value.
        if (adsRequest.inStreamAd) {
            onAdError(
                    AdError(
                            1,
                            AdErrorCode2.PLAYLIST_NO_CONTENT_TRACKING,
                            "ContentProgressProvider was not configured.",
                    )
            )
            return
        }
        destroyed = false
        // compareAndSet lets only one caller flip false to true, so concurrent or repeated calls
        // log an error instead of initializing the inner manager twice.
        if (initialized.compareAndSet(false, true)) {
            adsManager.initialize(adsRenderingOptions, this)
        } else {
            Logger.e(TAG, "initialize() can only be called once.")
        }
    }

    override fun onAdError(adError: AdException) {
        adErrorListeners.forEach { it.onAdError(adError) }
    }

    override fun pause() {
        adsManager.pauseAd()
    }

    fun removeAdErrorListener(adErrorListener: AdErrorListener) {
        adErrorListeners.remove(adErrorListener)
    }

    fun removeAdEventListener(adEventListener: AdEventListener) {
        adEventListeners.remove(adEventListener)
    }

    override fun resume() {
        adsManager.resumeAd()
    }

    override fun rewind() {
        adsManager.rewindAd()
    }

    override fun skip() {
        adsManager.skipAd()
    }

    override fun start() {
        // Calling start before a successful initialize reports a request error to the error
        // listeners and does nothing else.
        if (!initialized.get()) {
            onAdError(RequestException(
                    errorType = 2,
                    errorCode = AdErrorCode2.VIDEO_PLAY_ERROR,
                    detailMessage = "Invalid usage of the API. Should call initialize before calling start."
            ))
            return
        }
        adsManager.start()
    }

    override fun trackVerificationNotExecuted(vendor: String, reasonCode: Int) {
        // Builds a one-entry map, such as REASON to "3" for reasonCode 3. Nothing is tracked when
        // there is no current ad.
        val reason = Collections.singletonMap("REASON", reasonCode.toString())
        adsManager.getCurrentAd()
                ?.apply {
                    trackVerificationNotExecuted(
                            vastCreative = creative,
                            vendor = vendor,
                            reason = reason,
                    )
                }
    }

    companion object {
        private const val TAG = "m1"
    }
}
