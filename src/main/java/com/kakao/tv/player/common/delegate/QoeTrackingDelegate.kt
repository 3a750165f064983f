/*
 * Turns Media3 player analytics into quality-of-experience reports: initial delay, rebuffering,
 * seek time, playback failure, resolution change, bandwidth, frame drops and display size.
 * startSession resets state and, given a session id and an event list, stores periodic events as
 * millisecond intervals and the rest by name. Only names stored there are reported. Player
 * callbacks update timestamps and counters, and an outside caller drives periodic bandwidth and
 * frame_drop reports through reportIntervals. Every report goes through sendQoeEvent, which
 * discards it while no session id is set.
 */
package com.kakao.tv.player.common.delegate

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.model.stat.QoeEvent
import com.kakao.tv.player.utils.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@UnstableApi
class QoeTrackingDelegate : AnalyticsListener {

    /**
     * Main-thread scope, used only to delay display-size reports.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var sessionId: String? = null
    private var lastResolution: String? = null
    /**
     * False until the first READY outside a seek. It decides whether buffering counts as initial
     * delay or as rebuffering, and whether a failure is "initial" or "middle".
     */
    private var hasStartedPlayback = false
    private var seeking = false
    private var stopped = false

    /**
     * Start times from eventTime.realtimeMs; 0 means no interval is being timed.
     */
    private var initialBufferStartTime = 0L
    private var seekStartTime = 0L
    private var rebufferStartTime = 0L

    private var displaySizeJob: Job? = null
    private var displayWidth = 0
    private var displayHeight = 0

    /**
     * Last state seen, so a repeated report of the same state does nothing.
     */
    private var playbackState: Int = Player.STATE_IDLE
    private var bandwidth: Long = 0L
    private var droppedFrames: Int = 0

    private val eventsByName = HashMap<String, MutableList<QoeEvent>>()
    /**
     * Reporting period in milliseconds for each interval event name.
     */
    private val currentIntervalMs = HashMap<String, Long>()

    override fun onBandwidthEstimate(eventTime: AnalyticsListener.EventTime, totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) {
        bandwidth = bitrateEstimate
    }

    override fun onDroppedVideoFrames(
        eventTime: AnalyticsListener.EventTime,
        droppedFramesCount: Int,
        elapsedMs: Long
    ) {
        // Drops add up across callbacks until a frame_drop report resets the count.
        if (!stopped && droppedFramesCount != 0) {
            droppedFrames += droppedFramesCount
        }
    }

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        when (state) {
            // Matches a repeat of the previous state first, so BUFFERING followed by BUFFERING
            // does not restart the buffering timer.
            playbackState -> Unit
            Player.STATE_BUFFERING -> {
                if (!stopped && !seeking) {
                    if (hasStartedPlayback) rebufferStartTime = eventTime.realtimeMs else initialBufferStartTime = eventTime.realtimeMs
                }
            }
            Player.STATE_READY -> {
                if (!stopped && !seeking) {
                    if (hasStartedPlayback) {
                        if (!stopped && eventsByName.containsKey("rebuffering")) {
                            // Duration from buffering to ready. For example, buffering at 5000 and
                            // ready at 6200 reports "1200".
                            sendQoeEvent("rebuffering", numeric1 = (eventTime.realtimeMs - rebufferStartTime).toString())
                        }
                        rebufferStartTime = 0L
                    } else {
                        hasStartedPlayback = true
                        // Requiring a recorded buffering start means a first READY that had no
                        // BUFFERING before it sends no initial_delay.
                        if (!stopped && eventsByName.containsKey("initial_delay") && initialBufferStartTime > 0) {
                            sendQoeEvent("initial_delay", numeric1 = (eventTime.realtimeMs - initialBufferStartTime).toString())
                        }
                        initialBufferStartTime = 0L
                    }
                }
                if (seeking) {
                    val now = System.currentTimeMillis()
                    sendQoeSeekEvent(now)
                    seeking = false
                    seekStartTime = 0L
                }
            }
        }

