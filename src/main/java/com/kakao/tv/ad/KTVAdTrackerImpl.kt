/*
 * Sends VAST tracking beacons for the ad that is currently loaded. setVastModel resets all state,
 * copies the impression, click and error URLs from the model, and sorts the creative's tracking
 * events into a map keyed by type plus a per-second progress table. Playback callbacks then look
 * up a type and hand each URL to the provider. One-shot events are nulled after sending, while
 * pause, resume, click and unmute URLs are kept so they can fire again. onProgress fires second
 * offsets and quartiles from the position, and onComplete flushes any progress offsets not yet
 * sent.
 */
package com.kakao.tv.ad

import android.util.SparseArray
import com.kakao.tv.ad.model.Creative
import com.kakao.tv.ad.model.CreativeExtension
import com.kakao.tv.ad.model.Tracking
import com.kakao.tv.player.ad.model.TrackingEventType
import com.kakao.tv.ad.model.VastAdModel
import com.kakao.tv.ad.util.parseSeconds

class KTVAdTrackerImpl(private val provider: KTVAdProviderImpl) : KTVAdTracker {

    companion object {
        private const val TAG = "MonetAdTracker"

        private const val TYPE_IMPRESSION = "impression"

        private const val TYPE_BANNER_IMPRESSION = "bannerImpression"

        private const val TYPE_START = "start"

        private const val TYPE_RESUME = "resume"

        private const val TYPE_PAUSE = "pause"

        private const val TYPE_SKIP = "skip"

        private const val TYPE_PROGRESS_FIRST_QUARTILE = "progressFirstQuartile"

        private const val TYPE_PROGRESS_MID_POINT = "progressMidPoint"

        private const val TYPE_PROGRESS_THIRD_QUARTILE = "progressThirdQuartile"

        private const val TYPE_PROGRESS_30SECONDS = "progressThirtySeconds"

        private const val TYPE_AD_MORE = "adMore"

        private const val TYPE_AD_TEXT_BANNER = "adTextBanner"

        private const val TYPE_UN_MUTE = "unmute"

        private const val TYPE_COMPLETE = "complete"

        private const val TYPE_ERROR = "error"
    }

    /**
     * Holds the fraction of the ad, from 0 to 1, that had played when the last quartile branch
     * fired; the quartile checks in onProgress compare against it.
     */
    private var prevProgress = 0F

    /**
     * Duration in whole seconds from the latest onProgress call; onComplete uses it to skip
     * progress offsets beyond the end of the ad.
     */
    private var videoDurationSec = 0

    /**
     * Maps an event type to its URL list; a null value means there are no URLs or they were
     * already sent.
     */
    private val trackingListMap = HashMap<String, List<String>?>()

    /**
     * Maps a whole-second offset to the URLs of PROGRESS events; onProgress removes an entry once
     * it has fired.
     */
    private val progressTrackingList = SparseArray<MutableList<String>>()

    /**
     * Error URLs stay for the whole ad, so every onError call sends them again.
     */
    private val errorTrackingList = ArrayList<String>()

    override fun clear() {
        prevProgress = 0F
        videoDurationSec = 0
        progressTrackingList.clear()
        trackingListMap.clear()
        errorTrackingList.clear()
    }

    override fun setVastModel(
        vastAdModel: VastAdModel,
        creative: Creative?,
        extension: CreativeExtension?
    ) {
        // Clearing first stops the previous ad's URLs and progress state from firing for this ad.
        clear()
        trackingListMap[TYPE_IMPRESSION] = vastAdModel.impressionTrackingUrls

        trackingListMap[TYPE_BANNER_IMPRESSION] = extension?.imageBanner?.impressionTrackingUrls

        trackingListMap[TYPE_AD_MORE] = creative?.linear?.clickTrackingUrls

        trackingListMap[TYPE_AD_TEXT_BANNER] = extension?.imageBanner?.clickTrackingUrls

        // Filled before the companion check below, so that its onError call has URLs to send.
        errorTrackingList.addAll(vastAdModel.errorTrackingUrls)

        parseTrackingList(creative?.linear?.trackingEvents)

        // A creative with any companion ads or nonlinear ads reports error code "200" right away
        // through the error URLs.
        if ((creative?.companionAds?.size ?: 0) > 0 || (creative?.nonLinearAds?.size ?: 0) > 0) {
            onError("200")
        }
    }

    override fun onImpression() {
        // Both impression lists are one-shot; the banner list is null when there is no image
        // banner, and then sendTracking skips it.
        sendTracking(TYPE_IMPRESSION)
        sendTracking(TYPE_BANNER_IMPRESSION)
    }

    override fun onStart() {
        sendTracking(TYPE_START)
    }

    override fun onResume() {
        // clear = false keeps the URLs, so every pause and resume cycle reports again.
        sendTracking(TYPE_RESUME, false)
    }

    override fun onPause() {
        sendTracking(TYPE_PAUSE, false)
    }

    override fun onSkip() {
        sendTracking(TYPE_SKIP)
    }

    override fun onError(error: String) {
        sendErrorTracking(error)
    }

