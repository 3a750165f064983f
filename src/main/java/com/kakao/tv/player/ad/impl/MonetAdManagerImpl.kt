/*
 * Drives ad playback for a video player. VMAP entries are keyed "start", "end" or a mid-roll time
 * string, and each becomes one VAST request when content starts, reaches that time or completes.
 * The fetched VAST comes back through bindAdData and its ad list is played one ad at a time: the
 * head is popped and a picked media URL is handed to the host listener. Player callbacks
 * (prepared, play, pause, resume, complete, skip, clicks and media time) emit MonetAdEvent types
 * to the single registered listener and send tracking URLs through the request queue. When no
 * playable ad is left, the controller view is hidden and a content resume is requested.
 */
package com.kakao.tv.player.ad.impl

import android.content.Context
import android.view.View
import com.kakao.tv.player.ad.MonetAdEvent
import com.kakao.tv.player.ad.MonetAdFactory
import com.kakao.tv.player.ad.MonetAdManager
import com.kakao.tv.player.ad.model.ADBanner
import com.kakao.tv.player.ad.model.TrackingEventType
import com.kakao.tv.player.ad.model.VMapModel
import com.kakao.tv.player.ad.model.VastAdModel
import com.kakao.tv.player.ad.model.VastModel
import com.kakao.tv.player.ad.util.VastMediaFilePicker
import com.kakao.tv.player.ad.widget.MonetAdControllerLayout
import com.kakao.tv.player.helper.sendTracking
import com.kakao.tv.player.network.request.queue.RequestQueue
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.player.utils.TimeUtil
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * 상태별 Callback 처리를 전담하는 Class
 */
