/*
 * Fires VAST tracking URLs for one resolved creative, either on explicit player events or as
 * playback progress crosses time offsets. The creative's tracking entries are copied into a
 * mutable list that both fireEvent and updateProgress consume. Entries are removed once sent, so
 * one-shot events fire at most once per tracker. updateProgress also raises start and quartile
 * callbacks on the optional listener, guarded by flags that reset when playback jumps back near
 * the start. Every request goes through VastTrackingHelper, which expands macros and hands the
 * requests to a background task.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.ResolvedIcon
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.ResolvedNonLinear
import com.naver.ads.video.vast.raw.Tracking
import unnamed.AdEventType
import unnamed.AdProgress
import com.naver.ads.video.vast.raw.TrackingEvent

class CreativeTracker(
    val creative: ResolvedCreative
) : Parcelable {

    var trackerListener: AdEventTracker.TrackerListener? = null

    /**
     * These flags let each listener event fire once per pass, and updateProgress clears them when
     * playback restarts.
     */
    private var started = false
    private var firstQuartileReached = false
    private var midpointReached = false
    private var thirdQuartileReached = false

    /**
     * Both lists are copies taken at construction, so removals here leave the creative's own lists
     * untouched.
     */
    private val clickTrackingUrls: MutableList<String> = ArrayList(creative.clickTrackingUrlTemplates)
    private val trackingEvents: MutableList<Tracking> = ArrayList(creative.trackingEvents)
    /**
     * Starting at Long.MIN_VALUE means the first progress update can never look like a rewind.
     */
    private var lastPlayhead: Long = Long.MIN_VALUE

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreativeTracker> = CreativeTrackerParcelCreator()
    }

    /**
     * Only the creative is written to the Parcel, so a restored tracker starts with all flags
     * cleared, the full tracking list and no listener.
     */
    class CreativeTrackerParcelCreator : Parcelable.Creator<CreativeTracker> {
        override fun createFromParcel(parcel: Parcel): CreativeTracker {
            return CreativeTracker(
                parcel.readParcelable<ResolvedCreative>(CreativeTracker::class.java.classLoader)!!
            )
        }
        override fun newArray(size: Int): Array<CreativeTracker?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(creative, flags)
    }

    fun fireClickTrackersForIcon(icon: ResolvedIcon, macros: Map<String, String> = emptyMap()) {
        fireUrls(icon.clickTrackingUrlTemplates, macros)
    }

    fun fireImpressionTrackersForIcon(icon: ResolvedIcon, macros: Map<String, String> = emptyMap()) {
        fireUrls(icon.impressionUrlTemplates, macros)
    }

    fun trackAcceptInvitation(macros: Map<String, String?>) {
        fireEvent(TrackingEvent.ACCEPT_INVITATION, macros)
    }

    fun trackAdCollapse(macros: Map<String, String?>) {
        // Ad collapse and expand are sent only for non-linear creatives; for any other creative
        // the call does nothing.
        if (creative is ResolvedNonLinear) {
            fireEvent(TrackingEvent.AD_COLLAPSE, macros)
        }
    }

    fun trackAdExpand(macros: Map<String, String?>) {
        if (creative is ResolvedNonLinear) {
            fireEvent(TrackingEvent.AD_EXPAND, macros)
        }
    }

    fun trackClose(macros: Map<String, String?>) {
        // Linear creatives report CLOSE_LINEAR and non-linear ones report CLOSE; any other
        // creative type sends nothing.
        if (creative is ResolvedLinear) {
            fireEvent(TrackingEvent.CLOSE_LINEAR, macros)
        } else if (creative is ResolvedNonLinear) {
            fireEvent(TrackingEvent.CLOSE, macros)
        }
    }

    fun trackComplete(macros: Map<String, String?>) {
        fireEvent(TrackingEvent.COMPLETE, macros)
    }

    fun trackCollapse(macros: Map<String, String?>) {
        trackPlayerExpandState(false, macros)
    }

    fun trackEnterFullscreen(macros: Map<String, String?>) {
        trackFullscreen(true, macros)
    }

    fun trackExitFullscreen(macros: Map<String, String?>) {
        trackFullscreen(false, macros)
    }

    fun trackPause(macros: Map<String, String?>) {
        fireEvent(TrackingEvent.PAUSE, macros)
    }

    fun trackCreativeView(macros: Map<String, String?>) {
        fireEvent(TrackingEvent.CREATIVE_VIEW, macros)
    }

    fun trackExpand(macros: Map<String, String?>) {
        trackPlayerExpandState(true, macros)
    }

    fun trackLoaded(macros: Map<String, String?>) {
        fireEvent(TrackingEvent.LOADED, macros)
    }

    fun trackMinimize(macros: Map<String, String?>) {
        fireEvent(TrackingEvent.MINIMIZE, macros)
    }

    fun trackMute(macros: Map<String, String?>) {
        fireEvent(TrackingEvent.MUTE, macros)
    }

    fun trackNotUsed(macros: Map<String, String?>) {
        fireEvent(TrackingEvent.NOT_USED, macros)
    }

    fun trackResume(macros: Map<String, String?>) {
        fireEvent(TrackingEvent.RESUME, macros)
    }

    fun trackRewind(macros: Map<String, String?>) {
        fireEvent(TrackingEvent.REWIND, macros)
    }

    fun trackSkip(macros: Map<String, String?>) {
        fireEvent(TrackingEvent.SKIP, macros)
    }

    fun trackUnmute(macros: Map<String, String?>) {
        fireEvent(TrackingEvent.UNMUTE, macros)
    }

    fun trackOtherInteraction(macros: Map<String, String?>) {
        fireEvent(TrackingEvent.OTHER_AD_INTERACTION, macros)
    }

    fun updateProgress(progressUpdate: AdProgress, macros: Map<String, String?>) {
        val playhead = progressUpdate.playhead.toLong()
        val duration = progressUpdate.totalDuration.toLong()
        // A playhead or duration of zero or less returns early, before any flag, list entry or
        // lastPlayhead changes.
        if (playhead <= 0 || duration <= 0) return

        val progress = playhead.toFloat() / duration.toFloat()

        // A backwards jump that lands under 200 ms counts as a restart. started is cleared, and
        // each quartile flag is cleared only if progress is now below that quartile. For example,
        // lastPlayhead 9000, playhead 150 and duration 10000 give progress 0.015, so all four
        // flags reset.
        if (playhead < lastPlayhead && playhead < 200) {
            started = false
            if (progress < 0.25f) firstQuartileReached = false
            if (progress < 0.5f) midpointReached = false
            if (progress < 0.75f) thirdQuartileReached = false
        }

        // The else-if chain raises at most one listener event per call, so a jump from 0 to 80%
        // takes four updates to report STARTED and all three quartiles.
        if (progress > 0 && !started) {
            started = true
            trackerListener?.onAdEvent(AdEventType.STARTED)
        } else if (progress >= 0.25f && !firstQuartileReached) {
            firstQuartileReached = true
            trackerListener?.onAdEvent(AdEventType.FIRST_QUARTILE)
        } else if (progress >= 0.5f && !midpointReached) {
            midpointReached = true
            trackerListener?.onAdEvent(AdEventType.MID_POINT)
        } else if (progress >= 0.75f && !thirdQuartileReached) {
            thirdQuartileReached = true
            trackerListener?.onAdEvent(AdEventType.THIRD_QUARTILE)
        }

        // Within the last second of media (duration at most playhead + 1000), every offset is
        // pulled 1000 ms earlier so end-of-media events can still match. For example, duration
        // 10000 and playhead 9200 give a tolerance of 1000.
        var tolerance = if (duration <= playhead + 1000) 1000L else 0L

        val iter = trackingEvents.iterator()

        while (iter.hasNext()) {
            val tracking = iter.next()
            val offsetMillis = TimeFormatter.resolveOffset(tracking.offset, duration) - tolerance
            when (tracking.event) {
                TrackingEvent.START, TrackingEvent.FIRST_QUARTILE, TrackingEvent.MIDPOINT,
                TrackingEvent.THIRD_QUARTILE, TrackingEvent.COMPLETE -> {
                    // Only the five progress events are matched by time here. An entry fires once
                    // its adjusted offset lies between 0 and the playhead, and it is then removed
                    // so later updates skip it. An offset pushed below 0 by the tolerance is never
                    // sent from this loop.
                    if (0 <= offsetMillis && offsetMillis <= playhead) {
                        VastTrackingHelper.send(tracking.url, macros)
                        iter.remove()
                    }
                }
                else -> Unit
            }
        }

        // This is saved after matching so the next call can detect a backwards seek.
        lastPlayhead = playhead
    }

    fun trackOverlayViewDuration(formattedPlayhead: String, macros: Map<String, String?>) {
        // Copies the caller's map so the added ADPLAYHEAD, which overrides any caller value of the
        // same key, does not leak back to the caller.
        val macroMap: MutableMap<String, String?> = LinkedHashMap(macros).apply {
            put("ADPLAYHEAD", formattedPlayhead)
        }
        fireEvent(TrackingEvent.OVERLAY_VIEW_DURATION, macroMap)
    }

    fun fireUrls(trackingUrlTemplates: List<String>, macros: Map<String, String?>) {
        VastTrackingHelper.sendAll(trackingUrlTemplates, macros)
    }

    /**
     * Sends every entry whose event matches, in list order. Entries are removed only when the
     * event's removeAfterFire is set, so other events can fire again on later calls.
     */
    fun fireEvent(event: TrackingEvent, macros: Map<String, String?>) {
        val iterator = trackingEvents.iterator()
        val firedUrls = mutableListOf<String>()
        while (iterator.hasNext()) {
            val tracking = iterator.next()
            if (tracking.event == event) {
                VastTrackingHelper.send(tracking.url, macros)
                firedUrls.add(tracking.url)
                if (event.removeAfterFire) {
                    iterator.remove()
                }
            }
        }
    }

    fun fireClickTrackers(macros: Map<String, String?>) {
        fireUrls(this.clickTrackingUrls, macros)
    }

    fun trackFullscreen(fullscreen: Boolean, macros: Map<String, String?>) {
        fireEvent(if (fullscreen) TrackingEvent.FULLSCREEN else TrackingEvent.EXIT_FULLSCREEN, macros)
    }

    /**
     * Each state sends both the player and the plain event kind, one after the other.
     */
    fun trackPlayerExpandState(playerExpanded: Boolean, macros: Map<String, String?>) {
        if (playerExpanded) {
            fireEvent(TrackingEvent.PLAYER_EXPAND, macros)
            fireEvent(TrackingEvent.EXPAND, macros)
        } else {
            fireEvent(TrackingEvent.PLAYER_COLLAPSE, macros)
            fireEvent(TrackingEvent.COLLAPSE, macros)
        }
    }

}
