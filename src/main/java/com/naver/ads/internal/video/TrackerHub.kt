/*
 * Sends VAST tracking requests for one resolved ad. Each public track call first builds a macro
 * map with replaceMacros. Some calls send ad-level URL lists straight through VastTrackingHelper:
 * impression, error, viewable and verification-not-executed. The rest forward the map to the
 * CreativeTracker created for that creative at construction. Three pieces of mutable state are
 * shared across calls: playhead, written by updateProgress and read by replaceMacros, and the
 * one-shot flags for the impression and viewable sends.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.raw.Verification
import unnamed.AdEventType
import unnamed.AdProgress

internal open class TrackerHub(
    val ad: ResolvedAd,
    val macros: Map<String, String> = mapOf()
) {
    /**
     * Formatted current position, null until the first updateProgress with a positive time. Until
     * then, linear creatives get no ADPLAYHEAD macro.
     */
    var playhead: String? = null
    /**
     * Once true, later trackImpression calls skip the ad-level impression URLs but still fire
     * creativeView.
     */
    var impressionTracked = false
    var started = false
    /**
     * One-shot guard for the viewable URLs sent from updateProgress.
     */
    var viewableTracked = false
    var trackerListener: TrackerListener? = null
        private set
    /**
     * One tracker per creative, keyed by the creative itself. A creative that is not a key in this
     * map makes every forwarding track call a no-op.
     */
    val creativeTrackers = ad.creatives.associateWith { creative ->
            CreativeTracker(creative)
        }
    /**
     * When null, updateProgress never sends viewable URLs.
     */
    val viewableImpression = ad.viewableImpression

    fun interface TrackerListener {
        fun onAdEvent(event: AdEventType)
    }

    // 매크로 치환
    fun replaceMacros(
        creative: ResolvedCreative?,
        additionalMacros: Map<String, String>? = null,
    ): Map<String, String> {
        // Later puts overwrite earlier ones. additionalMacros override the constructor macros, and
        // the derived keys below override both.
        val map = mutableMapOf<String, String>()
        map.putAll(macros)
        additionalMacros?.let { map.putAll(it) }
        if (creative is ResolvedLinear) {
            // Only the first media file supplies ASSETURI.
            creative.mediaFiles.takeIf { it.isNotEmpty() }?.let { mediaFiles ->
                map["ASSETURI"] = mediaFiles[0].uri
            }
            playhead?.let { map["ADPLAYHEAD"] = it }
        }
        // Each id becomes registry and value joined by a space, and ids are joined by commas. For
        // example, ids (A, 1) and (B, 2) give "A 1,B 2".
        creative?.universalAdIds?.takeIf { it.isNotEmpty() }?.let {
            map["UNIVERSALADID"] = it.joinToString(",") { id ->
                "${id.idRegistry} ${id.value}"
            }
        }
        ad.sequence?.let { map["PODSEQUENCE"] = it.toString() }
        // ADTYPE is set on every call, even when creative is null.
        map["ADTYPE"] = ad.adType.name
        ad.categories.takeIf { it.isNotEmpty() }?.let { map["ADCATEGORIES"] = it.map { category -> category.categoryCode }.joinToString(",") }
        ad.blockedAdCategories.takeIf { it.isNotEmpty() }?.let { map["BLOCKEDADCATEGORIES"] = it.joinToString(",") }
        return map
    }

    /**
     * Looks up the vendor separately in the ad's own verifications and in those derived from
     * extensions. A vendor found in both sends two requests, and only the first match in each list
     * is used.
     */
    fun trackVerificationNotExecuted(
        creative: ResolvedCreative,
        vendor: String,
        additionalMacros: Map<String, String>? = null
    ) {
        ad.adVerifications.firstOrNull { it.vendor == vendor }
            ?.verificationNotExecutedUrl?.let { url ->
                VastTrackingHelper.send(url, replaceMacros(creative, additionalMacros))
            }
        val extensionVerifications = mutableListOf<Verification>()
        ad.extensions.forEach { ext ->
            extensionVerifications.addAll(ext.toVerifications())
        }
        extensionVerifications.firstOrNull { it.vendor == vendor }
            ?.verificationNotExecutedUrl?.let { url ->
                VastTrackingHelper.send(url, replaceMacros(creative, additionalMacros))
            }
    }

    // 노출 트랙킹
    fun trackImpression(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        // Built before the guard so the impression URLs and creativeView get the same map.
        val macro = replaceMacros(creative, additionalMacros)
        if (!impressionTracked) {
            impressionTracked = true
            VastTrackingHelper.sendAll(ad.impressionUrlTemplates, macro)
        }
        // For an unknown creative, the impression may still be sent while creativeView is skipped.
        val trackers = getCreativeTrackers(creative)
        trackers?.trackCreativeView(macro)
    }

    // 애드 수축 트랙킹
    fun trackAdCollapse(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        getCreativeTrackers(creative)
            ?.trackAdCollapse(replaceMacros(creative, additionalMacros))
    }

    // 애드 확장 트랙킹
    fun trackAdExpand(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        getCreativeTrackers(creative)
            ?.trackAdExpand(replaceMacros(creative, additionalMacros))
    }

    // 클릭 트랙킹
    fun trackClick(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        getCreativeTrackers(creative)
            ?.fireClickTrackers(replaceMacros(creative, additionalMacros))
    }

    // 닫기 버튼 클릭 트랙킹
    fun trackClose(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        getCreativeTrackers(creative)
            ?.trackClose(replaceMacros(creative, additionalMacros))
    }

    // 광고 완료 트랙킹
    fun trackComplete(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        getCreativeTrackers(creative)
            ?.trackComplete(replaceMacros(creative, additionalMacros))
    }

    // 에러 트랙킹
    fun trackError(creative: ResolvedCreative?, additionalMacros: Map<String, String>? = null) {
        // Accepts a null creative, since error URLs belong to the ad and no creative tracker is
        // involved.
        VastTrackingHelper.sendAll(ad.errorUrlTemplates, replaceMacros(creative, additionalMacros))
    }

    // 전체화면 해지 트랙킹
    fun trackExitFullscreen(
        creative: ResolvedCreative,
        additionalMacros: Map<String, String>? = null
    ) {
        getCreativeTrackers(creative)
            ?.trackExitFullscreen(replaceMacros(creative, additionalMacros))
    }

    // 전체화면 트랙킹
    fun trackFullscreen(
        creative: ResolvedCreative,
        additionalMacros: Map<String, String>? = null
    ) {
        getCreativeTrackers(creative)
            ?.trackEnterFullscreen(replaceMacros(creative, additionalMacros))
    }

    // 애드 로딩 트랙킹
    fun trackLoaded(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        getCreativeTrackers(creative)
            ?.trackLoaded(replaceMacros(creative, additionalMacros))
    }

    // 최소화 버튼 클릭 트랙킹
    fun trackMinimize(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        getCreativeTrackers(creative)
            ?.trackMinimize(replaceMacros(creative, additionalMacros))
    }

    // 음소거 상태 트랙킹
    fun trackMute(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        getCreativeTrackers(creative)
            ?.trackMute(replaceMacros(creative, additionalMacros))
    }

    // 애드 미사용 트랙킹
    fun trackNotUsed(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        getCreativeTrackers(creative)
            ?.trackNotUsed(replaceMacros(creative, additionalMacros))
    }

    // 기타 애드 상호작용 트랙킹
    fun trackOtherAdInteraction(
        creative: ResolvedCreative,
        additionalMacros: Map<String, String>? = null
    ) {
        getCreativeTrackers(creative)
            ?.trackOtherInteraction(replaceMacros(creative, additionalMacros))
    }

    // 일시중지 트랙킹
    fun trackPause(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        getCreativeTrackers(creative)
            ?.trackPause(replaceMacros(creative, additionalMacros))
    }

    // 플레이어 수축 트랙킹
    fun trackPlayerCollapse(
        creative: ResolvedCreative,
        additionalMacros: Map<String, String>? = null
    ) {
        getCreativeTrackers(creative)
            ?.trackCollapse(replaceMacros(creative, additionalMacros))
    }

    // 플레이어 확장 트랙킹
    fun trackPlayerExpand(
        creative: ResolvedCreative,
        additionalMacros: Map<String, String>? = null
    ) {
        getCreativeTrackers(creative)
            ?.trackExpand(replaceMacros(creative, additionalMacros))
    }

    // 재생 트랙킹
    fun trackResume(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        getCreativeTrackers(creative)
            ?.trackResume(replaceMacros(creative, additionalMacros))
    }

    // 되감기 트랙킹
    fun trackRewind(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        getCreativeTrackers(creative)
            ?.trackRewind(replaceMacros(creative, additionalMacros))
    }

    // 애드 스킵 트랙킹
    fun trackSkip(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        getCreativeTrackers(creative)
            ?.trackSkip(replaceMacros(creative, additionalMacros))
    }

    // 음소거 해제 트랙킹
    fun trackUnmute(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        getCreativeTrackers(creative)
            ?.trackUnmute(replaceMacros(creative, additionalMacros))
    }

    // 초대수락 트랙킹
    fun trackAcceptInvitation(creative: ResolvedCreative, additionalMacros: Map<String, String>? = null) {
        getCreativeTrackers(creative)
            ?.trackAcceptInvitation(replaceMacros(creative, additionalMacros))
    }

    /**
     * Refreshes playhead and may fire the one-time viewable URLs, then forwards the progress to
     * the creative tracker.
     */
    fun updateProgress(
        creative: ResolvedCreative,
        progressUpdate: AdProgress,
        additionalMacros: Map<String, String>? = null
    ) {
        val progress = progressUpdate.currentTimeMs
        // A non-positive time leaves playhead and the viewable state untouched, but trackProgress
        // below still runs.
        if (progress > 0) {
            // Updated before any macro map is built here, so the viewable send and trackProgress
            // both see the new ADPLAYHEAD.
            playhead = TimeFormatter.format(progress)
            viewableImpression?.let {
                // Fires on the first positive update at or past 2000 ms. For example, updates at
                // 1500 then 2100 then 3000 send only at 2100.
                if (!viewableTracked && progress >= 2000L) {
                    viewableTracked = true
                    VastTrackingHelper.sendAll(it.viewable, replaceMacros(creative, additionalMacros))
                }
            }
        }
        getCreativeTrackers(creative)
            ?.trackProgress(progressUpdate, replaceMacros(creative, additionalMacros))
    }

    /**
     * Plain map lookup, so the result depends on the creative's equality with a key in
     * creativeTrackers.
     */
    fun getCreativeTrackers(creative: ResolvedCreative): CreativeTracker? {
        return creativeTrackers[creative]
    }

    fun trackOverlayViewDuration(
        creative: ResolvedCreative,
        formattedDuration: String,
        additionalMacros: Map<String, String>? = null
    ) {
        getCreativeTrackers(creative)
            ?.trackOverlayViewDuration(formattedDuration, replaceMacros(creative, additionalMacros))
    }

    /**
     * Stores the listener and pushes it to every creative tracker. All trackers exist from
     * construction, so none is missed.
     */
    fun setTrackerListener(trackerListener: TrackerListener) {
        this.trackerListener = trackerListener
        creativeTrackers.forEach { (_, creativeTracker) ->
            creativeTracker.setTrackerListener(trackerListener)
        }
    }
}