class MonetAdManagerImpl(
        private val context: Context,
        private val requestQueue: RequestQueue,
        private val monetAdRequestListener: MonetAdRequestImpl.OnMonetAdRequestListener,
        private val monetAdManagerListener: OnMonetAdManagerListener
) : MonetAdManager {

    /**
     * Ad position code. It is 1 after init; requestVast sets 2 for pre-roll, 3 for mid-roll and 4
     * for post-roll, based on the VMAP key.
     */
    var adType: Int = 1
    /**
     * Progress fraction (0..1) at which the last quartile event fired. preparedCallback resets it
     * to 0 so each new ad starts its quartile checks from zero.
     */
    private var prevProgress: Float = 0f
    /**
     * Pending VMAP entries. A key is removed as soon as its VAST is requested, so each entry
     * triggers at most one request.
     */
    private val adVMapData = ConcurrentHashMap<String, VMapModel>() // adTagUrl에 의한 시간
    /**
     * Fetched VAST whose vastAdModels list is consumed from the front as ads play.
     */
    private var currentVastModel: VastModel? = null
    /**
     * Ad now playing, taken from the head of currentVastModel's list. Until one is chosen, the
     * getters below return 0, "" or null.
     */
    private var currentPlayedVastData: VastAdModel? = null
    /**
     * Progress tracking URLs keyed by whole seconds of ad time; each entry is removed when it is
     * sent.
     */
    private var progressEvent: MutableMap<Int, List<String>>? = null

    val skipTime: Int
        get() = currentPlayedVastData?.skipOffsetTime ?: 0

    val adInfoUrl: String
        get() = currentPlayedVastData?.clickThroughUrl ?: ""

    val isAdVideoPlaying: Boolean
        get() = monetAdManagerListener.isAdVideoPlaying

    val textBanner: ADBanner?
        get() = currentPlayedVastData?.adBanner

    val adBanner: ADBanner?
        get() = currentVastModel?.adBanner

    val advertiserInfo: String?
        get() = currentPlayedVastData?.advertiserDesc

    val adCount: Int
        get() = currentVastModel?.adCount ?: 0

    val adSequence: String?
        get() = currentPlayedVastData?.sequence

    // 광고 리스너
    private var listener: MonetAdEvent.OnMonetAdEventListener? = null

    /**
     * Only one listener is kept, so a second call replaces the first.
     */
    override fun addOnMonetAdEventListener(listener: MonetAdEvent.OnMonetAdEventListener) {
        this.listener = listener
    }

    /**
     * 광고 데이터, 상태 값 설정
     *
     * @param manager 이전 광고 매니저
     */
    override fun obtainData(manager: MonetAdManager) {
        // State is copied only from another MonetAdManagerImpl; any other implementation is
        // ignored. VMAP and progress entries are merged into this manager's maps, while the VAST
        // model and played ad references are shared with the old manager.
        if (manager is MonetAdManagerImpl) {
            this.prevProgress = manager.prevProgress
            this.adType = manager.adType
            this.adVMapData.putAll(manager.adVMapData)
            this.currentVastModel = manager.currentVastModel
            this.currentPlayedVastData = manager.currentPlayedVastData
            manager.progressEvent?.let {
                if (this.progressEvent == null) {
                    this.progressEvent = ConcurrentHashMap()
                }
                this.progressEvent?.putAll(it)
            }
        }
    }

    /**
     * Clears pending VMAP entries but keeps the current VAST model and the played ad.
     */
    override fun init() {
        adType = 1
        adVMapData.clear()
    }

    override fun start() {
        monetAdManagerListener.onPlayAdVideo()
    }

    override fun pause() {
        monetAdManagerListener.onPauseAdVideo()
    }

    override fun destroy() {
        monetAdManagerListener.destroyManager()
    }

    override fun stopTracking() {
    }

    /**
     * Returns true only when a post-roll request was started. It returns false when no "end" entry
     * remains, including after that entry was already used.
     */
    override fun contentComplete(): Boolean {
        //post-roll
        if (adVMapData.containsKey("end")) {
            requestVast("end")
            return true
        }
        return false
    }

    override fun contentsPlayPause() {
    }

    override fun contentsPlayStart() {
    }

    /**
     * 실시간으로 영상시간을 체크하는 메소드
     *
     * @param position     현재 미디어 영상 시간(milliseconds)
     * @param bufferedPosition 버퍼링 된 영상 시간(milliseconds)
     * @param duration     전체 미디어 영상 시간(milliseconds)
     */
    override fun onMediaTime(position: Long, bufferedPosition: Long, duration: Long) {
        // Quartile tracking runs only while an ad video plays, and mid-roll checks run only while
        // one does not, so each call does at most one of the two.
        processAdTracking(position, duration)
        processMidRollTracking(position)
    }

    /**
     * vmap data 매핑
     *
     * @param vmapData vmap map 데이터
     */
    fun bindVmapData(vmapData: Map<String, VMapModel>) {
        // Replaces any earlier VMAP. A pre-roll is requested right away; otherwise content
        // resumes. An empty map also reports EMPTY_AD first. Mid-roll and post-roll entries wait
        // for onMediaTime and contentComplete.
        adVMapData.clear()
        adVMapData.putAll(vmapData)
        if (!adVMapData.isEmpty()) {
            if (adVMapData.containsKey("start")) {
                requestVast("start")
            } else {
                sendContentsResumeRequest()
            }
        } else {
            listener?.onMonetAdEvent(MonetAdEvent.Type.EMPTY_AD)
            sendContentsResumeRequest()
        }
    }

    /**
     * adTagUri 를 기반으로 vast 요청
     *
     * @param key 데이터를 가져오고 삭제 할 인자
     */
    private fun requestVast(key: String) {
        // A missing key is a no-op, so repeated triggers for an already used key do nothing.
        if (!adVMapData.containsKey(key)) {
            return
        }

        val vmapModel = adVMapData[key]
        val adTagUri = vmapModel?.adTagUri?.adTagUri
        // The key is removed before the request runs, so the repeated onMediaTime calls cannot
        // start the same request twice.
        adVMapData.remove(key)

        // pre-roll: 2, post-roll: 4, mid-roll: 3
        adType = when (key) {
            "start" -> 2
            "end" -> 4
            else -> {
                // Any key other than "start" or "end" is treated as a mid-roll time key.
                3
            }
        }

        (MonetAdFactory.createMonetAdRequest(requestQueue) as? MonetAdRequestImpl)
                ?.apply {
                    // The result goes to monetAdRequestListener, not to this class. If the factory
                    // returns something other than MonetAdRequestImpl, no request is sent.
                    addOnMonetAdRequestListener(monetAdRequestListener)
                    adTagUrl = adTagUri
                    runRequest()
                }

    }

    /**
     * Entry point for a fetched VAST. BIND_AD_BANNER is sent only when the VAST carries a banner;
     * then the first ad is started, or content resumes if none can be.
     */
    internal fun bindAdData(vastModel: VastModel) {
        currentVastModel = vastModel

        val adBannerImpl: ADBanner? = vastModel.adBanner

        if (adBannerImpl != null) {
            listener?.onMonetAdEvent(MonetAdEvent.Type.BIND_AD_BANNER)
        }

        if (!requestAdCurrentVastModel()) {    // 상위 vast 에 광고가 없을 경우
            sendContentsResumeRequest()
        }
    }


    private fun requestAdFromAdList(prevRetryCount: Int) {
        if (!requestAdCurrentVastModel()) {    // 상위 vast 에 광고가 없을 경우
            sendContentsResumeRequest()
        }
    }

    /**
     * Pops the next ad and starts loading it, returning true only when a media URL was picked. An
     * ad with no media files or no picked URL is still removed and still reported as
     * CONTENT_PAUSE_REQUESTED. The method then returns false, and callers resume content without
     * trying the rest of the list.
     */
    private fun requestAdCurrentVastModel(): Boolean {
        currentVastModel?.let { vastModel ->
            if (!vastModel.vastAdModels.isEmpty()) { // 광고가 있는경우
                listener?.onMonetAdEvent(MonetAdEvent.Type.CONTENT_PAUSE_REQUESTED)

                currentPlayedVastData = vastModel.vastAdModels.removeAt(0)
                progressEvent = currentPlayedVastData?.progressTrackingEvent
                val files = currentPlayedVastData?.mediaFiles

                if (!files.isNullOrEmpty()) {
                    monetAdManagerListener.controllerView?.initAdController()
                    VastMediaFilePicker(context).pickMediaFileUrl(files)?.let {
                        monetAdManagerListener.onLoadAdVideoUrl(it) // 광고 요청
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Called wherever the ad flow ends: empty VMAP, no playable ad, playback error, or an
     * exhausted ad list.
     */
    private fun sendContentsResumeRequest() {
        // 컨트롤러 뷰 숨기기
        monetAdManagerListener.controllerView?.visibility = View.GONE
        listener?.onMonetAdEvent(MonetAdEvent.Type.CONTENT_RESUME_REQUESTED)
    }

    override fun completeCallback(position: Long) {
        // Milliseconds are truncated to whole seconds to match progressEvent keys; for example,
        // 15400 ms becomes key 15.
        sendProgressEventTracking(position / 1000)
        listener?.onMonetAdEvent(MonetAdEvent.Type.COMPLETED)
        val trackingUrls = currentPlayedVastData?.getTrackingByType(TrackingEventType.COMPLETE)
        trackingUrls?.forEach {
            PlayerLog.d("tracking: complete url=$it")
        }
        requestQueue.sendTracking(trackingUrls)
        currentPlayedVastData?.removeTrackingByType(TrackingEventType.COMPLETE)

        // Completion chains to the next ad in the same VAST; content resumes only when none is
        // playable.
        if (!requestAdCurrentVastModel()) {
            sendContentsResumeRequest()
        }
    }

    private fun sendProgressEventTracking(position: Long) {
        // Only the key for exactly this second is sent and removed, so a key is sent only when a
        // call lands on that second.
        if (progressEvent != null && !progressEvent?.isEmpty()!!) {
            val trackingUrls = progressEvent?.remove(position.toInt())
            trackingUrls?.forEach {
                PlayerLog.d("tracking: key=$position, url=$it")
            }
            requestQueue.sendTracking(trackingUrls)
        }
    }

    override fun preparedCallback() {
        // Resets quartile progress for the newly prepared ad.
        prevProgress = 0f
        PlayerLog.i("MonetAd PREPARED - SEND IMPRESSION")

        currentPlayedVastData?.let { vastData ->
            vastData.impressionTrackingUrls.forEach {
                PlayerLog.d("tracking: prepared callback url=$it")
            }

            requestQueue.sendTracking(vastData.impressionTrackingUrls)
            // Impression lists are replaced with empty lists after sending, so a second prepared
            // callback for the same ad sends nothing again. The ad's own banner and the VAST-level
            // banner are each handled this way.
            vastData.impressionTrackingUrls = ArrayList()

            vastData.adBanner?.let {
                it.impressionTrackingUrls?.forEach {
                    PlayerLog.d("tracking: impression ad banner 1 url=$it")
                }
                requestQueue.sendTracking(it.impressionTrackingUrls)
                it.impressionTrackingUrls = ArrayList()
            }
        }

        currentVastModel?.let {
            it.adBanner?.let {
                it.impressionTrackingUrls?.forEach {
                    PlayerLog.d("tracking: impression ad banner 2 url=$it")
                }
                requestQueue.sendTracking(it.impressionTrackingUrls)
                it.impressionTrackingUrls = ArrayList()
            }
        }


        listener?.onMonetAdEvent(MonetAdEvent.Type.LOADED)
    }

    override fun playCallback() {
        listener?.onMonetAdEvent(MonetAdEvent.Type.STARTED)
        val trackingUrls = currentPlayedVastData?.getTrackingByType(TrackingEventType.START)
        trackingUrls?.forEach {
            PlayerLog.d("tracking: start url=$it")
        }
        requestQueue.sendTracking(trackingUrls)

        currentPlayedVastData?.removeTrackingByType(TrackingEventType.START)
    }

    /**
     * Pause URLs are not removed, so they are sent on every pause.
     */
    override fun pauseCallback() {
        listener?.onMonetAdEvent(MonetAdEvent.Type.PAUSED)
        val trackingUrls = currentPlayedVastData?.getTrackingByType(TrackingEventType.PAUSE)
        trackingUrls?.forEach {
            PlayerLog.d("tracking: pause url=$it")
        }
        requestQueue.sendTracking(trackingUrls)
    }

    override fun resumeCallback() {
        listener?.onMonetAdEvent(MonetAdEvent.Type.RESUMED)
        // Resume URLs are likewise kept and sent on every resume.
        val trackingUrls = currentPlayedVastData?.getTrackingByType(TrackingEventType.RESUME)
        trackingUrls?.forEach {
            PlayerLog.d("tracking: resume url=$it")
        }
        requestQueue.sendTracking(trackingUrls)
    }

    override fun errorCallback() {
        sendContentsResumeRequest()
    }

    override fun contentsPlayComplete(): Boolean {
        return contentComplete()
    }

    /**
     * Skip stops the ad through the host, then moves to the next ad or resumes content, the same
     * path as completion.
     */
    fun skipAdButtonClickEvent() {
        monetAdManagerListener.skipAd()
        listener?.onMonetAdEvent(MonetAdEvent.Type.SKIPPED)

        val trackingUrls = currentPlayedVastData?.getTrackingByType(TrackingEventType.SKIP)
        trackingUrls?.forEach {
            PlayerLog.d("tracking: skip button click url=$it")
        }
        requestQueue.sendTracking(trackingUrls)
        currentPlayedVastData?.removeTrackingByType(TrackingEventType.SKIP)

        if (!requestAdCurrentVastModel()) {
            sendContentsResumeRequest()
        }
    }

    fun moreButtonClickEvent() {
        listener?.onMonetAdEvent(MonetAdEvent.Type.CLICKED)
        // Click URLs are kept, so every click is tracked again.
        val clickTrackingUrls = currentPlayedVastData?.clickTrackingUrls
        clickTrackingUrls?.forEach {
            PlayerLog.d("tracking: more button click url=$it")
        }
        requestQueue.sendTracking(clickTrackingUrls)
    }

    fun pauseButtonClick() {
        monetAdManagerListener.onPauseAdVideo()
    }

    fun resumeButtonClick() {
        monetAdManagerListener.onResumeAdVideo()
    }

    /**
     * Banner click URLs are kept and sent on every banner click.
     */
    fun adBannerClickEvent() {
        listener?.onMonetAdEvent(MonetAdEvent.Type.AD_BANNER_CLICKED)
        val clickThrough = currentPlayedVastData?.adBanner?.clickTrackingUrls
        requestQueue.sendTracking(clickThrough)
    }

    /**
     * Progress is position divided by duration; for example, 7500 of 30000 ms gives 0.25, which
     * fires the first quartile at >= 0.25. Midpoint and third quartile need values strictly above
     * 0.5 and 0.75. Only one branch runs per call, and prevProgress jumps to the current progress.
     * A jump from 0.1 to 0.8 therefore fires only the first quartile, and the later quartiles for
     * that ad are passed over.
     */
    private fun processAdTracking(position: Long, duration: Long) {
        if (!isAdVideoPlaying) return

        val progress = position.toFloat() / duration

        when {
            prevProgress < 0.25f && progress >= 0.25f -> {
                listener?.onMonetAdEvent(MonetAdEvent.Type.FIRST_QUARTILE)
                val trackingUrls = currentPlayedVastData?.getTrackingByType(TrackingEventType.FIRST_QUARTILE)
                trackingUrls?.forEach {
                    PlayerLog.d("tracking: preview < 0.25f && progress >= 0.25f, url=$it")
                }
                requestQueue.sendTracking(trackingUrls)

                currentPlayedVastData?.removeTrackingByType(TrackingEventType.FIRST_QUARTILE)
                prevProgress = progress
            }
            prevProgress < 0.5f && progress > 0.5f -> {
                listener?.onMonetAdEvent(MonetAdEvent.Type.MIDPOINT)
                val trackingUrls = currentPlayedVastData?.getTrackingByType(TrackingEventType.MIDPOINT)
                trackingUrls?.forEach {
                    PlayerLog.d("tracking: preview < 0.50f && progress > 0.50f, url=$it")
                }
                requestQueue.sendTracking(trackingUrls)

                currentPlayedVastData?.removeTrackingByType(TrackingEventType.MIDPOINT)
                prevProgress = progress
            }
            prevProgress < 0.75f && progress > 0.75f -> {
                listener?.onMonetAdEvent(MonetAdEvent.Type.THIRD_QUARTILE)
                val trackingUrls = currentPlayedVastData?.getTrackingByType(TrackingEventType.THIRD_QUARTILE)
                trackingUrls?.forEach {
                    PlayerLog.d("tracking: preview < 0.75f && progress > 0.75f, url=$it")
                }
                requestQueue.sendTracking(trackingUrls)
                currentPlayedVastData?.removeTrackingByType(TrackingEventType.THIRD_QUARTILE)
                prevProgress = progress
            }
        }

        // Per-second progress URLs are checked on every playing tick, independent of the quartile
        // branches.
        sendProgressEventTracking(position / 1000)

        // Fires only when a media-time call reports exactly 30000 ms.
        if (position == 30000L) {
            val trackingUrls = currentPlayedVastData?.getTrackingByType(TrackingEventType.THIRTY_SECONDS)
            trackingUrls?.forEach {
                PlayerLog.d("tracking: 30 second, url=$it")
            }
            requestQueue.sendTracking(trackingUrls)

            currentPlayedVastData?.removeTrackingByType(TrackingEventType.THIRTY_SECONDS)
        }
    }

    /**
     * Runs only while content, not an ad, is playing. A "start" entry still present once position
     * passes 0 ms is requested before any mid-roll.
     */
    private fun processMidRollTracking(position: Long) {
        if(isAdVideoPlaying) return

        when {
            position > 0L && adVMapData.containsKey("start") -> requestVast("start")
            !adVMapData.isEmpty() -> {
                // mid-roll 키는 시간 문자열이므로 초로 변환해 비교한다.
                for (key in adVMapData.keys) {
                    if(key == "start" || key == "end") {
                        continue
                    }

                    // A mid-roll fires once position passes the key's time in whole seconds. For
                    // example, a key converting to 300 fires at the first call with position >=
                    // 301000 ms. The method returns after one request, so only one mid-roll starts
                    // per call; when several are overdue, the first key in map iteration order
                    // wins.
                    if((position / 1000) > TimeUtil.stringToSeconds(key)) {
                        requestVast(key)
                        return
                    }
                }
            }
        }
    }

    /**
     * Host player hooks. isAdVideoPlaying decides whether onMediaTime tracks ad progress or checks
     * for mid-rolls, and controllerView is hidden when content resumes.
     */
    interface OnMonetAdManagerListener {
        val isAdVideoPlaying: Boolean
        val controllerView: MonetAdControllerLayout?

        fun destroyManager()
        fun onLoadAdVideoUrl(url: String)
        fun skipAd()
        fun onPlayAdVideo()
        fun onPauseAdVideo()
        fun onResumeAdVideo()
    }
}
