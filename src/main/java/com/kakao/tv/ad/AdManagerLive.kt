/*
 * Drives one live-stream ad at a time. loadVastData receives the player's VAST URL, duration and
 * position, fetches the VAST response on the IO dispatcher, registers its first ad with the
 * tracker, reports impression and start, and starts a 500 ms timer. The timer reports progress,
 * counts how long the position stays unchanged, and ends the ad when position reaches duration or
 * the stall reaches 3000 ms. Position changes only through loadVastData, so the caller must keep
 * calling it for progress to advance. reset clears all state, cancels the timer and posts a null
 * load callback to the main thread.
 */
package com.kakao.tv.ad

import android.os.Handler
import android.os.Looper
import com.kakao.tv.ad.exception.KTVAdException
import com.kakao.tv.ad.util.parseTime
import com.kakao.tv.tool.util.L
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdManagerLive (
    adRepository: AdRepositoryImpl,
    adTracker: AdTrackerImpl
) {
    val repository: AdRepository = adRepository
    val tracker: AdTracker = adTracker
    val handler = Handler(Looper.getMainLooper())
    var mediaUrl: String? = null
    /**
     * The -1 values mean unset; reset restores them.
     */
    var durationMillis: Long = -1L
    var lastPositionMillis: Long = -1L
    var positionMillis: Long = -1L
    var hasCreative = false
    var lastVastUrl: String? = null
    var clickUrl: String? = null
    var progressTimer: Timer? = null
    var customMessage: String? = null
    /**
     * Grows by 500 on each tick with an unchanged position. After an update at 5000 ms, six equal
     * ticks reach 3000 and the next tick resets, about 3.5 s after the last update.
     */
    var stalledMillis = 0L
    var onLoadCallback: ((String?, String?) -> Unit)? = null
    var onFinishCallback: (() -> Unit)? = null

    suspend fun loadVastData(
        vastUrl: String,
        currentVastUrl: String,
        currentDurationMillis: Long,
        currentPositionMs: Long,
        onAdLoadCallback: ((String?, String?) -> Unit)?,
        onAdFinishCallback: (() -> Unit)?
    ) {
        try {
            this.positionMillis = currentPositionMs
            this.onLoadCallback = onAdLoadCallback
            this.onFinishCallback = onAdFinishCallback

            // Example: duration 30000 with position 30000 ends the ad; onComplete is sent only
            // when an ad was registered, and the finish callback runs once, then is cleared.
            val playbackFinished = currentDurationMillis <= currentPositionMs
            if (playbackFinished) {
                if (hasCreative) {
                    tracker.onComplete()
                }
                reset()
                onFinishCallback?.invoke()
                onFinishCallback = null
                return
            }

            // Repeated calls with the same URL, ignoring case, only refresh position and callbacks
            // and return here; duration is taken only on the first call for a URL.
            if (currentVastUrl.equals(lastVastUrl, ignoreCase = true)) return
            lastVastUrl = currentVastUrl

            this.durationMillis = currentDurationMillis
            // A null VAST result ends the load with lastVastUrl already set, so the same URL is
            // not fetched again until reset clears it.
            val vastModel = withContext(Dispatchers.IO) {
                // Any "[MESSAGE]" placeholder in the URL is replaced with customMessage when that
                // is set.
                val adUrl = customMessage?.let { vastUrl.replace("[MESSAGE]", it) } ?: vastUrl
                repository.fetchVast(adUrl)
            } ?: return

            val videoAd = vastModel.vastAdModels.firstOrNull() ?: return
            val inLine = videoAd.creatives.firstOrNull()
            val companionAd = inLine?.creativeExtensions?.firstOrNull()

            tracker.registerAd(videoAd, inLine, companionAd)
            hasCreative = true
            vastModel.vastAdModels.size
            val linear = inLine?.linear
            mediaUrl = linear?.clickThroughUrl
            val androidClickTrackingUrl = linear?.clickTrackingUrls?.firstOrNull()
            val duration = linear?.duration
            clickUrl = duration
            // Passes the stored URL and the first click-tracking URL; either may be null.
            onAdLoadCallback?.invoke(mediaUrl, androidClickTrackingUrl)

            if (hasCreative) {
                // Example: a parsed ad duration of 15000 against a stream duration of 16500
                // differs by more than 1000, so the code "202" is sent, and the impression is
                // still recorded.
                if (abs(parseTime(duration) - durationMillis) > 1000) {
                    tracker.sendError("202")
                }
                tracker.onImpression()
            }
            if (hasCreative) {
                tracker.onStart()
            }
            startTimer()
        } catch (e: KTVAdException) {
            L.error(e, null)
            reset()
        }
    }

    fun reset() {
        // Posted through the main-looper handler, so the callback runs on the main thread even
        // when reset is called from the timer thread.
        handler.post { onLoadCallback?.invoke(null, null) }
        progressTimer?.cancel()
        progressTimer = null
        hasCreative = false
        mediaUrl = null
        durationMillis = -1L
        lastPositionMillis = -1L
        positionMillis = -1L
        lastVastUrl = null
        clickUrl = null
        stalledMillis = 0
        customMessage = null
        tracker.clear()
    }

    fun startTimer() {
        progressTimer?.cancel()
        progressTimer = null
        // A non-daemon Timer, named after the VAST URL when one is set, runs the task at once and
        // then every 500 ms; any earlier timer is cancelled first.
        progressTimer = (lastVastUrl?.let { Timer(it, false) } ?: Timer(false)).apply {
            schedule(object : TimerTask() {
                override fun run() {
                    if (stalledMillis >= 3000L) {
                        reset()
                        return
                    }
                    val duration = durationMillis
                    val position = positionMillis
                    val tracker = tracker
                    // Duration and position are copied first so the finish check and progress
                    // report use the same pair within one tick.
                    val playbackFinished = duration <= position

                    if (playbackFinished) {
                        if (hasCreative) {
                            tracker.onComplete()
                        }
                        reset()
                        onFinishCallback?.invoke()
                        onFinishCallback = null
                        return
                    }
                    if (hasCreative) {
                        tracker.onProgress(position, duration)
                    }
                    if (lastPositionMillis == positionMillis) {
                        stalledMillis += 500L
                    } else {
                        stalledMillis = 0
                    }
                    lastPositionMillis = positionMillis
                }
            }, 0, 500L)
        }
    }
}
