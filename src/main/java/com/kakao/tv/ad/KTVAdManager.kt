/*
 * Schedules ads around a content video from a VMAP ad schedule. The schedule comes from an XML
 * string or from a provider call. Each player signal goes to startNextAdVideoOrContentsVideo:
 * content ticks, content completion, ad completion, skips and errors. That method picks the break
 * for the current step (pre, mid or post) and resolves it to a VAST model, either inline or
 * through provider.loadVast. It then hands a media URL to the listener or tells the listener to
 * resume content. The VMAP and VAST models are consumed as ads play, so a request method, which
 * first calls clear, must run before any tick or ad event.
 */
package com.kakao.tv.ad

import android.content.Context
import androidx.annotation.StringDef
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.tv.ad.exception.KTVAdException
import com.kakao.tv.ad.http.HttpParameter
import com.kakao.tv.ad.model.AdBreak
import com.kakao.tv.ad.model.Creative
import com.kakao.tv.ad.model.CreativeExtension
import com.kakao.tv.ad.model.KTVAdControllerViewData
import com.kakao.tv.ad.model.VMapModel
import com.kakao.tv.ad.model.VastModel
import com.kakao.tv.ad.parser.VMapParser
import com.kakao.tv.ad.util.AdLog
import com.kakao.tv.ad.util.VastMediaFilePicker
import com.kakao.tv.ad.util.findNearestAdBreak
import com.kakao.tv.ad.util.formatTime
import com.kakao.tv.ad.util.parseSeconds
import com.kakao.tv.ad.util.parseTime
import kotlin.math.abs

/**
 * Context is only read for the screen size used in media file selection; the listener receives
 * playback decisions, the provider performs loads and the tracker receives event reports.
 */
