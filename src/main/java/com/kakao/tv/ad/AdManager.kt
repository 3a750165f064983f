/*
 * Runs video ad breaks. It fetches a VMAP schedule, marks its mid-roll offsets as pending, then
 * picks the break for the current position (pre, mid or post). For that break it uses inline VAST
 * or fetches VAST from a tag URL with macros filled in, and plays the ads one at a time. Each ad
 * sends banners, controller data, a tracking registration and a message to the listener. The VAST
 * model is kept between calls so startNextAdVideoOrContentsVideo carries on with the ads that are
 * left, and playedAdBreakTimes stops a mid-roll from playing twice. requestVMapUrl must run first,
 * because the other entry points do nothing but resume while vMapModel is null.
 */
package com.kakao.tv.ad

import androidx.annotation.IntDef
import com.kakao.tv.ad.exception.KTVAdException
import com.kakao.tv.ad.model.AdBreak
import com.kakao.tv.ad.model.Creative
import com.kakao.tv.ad.model.CreativeExtension
import com.kakao.tv.ad.model.KTVAdControllerViewData
import com.kakao.tv.ad.model.VMapModel
import com.kakao.tv.ad.model.VastModel
import com.kakao.tv.ad.util.VastMediaFilePicker
import com.kakao.tv.ad.util.findNearestAdBreak
import com.kakao.tv.ad.util.formatTime
import com.kakao.tv.ad.util.parseSeconds
import com.kakao.tv.ad.util.parseTime
import com.kakao.tv.tool.util.L
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps all of its state in mutable fields, shared by the callers and by the coroutines started in
 * coroutineScope.
 */
