/*
 * Turns one VAST ad's tracking URLs into HTTP pings as playback callbacks arrive. registerAd first
 * clears earlier state, then fills three stores: URLs keyed by event name, progress URLs keyed by
 * whole-second offset, and error URLs. Each callback looks up its URLs, and every URL is sent in
 * its own coroutine through repository.reportEvent on the IO dispatcher. One-shot events null
 * their entry after firing, so they send at most once per registration.
 */
package com.kakao.tv.ad

import android.util.SparseArray
import com.kakao.tv.ad.model.Creative
import com.kakao.tv.ad.model.CreativeExtension
import com.kakao.tv.player.ad.model.TrackingEventType
import com.kakao.tv.ad.model.VastAdModel
import com.kakao.tv.ad.util.parseSeconds
import com.kakao.tv.tool.util.L
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AdTrackerImpl(
    private val scope: CoroutineScope,
    private val repository: AdRepositoryImpl
) : AdTracker {
    /**
     * Maps an event name to its URLs. A null value means the ad gave none or a one-shot event has
     * already fired.
     */
    private val trackingsByEvent = HashMap<String, List<String>?>()
    /**
     * Holds progress URLs keyed by offset in whole seconds. An entry is removed once onProgress
     * lands on that exact second.
     */
    private val progressTrackings = SparseArray<MutableList<String>>()
    private val errorUrls = mutableListOf<String>()

    /**
     * Refreshed on each onProgress call; flushProgress sends only offsets at or below it.
     */
    private var durationSeconds = 0
    /**
     * Holds the fraction played at the previous onProgress call. The value -1 means no call since
     * clear, so the first call fires no quartile.
     */
    private var lastProgress = -1f

    override fun onStart() {
        fireEvent("start", removeAfter = true)
    }

    override fun onComplete() {
        fireEvent("complete", removeAfter = true)
    }

    override fun onProgress(position: Long, duration: Long) {
        durationSeconds = (duration / 1000).toInt()
        val progress = position.toFloat() / duration.toFloat()
        val seconds = (position / 1000).toInt()
        // A URL matches only when seconds equals its offset exactly, so an offset skipped between
        // calls is not sent here. Remaining entries go out through flushProgress.
        progressTrackings.get(seconds)?.let { urls ->
            val key = "progress($seconds)"
            urls.forEach { url -> sendTracking(key, url) }
            progressTrackings.remove(seconds)
        }
        when {
            lastProgress < 0 -> Unit
            lastProgress >= 0.25f && lastProgress < 0.5f && progress > 0.5f ->
                fireEvent("progressMidPoint", removeAfter = true)
            lastProgress >= 0.5f && lastProgress < 0.75f && progress > 0.75f ->
                fireEvent("progressThirdQuartile", removeAfter = true)
            lastProgress < 0.25f && progress > 0.25f ->
                fireEvent("progressFirstQuartile", removeAfter = true)
        }
        lastProgress = progress
        // This check runs on every call from 30 s onward. The entry is nulled after the first
        // send, so later calls return early.
        if (seconds >= 30) {
            fireEvent("progressThirtySeconds", removeAfter = true)
        }
    }

    /**
     * Resets all per-ad state. registerAd calls this first so that URLs from a previous ad cannot
     * fire.
     */
    override fun clear() {
        lastProgress = -1f
        durationSeconds = 0
        progressTrackings.clear()
        trackingsByEvent.clear()
        errorUrls.clear()
    }

    override fun registerAd(
        model: VastAdModel,
        linear: Creative?,
        imageBanner: CreativeExtension?
    ) {
        clear()
        // These four keys hold the model's lists as given. If a list is null, its event sends
        // nothing.
        trackingsByEvent["impression"] = model.impressionTrackingUrls
        trackingsByEvent["bannerImpression"] = imageBanner?.imageBanner?.impressionTrackingUrls
        trackingsByEvent["adMore"] = linear?.linear?.clickTrackingUrls
        trackingsByEvent["adTextBanner"] = imageBanner?.imageBanner?.clickTrackingUrls
        errorUrls += model.errorTrackingUrls
        // Entries with a null or empty URL are skipped. URLs append to their event's list, so
        // several can share one event; types not listed are ignored.
        linear?.linear?.trackingEvents?.forEach { event ->
            val url = event.value ?: return@forEach
            if (url.isEmpty()) return@forEach
            when (event.event) {
                TrackingEventType.START -> trackingsFor("start") += url
                TrackingEventType.PAUSE -> trackingsFor("pause") += url
                TrackingEventType.RESUME -> trackingsFor("resume") += url
                TrackingEventType.SKIP -> trackingsFor("skip") += url
                TrackingEventType.COMPLETE -> trackingsFor("complete") += url
                TrackingEventType.FIRST_QUARTILE -> trackingsFor("progressFirstQuartile") += url
                TrackingEventType.MIDPOINT -> trackingsFor("progressMidPoint") += url
                TrackingEventType.THIRD_QUARTILE -> trackingsFor("progressThirdQuartile") += url
                TrackingEventType.THIRTY_SECONDS -> trackingsFor("progressThirtySeconds") += url
                TrackingEventType.PROGRESS -> {
                    // For example, an offset parsed to 10 files the URL under key 10, sharing that
                    // list with any other URL at the same second.
                    val seconds = parseSeconds(event.offset)
                    val urls = progressTrackings.get(seconds) ?: mutableListOf()
                    urls += url
                    progressTrackings.put(seconds, urls)
                }
                TrackingEventType.UN_MUTE -> trackingsFor("unmute") += url
                else -> Unit
            }
        }
        // Creatives carrying any of these extra items are reported with error code 200
        val hasTrackers = !linear?.nonLinearAds.isNullOrEmpty()
        val hasIcons = !linear?.companionAds.isNullOrEmpty()
        // This runs after errorUrls is filled, so the code-200 report reaches this ad's own error
        // URLs.
        if (linear != null && (hasTrackers || hasIcons)) {
            sendError("200")
        }
    }

    override fun onAdTextBanner() {
        fireEvent("adTextBanner")
    }

    /**
     * Sends every remaining progress entry whose offset is within the last known duration; with a
     * 15 s duration, offsets 5 and 15 are sent but 20 is not. Keys are gathered before sending,
     * and entries are not removed, so a second call sends them again.
     */
    override fun flushProgress() {
        val keys = ArrayList<Int>()
        for (index in 0 until progressTrackings.size()) {
            val key = progressTrackings.keyAt(index)
            if (key <= durationSeconds) {
                keys += key
            }
        }
        keys.forEach { key ->
            val values = progressTrackings.get(key) ?: return@forEach
            val label = "progress($key)"
            values.forEach { url -> sendTracking(label, url) }
        }
    }

    override fun onAdMore() {
        fireEvent("adMore")
    }

    override fun onSkip() {
        fireEvent("skip", removeAfter = true)
    }

    override fun onBannerImpression() {
        fireEvent("bannerImpression", removeAfter = true)
    }

    override fun onUnmute() {
        fireEvent("unmute")
    }

    /**
     * Puts errorCode in place of the [ERRORCODE] macro in each URL; URLs without it go out
     * unchanged. The list is kept, so each call reports again.
     */
    override fun sendError(errorCode: String) {
        errorUrls.forEach { url ->
            val replaced = url.replace("[ERRORCODE]", errorCode)
            sendTracking("error", replaced)
        }
    }

    override fun onImpression() {
        fireEvent("impression", removeAfter = true)
    }

    override fun onPause() {
        fireEvent("pause")
    }

    override fun onResume() {
        fireEvent("resume")
    }

    /**
     * Returns the event's list, storing a new ArrayList when the entry is null or not an
     * ArrayList. In that case a model-supplied list is replaced, not appended to.
     */
    private fun trackingsFor(event: String): ArrayList<String> {
        val list = trackingsByEvent[event]
        if (list is ArrayList<String>) return list
        return ArrayList<String>().also { trackingsByEvent[event] = it }
    }

    /**
     * Each URL gets its own coroutine in scope, and any exception is logged there. One failed ping
     * therefore neither stops the others nor reaches the caller.
     */
    private fun sendTracking(prefix: String, url: String) {
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    repository.reportEvent(prefix, url)
                }
            } catch (e: Exception) {
                L.logThrowable(e, null)
            }
        }
    }

    /**
     * Does nothing when the entry is missing or null. With removeAfter, a repeat call before the
     * next registerAd sends nothing. Pause, resume, unmute, adMore and adTextBanner keep their
     * URLs and send on every call.
     */
    private fun fireEvent(event: String, removeAfter: Boolean = false) {
        val urls = trackingsByEvent[event] ?: return
        urls.forEach { url -> sendTracking(event, url) }
        if (removeAfter) {
            trackingsByEvent[event] = null
        }
    }
}
