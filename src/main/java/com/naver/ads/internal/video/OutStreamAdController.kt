/*
 * Ties an out-stream playback view to an ads loader and the ads manager that loader produces. The
 * constructor builds a display container from the playback's overlay view and listener, creates
 * the loader and subscribes to its errors and load results. requestAndPlayAds starts playback,
 * stores the rendering options, destroys any earlier manager and asks the loader for ads. When a
 * manager arrives it receives the caller's listeners plus internal ones and is initialized; its
 * own events then start it, skip the ad or tear it down. pause, resume, suspend and restore
 * forward to the current manager and do nothing before one has loaded.
 */
package com.naver.ads.internal.video

import android.content.Context
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.BufferDurationsMs
import com.naver.ads.video.player.OutStreamVideoAdPlayback
import unnamed.AdDisplayContainer
import unnamed.AdErrorListener
import unnamed.AdEvent2
import unnamed.AdEventListener
import unnamed.AdEventSink
import unnamed.AdException
import unnamed.AdProgress
import unnamed.AdsLoadedListener
import unnamed.AdsLoader
import unnamed.AdsManager
import unnamed.AtomicCounters
import unnamed.CompanionSlot
import unnamed.Logger4

internal class OutStreamAdController(
    context: Context,
    adPlayback: OutStreamVideoAdPlayback,
    companionAdSlot: CompanionSlot?,
    adErrorListener: AdErrorListener?,
    adEventListener: AdEventListener?,
) {
    private val playback: OutStreamVideoAdPlayback = adPlayback

    private val errorListener: AdErrorListener?
    private val eventListener: AdEventListener?

    private var renderingOptions: AdEventSink? = null

    /**
     * Null until the loader delivers a manager, and again after destroy or the teardown event.
     */
    private var adsManager: AdsManager? = null

    private val adsLoader: AdsLoader
    private val adSlotConfig: AdDisplayContainer
    private val adsLoadedListener: AdsLoadedListener

    companion object {
        private const val TAG = "g0"

        private fun logAdError(error: AdException) {
            AtomicCounters.counter
            val tag = TAG
            Logger4.warn(tag, "Ad Error: " + error.message)
        }

        private fun onAdError(error: AdException) {
            AtomicCounters.counter
            val tag = TAG
            Logger4.warn(tag, "Ad Error: " + error.message)
        }

        private fun onAdsLoaderEvent(controller: OutStreamAdController, event: AdEvent2) {
            // The dispatch uses the enum ordinal, so reordering the event type enum changes which
            // events start, skip or tear down the ad.
            val ordinal = event.type.ordinal

            when (ordinal) {
                0 -> {
                    val adsManager = controller.adsManager
                    adsManager?.start()
                }
                14 -> {
                    val adsManager = controller.adsManager
                    adsManager?.skip()
                }
                // Teardown destroys the manager and clears the field, which makes pause, resume,
                // suspend and restore no-ops. It also releases the loader.
                27 -> {
                    val adsManager = controller.adsManager
                    adsManager?.destroy()
                    controller.adsManager = null
                    controller.adsLoader.release()
                }
            }

        }

        /**
         * The caller's error and event listeners are registered before the internal logger and
         * event dispatcher.
         */
        private fun onAdsManagerLoaded(controller: OutStreamAdController, adsManager: AdsManager) {
            controller.adsManager = adsManager

            val bErrorListener = controller.errorListener

            if (bErrorListener != null) {
                adsManager.addAdErrorListener(bErrorListener)
            }

            adsManager.addAdErrorListener { error: AdException ->
                onAdError(error)
            }

            val eventListener = controller.eventListener

            if (eventListener != null) {
                adsManager.addAdEventListener(eventListener)
            }

            adsManager.addAdEventListener { event: AdEvent2 ->
                onAdsLoaderEvent(controller, event)
            }

            // Read when the manager arrives, so whatever requestAndPlayAds stored last is what
            // gets used.
            val renderingOptions = controller.renderingOptions

            // With no options supplied, a freshly built default AdEventSink is passed.
            adsManager.initialize(renderingOptions ?: AdEventSink())
        }

    }

    init {
        this.errorListener = adErrorListener
        this.eventListener = adEventListener

        val container = AdDisplayContainer(playback.adOverlayView,
            playback.adDisplayListener, companionAdSlot
            )

        adSlotConfig = container

        val loaderImpl = AdsLoaderImpl(context, container)

        adsLoader = loaderImpl

        // Kept in a field so the same listener instance is the one registered with the loader.
        adsLoadedListener = AdsLoadedListener { adsManager ->
            onAdsManagerLoaded(this, adsManager)
        }

        if (adErrorListener != null) {
            adsLoader.addAdErrorListener(adErrorListener)
        }

        // The internal logger is added after the caller's listener, and is added even when the
        // caller passes none.
        adsLoader.addAdErrorListener { error ->
            logAdError(error)
        }

        adsLoader.addAdsLoadedListener(adsLoadedListener)
    }

    fun requestAndPlayAds(
        adsRequest: VideoAdsRequest,
        adsRenderingOptions: AdEventSink?,
    ) {
        OutStreamVideoAdPlayback.startPlayback(playback,
            adsRequest, AdProgress.DEFAULT, BufferDurationsMs(),
            56)

        // Must be stored before requestAds, because onAdsManagerLoaded reads it when the new
        // manager arrives.
        renderingOptions = adsRenderingOptions

        // The earlier manager is destroyed here, but the field still refers to it until
        // onAdsManagerLoaded replaces it.
        adsManager?.destroy()

        adsLoader.requestAds(adsRequest)
    }

    fun requestAndPlayAds(adsRequest: VideoAdsRequest) {
        requestAndPlayAds(adsRequest, null)
    }

    /**
     * Passes the current manager to the playback's release, and does nothing before a manager
     * exists.
     */
    fun suspend() {
        val adsManager = adsManager

        if (adsManager != null) {
            playback.release(adsManager)
        }
    }

    fun restore() {
        val adsManager = adsManager

        if (adsManager != null) {
            playback.restore(adsManager, null)
        }
    }

    /**
     * Resets the playback, destroys and clears the manager, then releases the loader.
     */
    fun destroy() {
        playback.reset()
        adsManager?.destroy()
        adsManager = null
        adsLoader.release()
    }

    fun pause() {
        adsManager?.pause()
    }

    fun resume() {
        adsManager?.resume()
    }

    fun getAdsManager(): AdsManager? = adsManager
}