internal class AdManager(
    private val coroutineScope: CoroutineScope,
    private val adRepository: AdRepository,
    private val adTracker: AdTracker,
    private val adEventListener: AdEventListener,
) {
    /**
     * Limits adPosition, in lint, to the three roll constants declared in the companion.
     */
    @IntDef(PRE_ROLL, MID_ROLL, POST_ROLL)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /**
     * Set by requestVMapUrl; while null, startNextAdVideoOrContentsVideo goes straight to
     * resumeAfterAdBreak.
     */
    private var vMapModel: VMapModel? = null

    /**
     * Its ads list is used up in place; it stays set while ads remain and is cleared by
     * resumeAfterAdBreak.
     */
    private var vastModel: VastModel? = null

    private var currentAdTitle: String? = null

    /**
     * When true, the next mid-roll check looks for the nearest unplayed break at or before the
     * playhead instead of an exact match, and then clears the flag.
     */
    private var seekingPending = false
    /**
     * Playhead from before the latest seek; passed as the seek-from value when a break is prepared
     * from a seek.
     */
    private var lastSeekPosition: Long = 0
    /**
     * In milliseconds; changed only by setCurrentContentSeeking.
     */
    private var contentPlayhead: Long = 0 // content 영역의 현재 재생 위치

    /**
     * Put into the tag URL as whole seconds and set back to 0 once an ad message is sent.
     */
    private var playtimeMillis: Long = 0
    /**
     * Playhead saved when a break is prepared; reported to the listener when a mid-roll ends.
     */
    private var resumeContentPosition: Long = 0

    /**
     * Incremented before use in the controller data, so the first ad reports 1.
     */
    private var adIndex: Int = 0
    /**
     * Set only on the fetch path, from the ad count before the ads are used up.
     */
    private var totalAdCount: Int = 0

    /**
     * should be one of |PRE_ROLL|, |MID_ROLL|, |POST_ROLL|
     * (-1 after reset)
     */
    @Type
    private var adPosition = -1
    /**
     * True only while a VAST fetch is running.
     */
    private var isLoadingAd = false
    /**
     * Ends the current break and drops any ads left in it; the listener call depends on
     * adPosition, and -1 calls nothing.
     */
    private fun resumeAfterAdBreak() {
        vastModel = null

        when (adPosition) {
            PRE_ROLL -> adEventListener.onAdProgress(0)
            MID_ROLL -> {
                if (adEventListener.isAdPlaying) {
                    adEventListener.onAdProgress(resumeContentPosition)
                }
            }
            POST_ROLL -> adEventListener.onAdStarted()
        }
    }

    /**
     * Uses the inline VAST if the break has one; otherwise it builds the tag URL and fetches VAST
     * in a coroutine.
     */
    private fun prepareAdVideoWithAdBreak(adBreak: AdBreak, seekPosition: Long) {
        resumeContentPosition = contentPlayhead

        adBreak.adSource?.vastAdData?.vastModel?.let {
            processVastModel(it)
        } ?: run {
            // 65432 ms gives "65"; zero or a negative value gives "0".
            val playtimeSec = if (playtimeMillis <= 0) 0 else playtimeMillis / 1000
            val adTagUrl = adBreak.adSource?.adTagUri?.value
                ?.replace("[PLAYTIME]", playtimeSec.toString())
                ?.replace("[CONTENTPLAYHEAD]", contentPlayhead.formatTime())
                ?.replace("[SEEKFROM]", if (seekPosition <= 0) "[SEEKFROM]" else seekPosition.formatTime())

            // A break with no tag URL ends at once.
            if (adTagUrl.isNullOrEmpty()) {
                resumeAfterAdBreak()
            } else {
                coroutineScope.launch {
                    isLoadingAd = true

                    try {
                        val vastModel = withContext(Dispatchers.IO) {
                            adRepository.fetchVastWithParams(adTagUrl, mutableMapOf())
                        }

                        // A mid-roll counts as played only if the response has ads, so an empty
                        // response leaves its offset pending. Removing it from pending sends the
                        // shorter list to the listener.
                        if (adPosition == MID_ROLL && vastModel.ads.isNotEmpty()) {
                            playedAdBreakTimes.add(adBreak.timeOffset)
                            if (pendingAdBreakTimes.remove(adBreak.timeOffset)) {
                                adEventListener.onAdsLoaded(pendingAdBreakTimes)
                            }
                        }

                        isLoadingAd = false

                        // Read before processVastModel, which removes ads from this list.
                        totalAdCount = vastModel.ads.size

                        processVastModel(vastModel)

                    } catch (e: KTVAdException) {
                        L.error(e, null)
                        isLoadingAd = false

                        // If handleError returns true, the listener takes over and the break is
                        // not resumed here.
                        if (!adEventListener.handleError(e)) {
                            resumeAfterAdBreak()
                        }
                    }
                }
            }
        }
    }

    /**
     * Time offsets of mid-rolls already fetched with ads; checked so the same break is not picked
     * again.
     */
    private val playedAdBreakTimes = mutableListOf<String>()
    /**
     * Mid-roll offsets not yet played, as last sent through onAdsLoaded.
     */
    private val pendingAdBreakTimes = mutableListOf<String>()

    /**
     * Takes ads off the front of the list until one has tracking events and a picked URL, sends
     * that one and returns. When the list runs out, the break ends.
     */
    private fun processVastModel(vastModel: VastModel) {
        if (this.vastModel != vastModel) {
            this.vastModel = vastModel
        }

        while (vastModel.ads.isNotEmpty()) {
            var creative: Creative? = null
            var creativeExtension: CreativeExtension? = null

            // Removing the ad here means the next call moves on to the next ad.
            val ad = vastModel.ads.removeAt(0)

            // Every creative's companions send a banner, but only the last creative and last
            // companion are kept for the steps below.
            while (ad.ads.isNotEmpty()) {
                creative = ad.ads.removeAt(0)

                while (creative.companionAds.isNotEmpty()) {
                    creative.companionAds.removeAt(0).let { ce ->
                        creativeExtension = ce
                        adEventListener.onBannerAd(ce.textBanner)
                    }
                }
            }

            currentAdTitle = creative?.linear?.duration

            adEventListener.onControllerDataChanged(creative?.let {
                // Step follows adPosition: 0, 1 or 2, and -1 after reset.
                val step = when (adPosition) {
                    PRE_ROLL -> 0
                    MID_ROLL -> 1
                    POST_ROLL -> 2
                    else -> -1
                }

                val isVisibleAdMoreButton = !(it.linear?.clickThroughUrl.isNullOrEmpty())
                val hasTextBanner = !(creativeExtension?.imageBanner?.text.isNullOrEmpty())

                KTVAdControllerViewData(
                    step,
                    isVisibleAdMoreButton,
                    hasTextBanner,
                    it.linear?.icons?.firstOrNull { icon -> icon.program == "source" }?.resourceUrl,
                    creativeExtension?.imageBanner?.text,
                    totalAdCount,
                    ++adIndex,
                    it.adId,
                    creativeExtension?.clickThroughUrl,
                    it.linear?.duration.parseTime(),
                    it.linear?.skipOffset?.rawOffset.parseSeconds(),
                    it.linear?.clickThroughUrl,
                    creativeExtension?.imageBanner?.clickThroughUrl,
                )
            })

            // Called before the checks below, so ads that are then skipped are still registered.
            adTracker.registerAd(ad, creative, creativeExtension)

            // An ad with no tracking events is skipped and the loop goes on to the next one.
            val trackingEvents = creative?.linear?.trackingEvents ?: continue

            val adMessage = VastMediaFilePicker().apply {
                // Target taken from the listener: duration times adIndex.
                targetArea = adEventListener.duration * adEventListener.adIndex
            }.pickBestUrl(trackingEvents) ?: continue

            if (playtimeMillis != 0L) {
                playtimeMillis = 0
            }

            adEventListener.onAdMessage(adMessage)

            // Returns with the other ads still in vastModel; the next
            // startNextAdVideoOrContentsVideo call goes on with them.
            return
        }

        // No playable ad is left in this response.
        resumeAfterAdBreak()
    }

    /**
     * Puts every field back to its starting value and clears the tracker; requestVMapUrl calls it
     * before each new schedule.
     */
    fun reset() {
        isLoadingAd = false
        adPosition = -1
        vMapModel = null
        vastModel = null
        playtimeMillis = 0
        contentPlayhead = 0
        resumeContentPosition = 0
        seekingPending = false
        totalAdCount = 0
        adIndex = 0
        currentAdTitle = null
        lastSeekPosition = 0
        // Mid-roll extensions are then looked up with the "none" type again.
        extensionKey = EXTENSION_KEY_DEFAULT

        playedAdBreakTimes.clear()
        pendingAdBreakTimes.clear()

        adTracker.clear()
    }

    /**
     * Starts a new session: fetches the VMAP, reports the live-break message and the pending
     * mid-rolls, then plays the pre-roll.
     */
    fun requestVMapUrl(
        vmapUrl: String,
        contentUrl: String,
        adid: String,
        limitAdTracking: Boolean,
        onLiveBreakMessage: (String) -> Unit
    ) {
        reset()

        // Set before the fetch so the first startNextAdVideoOrContentsVideo call picks the
        // pre-roll.
        adPosition = PRE_ROLL

        coroutineScope.launch {
            try {
                vMapModel = withContext(Dispatchers.IO) {
                    adRepository.fetchVMap(
                        vmapUrl,
                        contentUrl,
                        hashMapOf<String, String>().apply {
                            this["Content-Type"] = "application/json"
                            this["Accept"] = "application/xml"
                            // Advertising ID and limit-ad-tracking flag go to the ad server as
                            // request headers.
                            this["ROCKWELL-ADID"] = adid
                            this["ROCKWELL-ADID-LAT"] = limitAdTracking.toString()
                        }
                    )
                }.apply {
                    // Only the first extension of the live-break type is passed to the callback.
                    extensions.find { it.type == EXTENSION_KEY_LIVE_BREAK }?.value?.let(onLiveBreakMessage)

                    // Every mid-roll offset starts as pending.
                    midRollList.forEach {
                        pendingAdBreakTimes.add(it.timeOffset)
                    }
                    adEventListener.onAdsLoaded(pendingAdBreakTimes)
                }

                // Runs only after vMapModel is set, so the pre-roll branch can find it.
                startNextAdVideoOrContentsVideo()

            } catch (e: KTVAdException) {
                if (!adEventListener.handleError(e)) {
                    resumeAfterAdBreak()
                }
            }
        }
    }

    /**
     * Extension type checked at each mid-roll; the "none" default is also restored by reset.
     */
    private var extensionKey = EXTENSION_KEY_DEFAULT

    /**
     * For 95000 ms the position is 95 s; the nearest break at or before 95 s that has not been
     * played is prepared, with the playhead from before the seek as its seek-from value.
     */
    fun setCurrentContentSeeking(position: Long, duration: Long) {
        // ignore invalid seek operation
        if (duration < position) {
            return
        }

        vMapModel?.let {
            lastSeekPosition = contentPlayhead
            contentPlayhead = position

            val currentPositionSeconds = position.toInt() / 1000

            it.midRollList.findNearestAdBreak(currentPositionSeconds) { timeStamp: String ->
                if (timeStamp.parseSeconds() > currentPositionSeconds ||
                    playedAdBreakTimes.contains(timeStamp)
                ) {
                    return@findNearestAdBreak
                }

                // Finds the break again by its offset string to pass it on.
                val adBreak = it.midRollList.find { it.timeOffset == timeStamp }
                if (adBreak != null) {
                    prepareAdVideoWithAdBreak(adBreak, lastSeekPosition)
                } else {
                    resumeAfterAdBreak()
                }
            }
        }
    }

    /**
     * Plays the ads left in the current VAST first; if none are left, picks the break for
     * adPosition.
     */
    fun startNextAdVideoOrContentsVideo() {
        vMapModel?.let {
            vastModel?.let {
                processVastModel(it)

                return
            }

            when (adPosition) {
                PRE_ROLL -> {
                    val adBreak = it.preRoll
                    // Cleared so the pre-roll is played only once.
                    it.preRoll = null

                    if (adBreak != null) {
                        prepareAdVideoWithAdBreak(adBreak, 0)
                    } else {
                        resumeAfterAdBreak()
                    }
                }
                MID_ROLL -> {
                    val extensionList = it.extensions

                    // The matching extension is removed, so each one starts a break only once.
                    extensionList
                            .find { e -> e.type == extensionKey }
                            ?.let { e ->
                                extensionList.remove(e)

                                e.adBreak?.let { adBreak ->
                                    prepareAdVideoWithAdBreak(adBreak, 0)
                                }
                                        ?: run { resumeAfterAdBreak() }
                            }

                    val contentCurrentPosition = contentPlayhead
                    val currentPositionSeconds = contentCurrentPosition.toInt() / 1000
                    val midRollList = it.midRollList

                    if (seekingPending) {
                        seekingPending = false

                        midRollList.findNearestAdBreak(currentPositionSeconds) { timeStamp: String ->
                            if (timeStamp.parseSeconds() > currentPositionSeconds ||
                                            playedAdBreakTimes.contains(timeStamp)) {
                                return@findNearestAdBreak
                            }

                            val adBreak = it.midRollList.find { it.timeOffset == timeStamp }
                            if (adBreak != null) {
                                prepareAdVideoWithAdBreak(adBreak, lastSeekPosition)
                            } else {
                                resumeAfterAdBreak()
                            }
                        }

                        return
                    }

                    // Builds the offset key from the playhead, so 3723000 ms gives "01:02:03" in
                    // UTC.
                    val timeOffset = Date(contentCurrentPosition).run {
                        val format =
                            SimpleDateFormat("HH:mm:ss", Locale.US)

                        format.timeZone = TimeZone.getTimeZone("UTC")

                        format.format(this)
                    }

                    // timeOffset is used for identifying ad break
                    if (playedAdBreakTimes.contains(timeOffset)) {
                        return
                    }

                    // find time offset which is same as current content position
                    val adBreak = midRollList.find {
                        return@find it.timeOffset.parseSeconds() == currentPositionSeconds
                    }

                    if (adBreak != null) {
                        prepareAdVideoWithAdBreak(adBreak, 0)
                    } else {
                        resumeAfterAdBreak()
                    }
                }
                POST_ROLL -> {
                    val adBreak = it.postRoll
                    // Cleared so the post-roll is played only once.
                    it.postRoll = null

                    if (adBreak != null) {
                        prepareAdVideoWithAdBreak(adBreak, 0)
                    } else {
                        resumeAfterAdBreak()
                    }
                }
            }
        } ?: run {
            // With no schedule loaded, content resumes at once.
            resumeAfterAdBreak()
        }
    }

    companion object {
        const val PRE_ROLL = 0
        const val MID_ROLL = 1
        const val POST_ROLL = 2

        /**
         * Default extension type for mid-rolls; the live-break type is only read from VMAP
         * extensions in requestVMapUrl.
         */
        private const val EXTENSION_KEY_DEFAULT = "none"
        private const val EXTENSION_KEY_LIVE_BREAK = "livebreakMessage"
    }
}