class KTVAdManager(
    context: Context,
    private val listener: KTVAdEventListener,
    private val provider: KTVAdProvider,
    private val tracker: KTVAdTracker
) {

    /**
     * Consumed in place: preRoll and postRoll are nulled and matched extensions removed once used,
     * so each runs at most once per request.
     */
    private var currentVmapModel: VMapModel? = null
    /**
     * While set, the next scheduling call plays the remaining ads from this model instead of
     * consulting the VMAP; onEmptyAdVideo resets it.
     */
    private var currentVastModel: VastModel? = null
    /**
     * Time offsets of midrolls whose VAST response held at least one ad, so they are not requested
     * again.
     */
    private val markedMidrolls = mutableListOf<String>()
    /**
     * Offsets reported to the listener through onMidRollTimeoffsets; an entry is dropped and the
     * list re-sent once its midroll loads ads.
     */
    private val midRollTimeoffsets = mutableListOf<String>()
    /**
     * Holds one of the AD_STEP constants and decides which break the scheduler looks at.
     */
    private var currentAdStep = AD_STEP_NONE
    /**
     * True while a VAST request is in flight; content ticks skip scheduling meanwhile.
     */
    private var isAdLoading = false
    private var isAdPreLoading = false
    /**
     * Grows by deltaMs per content tick, is zeroed when an ad starts, and feeds the PLAYTIME macro
     * in whole seconds.
     */
    private var currentContentRunningTimeMs = 0L
    private var currentContentPositionMs = 0L
    private var currentContentDurationMs = 0L
    /**
     * Content position captured when a break is prepared; midroll content resumes from here.
     */
    private var currentContentRestorePositionMs = 0L
    private var currentContentSeekingFromUser = false
    private var currentAdCount = 0
    /**
     * Incremented for each creative shown and reset only by clear, so it numbers ads across all
     * breaks of a request.
     */
    private var currentAdSequence = 0
    /**
     * Raw VAST linear duration of the current creative, converted with parseTime wherever it is
     * compared.
     */
    private var currentAdDuration: String? = null

    private val deviceWidth = context.resources.displayMetrics.widthPixels
    private val deviceHeight = context.resources.displayMetrics.heightPixels

    /**
     * Position before the latest seek, sent as the SEEKFROM macro value.
     */
    private var oldContentPositionMs = 0L

    /**
     * Only a VMAP extension whose type equals this value is played in the mid step.
     */
    @Type
    private var adType = TYPE_ENTER_PLAYER_NONE

    private val _adControllerViewData = MutableLiveData<KTVAdControllerViewData>()
    val adControllerViewData: LiveData<KTVAdControllerViewData>
        get() = _adControllerViewData

    /**
     * Parses synchronously. A KTVAdException the listener does not intercept starts content, while
     * any other exception is only logged. Unlike requestVmapUrl, no midroll offsets are collected
     * or reported here.
     */
    fun requestVmapXml(vmalXml: String) {
        clear()

        currentAdStep = AD_STEP_PRE

        val parser = VMapParser(vmalXml)
        try {
            currentVmapModel = parser.parse()
            startNextAdVideoOrContentsVideo()
        } catch (e: KTVAdException) {
            if (!listener.onInterceptException(e)) {
                onEmptyAdVideo()
            }
        } catch (e: Exception) {
            AdLog.e(e)
        }
    }

    /**
     * Loads asynchronously. On success the offsets of every midroll are reported before scheduling
     * starts; on an unintercepted failure content starts.
     */
    fun requestVmapUrl(requestUrl: String, requestBody: String, adid: String, isLatEnabled: Boolean) {
        clear()

        currentAdStep = AD_STEP_PRE

        provider.loadVmap(
            requestUrl,
            createVmapRequestHeaderData(adid, isLatEnabled),
            requestBody,
            onSuccess = {
                currentVmapModel = it

                currentVmapModel?.midRollList?.forEach { adBreak ->
                    midRollTimeoffsets.add(adBreak.timeOffset)
                }
                listener.onMidRollTimeoffsets(midRollTimeoffsets)

                startNextAdVideoOrContentsVideo()
            },
            onFail = {
                if (!listener.onInterceptException(it)) {
                    onEmptyAdVideo()
                }
            }
        )
    }

    /**
     * Sends the advertising id and the limit-ad-tracking flag as headers next to JSON request and
     * XML response types.
     */
    private fun createVmapRequestHeaderData(adid: String, isLatEnabled: Boolean): Map<String, String> {
        return hashMapOf<String, String>().apply {
            put("Content-Type", "application/json")
            put("Accept", "application/xml")
            put("ROCKWELL-ADID", adid)
            put("ROCKWELL-ADID-LAT", isLatEnabled.toString())
        }
    }

    /**
     * Selects which VMAP extension break may play on the next mid-step check.
     */
    fun enableExtensionAdBreak() {
        adType = TYPE_ENTER_PLAYER_VIEW
    }

    fun onAdVideoCompleted() {
        tracker.onComplete()
        startNextAdVideoOrContentsVideo()
    }

    fun skipAdVideoOnError() {
        startNextAdVideoOrContentsVideo()
    }

    /**
     * Example: VAST says 15000 ms and the player reports 17000 ms; the gap of 2000 exceeds 1000
     * and 15000 is shorter, so at position 15000 the ad is completed early. A reported 15500 ms
     * leaves the player to finish normally.
     */
    fun onAdVideoMediaTime(positionMs: Long, durationMs: Long) {
        tracker.onProgress(positionMs, durationMs)

        // Complete the ad once the position passes the VAST duration when the player reports a longer one.
        val adDurationMs = parseTime(currentAdDuration)
        // 오차범위는 1sec 미만일땐 동작하지 않음
        if (abs(adDurationMs - durationMs) > 1000 && adDurationMs < durationMs) {
            if (positionMs >= adDurationMs) {
                onAdVideoCompleted()
            }
        }
    }

    fun onAdVideoError(error: String) {
        tracker.onError(error)
    }

    /**
     * Switches to the post step and plays the postroll, or lets the listener finish when none is
     * left.
     */
    fun onContentsVideoCompleted() {
        currentAdStep = AD_STEP_POST
        startNextAdVideoOrContentsVideo()
    }

    // The next midroll check looks for the closest midroll before the seeked position.
    fun setCurrentContentSeekingFromUser() {
        currentContentSeekingFromUser = true
    }

    /**
     * The parameter shadows the field. The old field value is saved as the seek origin before the
     * new position is stored, and that origin later fills SEEKFROM. A position past the duration,
     * or no loaded VMAP, ends the call.
     */
    fun setCurrentContentSeeking(currentContentPositionMs: Long, contentDurationMs: Long) {
        if (contentDurationMs < currentContentPositionMs) {
            return
        }

        val vmapModel = currentVmapModel ?: return

        oldContentPositionMs = this.currentContentPositionMs
        currentContentPositionMs.also { this.currentContentPositionMs = it }.apply {
            // Truncates to whole seconds, e.g. 125900 ms gives 125.
            val currentPositionSec = toInt() / 1000
            findNearestAdBreak(vmapModel.midRollList, currentPositionSec) { offset ->
                if (currentPositionSec >= parseSeconds(offset) && !markedMidrolls.contains(offset)) {
                    // seek from user add controll midroll list 에서 확인할수 있는 것 들어가는 것!!
                    val cMidRoll = vmapModel.midRollList.firstOrNull { it.timeOffset == offset }
                    cMidRoll?.let {
                        prepareAdVideoWithAdBreak(adBreak = it, contentSeekingPositionMs = oldContentPositionMs)
                    } ?: onEmptyAdVideo()
                }
            }
        }
    }

    /**
     * Called when an ad starts so PLAYTIME counts content time since the last ad.
     */
    fun onClearContentRunningTime() {
        if (currentContentRunningTimeMs == 0L) {
            return
        }
        currentContentRunningTimeMs = 0L
    }

    /**
     * With the default delta each call adds 500 ms of running time. Reaching the duration only
     * switches to the post step; the postroll waits for onContentsVideoCompleted. Otherwise every
     * tick in the mid step checks for a due break unless a load is pending.
     */
    fun onContentsVideoMediaTime(currentContentPositionMs: Long, currentContentDurationMs: Long, deltaMs: Long = 500L) {
        currentContentRunningTimeMs += deltaMs
        this.currentContentPositionMs = currentContentPositionMs
        this.currentContentDurationMs = currentContentDurationMs

        if (currentContentPositionMs >= currentContentDurationMs) {
            currentAdStep = AD_STEP_POST
            return
        }
        currentAdStep = AD_STEP_MID

        if (isAdLoading) {
            return
        }

        startNextAdVideoOrContentsVideo()
    }

    fun onClickSkipAdVideo() {
        tracker.onSkip()
        startNextAdVideoOrContentsVideo()
    }

    fun onClickAdMoreForTracking() {
        tracker.onClickAdMore()
    }

    fun onClickAdTextBannerForTracking() {
        tracker.onClickAdTextBanner()
    }

    /**
     * Reports error code "202" when the reported duration differs from the VAST duration by more
     * than one second, and records the impression either way.
     */
    fun onImpressionAdForTracking(reportedMs: Long) {
        val adDurationMs = parseTime(currentAdDuration)

        if (abs(adDurationMs - reportedMs) > 1000) {
            tracker.onError("202")
        }

        tracker.onImpression()
    }

    fun onStartAdVideoForTracking() {
        tracker.onStart()
    }

    fun onResumeAdVideoForTracking() {
        tracker.onResume()
    }

    fun onPauseAdVideoForTracking() {
        tracker.onPause()
    }

    fun onClickAdUnMuteForTracking() {
        tracker.onClickAdUnMute()
    }

    /**
     * Resets all scheduling state and the tracker; each request method calls it before loading.
     */
    fun clear() {
        isAdLoading = false
        currentAdStep = AD_STEP_NONE
        currentVmapModel = null
        currentVastModel = null
        currentContentRunningTimeMs = 0L
        currentContentPositionMs = 0L
        currentContentDurationMs = 0L
        currentContentRestorePositionMs = 0L
        currentContentSeekingFromUser = false
        currentAdCount = 0
        currentAdSequence = 0
        currentAdDuration = null

        oldContentPositionMs = 0L
        adType = TYPE_ENTER_PLAYER_NONE

        markedMidrolls.clear()
        midRollTimeoffsets.clear()

        tracker.clear()
    }

    /**
     * Runs in a fixed order: a missing VMAP goes straight to content handling, then queued VAST
     * ads, then the break for the current step.
     */
    private fun startNextAdVideoOrContentsVideo() {
        val vmapModel = currentVmapModel

        if (vmapModel == null) {
            onEmptyAdVideo()
            return
        }

        currentVastModel?.let {
            prepareAdVideoWithVast(it)
            return
        }

        when (currentAdStep) {
            AD_STEP_PRE -> {
                // Takes preRoll and nulls it in one expression so a later pre-step call finds
                // nothing and starts content.
                vmapModel.preRoll.also { vmapModel.preRoll = null }?.let { prepareAdVideoWithAdBreak(adBreak = it) } ?: onEmptyAdVideo()
            }
            AD_STEP_MID -> {
                // The matched extension is removed before playing so it is used once; the midroll
                // checks below still run in the same call.
                vmapModel.extensions.find { it.type == adType }?.also { vmapModel.extensions.remove(it) }?.apply {
                    adBreak?.let { prepareAdVideoWithAdBreak(adBreak = it) }  ?: onEmptyAdVideo()
                }

                val currentPositionSec = currentContentPositionMs.toInt() / 1000

                // A seek flagged by setCurrentContentSeekingFromUser is handled once, and the
                // normal exact-second check is skipped for that tick.
                if (currentContentSeekingFromUser) {
                    currentContentSeekingFromUser = false

                    findNearestAdBreak(vmapModel.midRollList, currentPositionSec) { offset ->
                        if (currentPositionSec >= parseSeconds(offset) && !markedMidrolls.contains(offset)) {
                            // seek from user add controll midroll list 에서 확인할수 있는 것 들어가는 것!!
                            val cMidRoll = vmapModel.midRollList.firstOrNull { it.timeOffset == offset }
                            cMidRoll?.let {
                                prepareAdVideoWithAdBreak(adBreak = it, contentSeekingPositionMs = oldContentPositionMs)
                            } ?: onEmptyAdVideo()
                        }
                    }

                    return
                }

                // Matches a midroll whose offset parses to the current second. Example: offset
                // "00:05:00" is 300 s, and a tick at 300400 ms gives 300, so it plays. Ticks with
                // no match fall to onEmptyAdVideo.
                if (!markedMidrolls.contains(formatTime(currentContentPositionMs))) {
                    vmapModel.midRollList.firstOrNull { parseSeconds(it.timeOffset) == currentPositionSec }?.let { prepareAdVideoWithAdBreak(adBreak = it) } ?: onEmptyAdVideo()
                }
            }
            AD_STEP_POST -> {
                // Takes postRoll once, as for the preroll.
                vmapModel.postRoll.also { vmapModel.postRoll = null }?.let { prepareAdVideoWithAdBreak(adBreak = it) } ?: onEmptyAdVideo()
            }
        }
    }

    /**
     * Stores the restore position first so every path, including inline VAST, can resume content
     * there. Inline VAST data is used without a request. Otherwise macros in the ad tag URL are
     * filled, e.g. 65500 ms of running time becomes PLAYTIME "65". SEEKFROM stays a literal macro
     * when no seek origin is given.
     */
    private fun prepareAdVideoWithAdBreak(adBreak: AdBreak?, contentSeekingPositionMs: Long = 0) {
        currentContentRestorePositionMs = currentContentPositionMs

        val inlineVastModel = adBreak?.adSource?.vastAdData?.vastModel
        if (inlineVastModel != null) {
            prepareAdVideoWithVast(inlineVastModel)
            return
        }

        val playTimeSec: Long = if (currentContentRunningTimeMs > 0) {
            currentContentRunningTimeMs / 1000
        } else {
            0L
        }

        val url = adBreak?.adSource?.adTagUri?.adTagUri
            ?.replace("[PLAYTIME]", playTimeSec.toString())
            ?.replace("[CONTENTPLAYHEAD]", formatTime(currentContentPositionMs))
            ?.replace("[SEEKFROM]", if (contentSeekingPositionMs > 0) formatTime(contentSeekingPositionMs) else "[SEEKFROM]")

        if (url.isNullOrEmpty()) {
            onEmptyAdVideo()
            return
        }

        isAdLoading = true

        val param = HttpParameter.builder()
            .headers(emptyMap())
            .build()

        provider.loadVast(
            url,
            param,
            onSuccess = {
                when (currentAdStep) {
                    // Only midrolls are marked, and only for a non-empty response, so an empty one
                    // leaves the offset eligible on a later tick within the same second.
                    AD_STEP_MID -> {
                        if (it.vastAdModels.isNotEmpty()) {
                            adBreak?.let { mr -> markedMidrolls.add(mr.timeOffset) }
                            adBreak?.let { mr ->
                                if (midRollTimeoffsets.remove(mr.timeOffset)) {
                                    listener.onMidRollTimeoffsets(midRollTimeoffsets)
                                }
                            }
                        }
                    }
                }
                isAdLoading = false
                currentAdCount = it.vastAdModels.size
                prepareAdVideoWithVast(it)
            },
            onFail = {
                isAdLoading = false

                if (!listener.onInterceptException(it)) {
                    onEmptyAdVideo()
                }
            }
        )
    }

    /**
     * Consumes the model's ads in order. For each ad it drains every creative, sending any text
     * banner to the listener and keeping the last creative and last extension seen. It then
     * updates duration, view data and tracker. When a media URL is picked and the listener call
     * yields a value, it returns and leaves the remaining ads for the next scheduling call. An ad
     * without a usable URL is skipped, and exhausting all ads ends in onEmptyAdVideo.
     */
    private fun prepareAdVideoWithVast(vastModel: VastModel) {

        if (currentVastModel != vastModel) {
            currentVastModel = vastModel
        }

        while (vastModel.vastAdModels.isNotEmpty()) {
            val vastAdModel = vastModel.vastAdModels.removeAt(0)
            var creative: Creative? = null
            var creativeExtension: CreativeExtension? = null

            while (vastAdModel.creatives.isNotEmpty()) {
                creative = vastAdModel.creatives.removeAt(0)

                while (creative.creativeExtensions.isNotEmpty()) {
                    creativeExtension = creative.creativeExtensions.removeAt(0)
                    creativeExtension.textBanner?.let { listener.onChangedSMRAdBanner(it) }
                }
            }

            currentAdDuration = creative?.linear?.duration
            notifyAdControllerViewData(currentAdCount, creative, creativeExtension)

            tracker.setVastModel(vastAdModel, creative, creativeExtension)

            creative?.linear?.mediaFiles
                ?.let { VastMediaFilePicker().apply { targetArea = deviceWidth * deviceHeight }.pickBestUrl(it) }
                ?.also { onClearContentRunningTime() }
                ?.let { listener.onStartAdVideo(it) }
                ?.let { return }
        }

        onEmptyAdVideo()
    }

    /**
     * In the mid step content resumes only if an ad is actually playing, so ticks with no due
     * midroll leave content untouched. The pre step starts content at zero, and the post step
     * finishes all ads.
     */
    private fun onEmptyAdVideo() {
        currentVastModel = null

        when (currentAdStep) {
            AD_STEP_PRE -> {
                listener.onStartContentsVideo(0L)
            }
            AD_STEP_MID -> {
                if (listener.isAdPlaying()) {
                    listener.onStartContentsVideo(currentContentRestorePositionMs)
                }
            }
            AD_STEP_POST -> {
                listener.onFinishAllAdVideo()
            }
        }
    }

    private fun notifyAdControllerViewData(
        adCount: Int,
        creative: Creative?,
        smrCreativeExtension: CreativeExtension?
    ) {
        // A null creative is set directly with value, which requires the main thread; otherwise
        // postValue is used.
        if (creative == null) {
            _adControllerViewData.value = null
            return
        }

        val currentStep = getConvertedCurrentAdStep()
        val linear = creative.linear
        val isClickedAdMore = !linear?.clickThroughUrl.isNullOrEmpty()
        val isClickedAdDetail = !smrCreativeExtension?.imageBanner?.title.isNullOrEmpty()
        val body = linear?.icons?.find { it.program == "source" }?.resourceUrl
        val title = smrCreativeExtension?.imageBanner?.title
        val totalCount = adCount
        // Pre-increment makes the first ad of a request show as 1.
        val currentCount = ++currentAdSequence
        val activeCreativeId = creative.sequence
        val advertiserDescription = smrCreativeExtension?.clickThroughUrl
        val duration = parseTime(creative.linear?.duration)
        // Skip offset converted to seconds for the close button timing.
        val categoryCloseSec = parseSeconds(creative.linear?.skipOffset?.rawOffset)
        val adMoreUrl = linear?.clickThroughUrl
        val adTextBannerUrl = smrCreativeExtension?.imageBanner?.clickThroughUrl

        _adControllerViewData.postValue(
            KTVAdControllerViewData(
                currentStep,
                isClickedAdMore,
                isClickedAdDetail,
                body,
                title,
                totalCount,
                currentCount,
                activeCreativeId,
                advertiserDescription,
                duration,
                categoryCloseSec,
                adMoreUrl,
                adTextBannerUrl
            )
        )
    }

    /**
     * Returns the same numbers as the AD_STEP constants, with -1 for any other step.
     */
    private fun getConvertedCurrentAdStep() : Int {
        return when (currentAdStep) {
            AD_STEP_PRE ->
                0
            AD_STEP_MID ->
                1
            AD_STEP_POST ->
                2
            else ->
                -1
        }
    }

    /**
     * Restricts values assigned to adType to the two type strings for lint checks; it is not kept
     * at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(TYPE_ENTER_PLAYER_NONE, TYPE_ENTER_PLAYER_VIEW)
    annotation class Type

    companion object {
        /**
         * Step values shared by currentAdStep and the view data's step field.
         */
        const val AD_STEP_NONE = -1
        const val AD_STEP_PRE = 0
        const val AD_STEP_MID = 1
        const val AD_STEP_POST = 2

        private const val TYPE_ENTER_PLAYER_NONE = "none"
        private const val TYPE_ENTER_PLAYER_VIEW = "enterPlayerView"
    }
}