        playbackState = state
    }

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        if (!stopped && eventsByName.containsKey("playback_fail")) {
            sendQoeEvent("playback_fail", literal1 = if (hasStartedPlayback) "middle" else "initial")
        }
    }

    /**
     * Resets first so nothing from a previous session carries over. A null event list or session
     * id leaves the delegate inactive.
     */
    fun startSession(sessionId: String?, events: List<QoeEvent>?) {
        reset()

        if (events == null) {
            return
        }
        if (sessionId == null) return

        this.sessionId = sessionId

        val eventsWithInterval = events.filter { it.type == "interval" }
        for (event in eventsWithInterval) {
            val eventName = event.name
            if (eventName.isNullOrEmpty()) continue
            // Interval events with a missing or non-positive time are skipped. Others are scaled
            // by 1000, so 10 becomes 10000.
            currentIntervalMs[eventName] = (event.time?.takeIf { it > 0 } ?: continue) * 1000L
        }

        val eventsWithoutInterval = events.filterNot { it.type == "interval" }
        for (event in eventsWithoutInterval) {
            val eventName = event.name
            if (eventName.isNullOrEmpty()) continue
            eventsByName.getOrPut(eventName) { mutableListOf() }.add(event)
        }
    }

    fun setVideoProfile(videoProfile: VideoProfile, automatic: Boolean) {
        // Profiles outside this mapping return early and leave lastResolution unchanged.
        val resolution = when (videoProfile) {
            VideoProfile.LOW -> "240p"
            VideoProfile.BASE -> "360p"
            VideoProfile.MAIN -> "480p"
            VideoProfile.HIGH -> "720p"
            VideoProfile.HIGH4 -> "1080p"
            VideoProfile.SUPER -> "1440p"
            VideoProfile.ULTRA -> "2160p"
            else -> null
        } ?: return

        // The first call only records the resolution. A later change sends the old value in
        // literal1 and the new one as resolution, for example 480p to 720p with "auto".
        if (lastResolution != null && lastResolution != resolution) {
            val port = lastResolution
            if (eventsByName.containsKey("resolution_change")) {
                sendQoeEvent(
                    name = "resolution_change",
                    literal1 = port,
                    literal2 = if (automatic) "auto" else "manual",
                    resolution = resolution
                )
            }
        }

        lastResolution = resolution
    }

    /**
     * Reports each interval name when playTime is a multiple of its interval above the first
     * period. With 10000, it reports at 20000, 30000 and so on, but not at 10000. Names other than
     * bandwidth and frame_drop are ignored.
     */
    fun reportIntervals(playTime: Long) {
        if (playTime == 0L) return

        for (entry in currentIntervalMs) {
            val name = entry.key
            val interval = entry.value
            if (playTime <= interval || playTime % interval != 0L) continue
            when (name) {
                "bandwidth" -> {
                    val network = when (NetworkUtils.getNetworkStatus(KakaoTVSDK.getContext())) {
                        NetworkUtils.NetworkStatus.WIFI -> "wifi"
                        NetworkUtils.NetworkStatus.MOBILE -> "wwan"
                        else -> "none"
                    }
                    sendQoeEvent("bandwidth", numeric1 = bandwidth.toString(), resolution = lastResolution, connection = network)
                }
                "frame_drop" -> {
                    // Sends only when frames were dropped, then starts counting from zero for the
                    // next period.
                    if (droppedFrames > 0) {
                        sendQoeEvent("frame_drop", numeric1 = droppedFrames.toString())
                        droppedFrames = 0
                    }
                }
            }
        }
    }

    fun reset() {
        sessionId = null
        lastResolution = null
        hasStartedPlayback = false
        seeking = false
        stopped = false
        initialBufferStartTime = 0L
        seekStartTime = 0L
        rebufferStartTime = 0L
        playbackState = Player.STATE_IDLE
        bandwidth = 0L
        droppedFrames = 0
        eventsByName.clear()
        currentIntervalMs.clear()
    }

    /**
     * The latest size is always stored, and any pending job reads it when its 300 ms delay ends,
     * so changes inside that window update what it sends instead of starting a new job.
     */
    fun onDisplaySizeChanged(width: Int, height: Int) {
        displayWidth = width
        displayHeight = height

        if (!eventsByName.containsKey("display_size_change")) return
        if (displaySizeJob?.isActive == true) return

        // Debounce: report only the size that is current after 300 ms
        displaySizeJob = scope.launch {
            delay(300)
            sendQoeEvent("display_size_change", numeric1 = displayWidth.toString(), numeric2 = displayHeight.toString())
            displaySizeJob = null
        }
    }

    private fun sendQoeSeekEvent(now: Long) {
        if (!stopped && seeking && eventsByName.containsKey("seek")) {
            sendQoeEvent("seek", numeric1 = (now - seekStartTime).toString())
        }
    }

    private fun sendQoeEvent(
        name: String,
        numeric1: String? = null,
        numeric2: String? = null,
        literal1: String? = null,
        literal2: String? = null,
        resolution: String? = null,
        connection: String? = null
    ) {
        // A local copy allows the null check to apply to the value passed to Tracker.
        val sessionId = sessionId
        if (!sessionId.isNullOrEmpty()) {
            Tracker.sendEvent(TrackingEvent.QOE(sessionId, name, numeric1, numeric2, literal1, literal2, resolution, connection))
        }
    }
}