    override fun onProgress(position: Long, duration: Long) {

        // Integer division floors to whole seconds; for example, position 5999 ms gives sec 5 and
        // fires the URLs for offset 5.
        val sec = (position / 1000).toInt()
        videoDurationSec = (duration / 1000).toInt()

        progressTrackingList.get(sec)?.let { list ->
            val logPrefix = "progress($sec)"
            list.forEach { url -> provider.sendTracking(logPrefix, url) }

            logTrackingUrls(logPrefix, list)

            // Removing the entry stops repeated callbacks within the same second from sending
            // again; an offset skipped by sparse callbacks waits for onComplete.
            progressTrackingList.remove(sec)
        }

        // Example: duration 20000 ms at position 5000 gives 0.25, which fires the first quartile
        // because that check uses >=. Midpoint and third quartile need strictly more than 0.5 and
        // 0.75.
        var curProgress = position.toFloat() / duration
        // Only the first matching branch runs per call, and prevProgress then takes the current
        // fraction, which the later branches compare against.
        when {
            prevProgress < 0.25f && curProgress >= 0.25f -> {
                prevProgress = curProgress
                sendTracking(TYPE_PROGRESS_FIRST_QUARTILE)
            }
            prevProgress < 0.5f && curProgress > 0.5f -> {
                prevProgress = curProgress
                sendTracking(TYPE_PROGRESS_MID_POINT)
            }
            prevProgress < 0.75f && curProgress > 0.75f -> {
                prevProgress = curProgress
                sendTracking(TYPE_PROGRESS_THIRD_QUARTILE)
            }
        }

        // This runs on every tick past 30 s, but sendTracking nulls the list after the first send,
        // so the beacon fires once.
        if (sec >= 30) {
            sendTracking(TYPE_PROGRESS_30SECONDS)
        }
    }

    override fun onComplete() {
        // Offsets still left in the progress table are sent before the complete beacon, in the
        // ascending key order that SparseArray keeps.
        sendRemainedProgressTracking()
        sendTracking(TYPE_COMPLETE)
    }

    override fun onClickAdMore() {
        sendTracking(TYPE_AD_MORE, false)
    }

    override fun onClickAdTextBanner() {
        sendTracking(TYPE_AD_TEXT_BANNER, false)
    }

    override fun onClickAdUnMute() {
        sendTracking(TYPE_UN_MUTE, false)
    }

    private fun sendErrorTracking(code: String) {
        for (url in errorTrackingList) {
            // Each occurrence of the literal "[ERRORCODE]" is replaced with the code, and URLs
            // without it are sent unchanged.
            val replacedUrl = url.replace("[ERRORCODE]", code)
            provider.sendTracking(TYPE_ERROR, replacedUrl)
        }
    }

    /**
     * Does nothing when the type has no entry or was already cleared; clear = true nulls the entry
     * so one-shot events fire once per ad.
     */
    private fun sendTracking(type: String, clear: Boolean = true) {
        trackingListMap[type]?.let { list ->
            list.forEach { provider.sendTracking(type, it) }

            logTrackingUrls(type, list)

            if (clear) {
                trackingListMap[type] = null
            }
        }
    }

    private fun parseTrackingList(trackingList: List<Tracking>?) {
        trackingList?.forEach { tracking ->
            if (tracking.value.isNullOrEmpty()) {
                return@forEach
            }
            when (tracking.event ?: return@forEach) {
                TrackingEventType.START -> {
                    getTrackingListFromMap(TYPE_START).add(tracking.value)
                }
                TrackingEventType.RESUME -> {
                    getTrackingListFromMap(TYPE_RESUME).add(tracking.value)
                }
                TrackingEventType.PAUSE -> {
                    getTrackingListFromMap(TYPE_PAUSE).add(tracking.value)
                }
                TrackingEventType.SKIP -> {
                    getTrackingListFromMap(TYPE_SKIP).add(tracking.value)
                }
                TrackingEventType.COMPLETE -> {
                    getTrackingListFromMap(TYPE_COMPLETE).add(tracking.value)
                }
                TrackingEventType.FIRST_QUARTILE -> {
                    getTrackingListFromMap(TYPE_PROGRESS_FIRST_QUARTILE).add(tracking.value)
                }
                TrackingEventType.MIDPOINT -> {
                    getTrackingListFromMap(TYPE_PROGRESS_MID_POINT).add(tracking.value)
                }
                TrackingEventType.THIRD_QUARTILE -> {
                    getTrackingListFromMap(TYPE_PROGRESS_THIRD_QUARTILE).add(tracking.value)
                }
                TrackingEventType.THIRTY_SECONDS -> {
                    getTrackingListFromMap(TYPE_PROGRESS_30SECONDS).add(tracking.value)
                }
                TrackingEventType.PROGRESS -> {
                    // Offsets are keyed by the whole-second value from parseSeconds; several
                    // entries at the same second share one list.
                    val sec = parseSeconds(tracking.offset)
                    var list = progressTrackingList.get(sec)
                    if (list == null) {
                        list = mutableListOf()
                    }
                    list.add(tracking.value)
                    progressTrackingList.put(sec, list)
                }
                TrackingEventType.UN_MUTE -> {
                    getTrackingListFromMap(TYPE_UN_MUTE).add(tracking.value)
                }
                else -> {


                }
            }
        }
    }

    /**
     * Returns the stored list when it is an ArrayList, so entries build up; any other value, null
     * included, is replaced by a new empty ArrayList, and what it held is dropped.
     */
    private fun getTrackingListFromMap(type: String): ArrayList<String> {
        val value = trackingListMap[type]
        return if (value is ArrayList) {
            value
        } else {
            ArrayList<String>().also {
                trackingListMap[type] = it
            }

        }
    }

    private fun sendRemainedProgressTracking() {
        (0 until progressTrackingList.size())
            .mapNotNull {
                val key = progressTrackingList.keyAt(it)
                // Keys beyond the last reported duration are skipped; for example, with
                // videoDurationSec 30 an offset of 40 is not sent.
                key.takeIf { key <= videoDurationSec }
            }.forEach { sec ->
                progressTrackingList.get(sec)?.let { list ->
                    val logPrefix = "progress($sec)"
                    logTrackingUrls(logPrefix, list)

                    list.forEach { provider.sendTracking(logPrefix, it) }
                }
            }
    }

    private fun logTrackingUrls(type: String, list: List<String>) {
    }
}
