/*
 * Sends periodic QoE reports for one ad video over HTTP from its own background handler thread.
 * Playback code feeds positions through onVideoProgress and onSeek. A self-rescheduling tick on
 * the handler polls the next interval from policyQueue and sends a report only once playback
 * reaches the last reported position plus that interval. Each report carries a sequence number
 * from logSeq and spans from lastSendTime to the current media position, after which lastSendTime
 * moves forward. The handler exists only between startTracking and destroy; outside that window,
 * sending and scheduling silently do nothing.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.util.Base64
import androidx.annotation.VisibleForTesting
import com.naver.ads.network.raw.HttpHeaders
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.gfpsdk.internal.InternalGfpSdk
import com.naver.gfpsdk.mediation.QoeTrackingInfo
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.AdProgress
import unnamed.AppStateListener
import unnamed.AppStateMonitor
import unnamed.Assertions
import unnamed.BasePreferenceProperty
import unnamed.ConfigLoader
import unnamed.GenericTypes
import unnamed.Logger4
import unnamed.PreferenceProperty
import unnamed.RequestFactory
import unnamed.RetryPolicy
import unnamed.StringPreferenceProperty
import unnamed.UrlBuilderFactory
import unnamed.randomUuid

/**
 * Collects and sends playback quality-of-experience (QoE) events for a single media item once or multiple times.
 *
 * This class schedules sending events based on playback time and intervals defined by a time-table policy.
 * - [startTracking] starts sending events.
 *     After that, it updates the sending interval to the next value in the time-table policy.
 * - [onSeek] resets tracking when the playback position is moved close to the start.
 *     Otherwise, events are pushed periodically.
 * - [pauseTracking] sends an event and pauses the periodic event posts.
 * - [sendCompleteEvent] sends the final event.
 * - [destroy] stops the handler thread and unregisters the app state listener.
 *
 * @param trackingInfo tracking configuration and time-table policy
 * @param duration video duration
 */
class QoeEventTracker(
    internal val trackingInfo: QoeTrackingInfo,
    private val duration: Long
) {
    /**
     * Wall-clock time at construction; every report sends it as both the log start time and the
     * tracking-id generation time, and onSeek leaves it unchanged while replacing sessionId.
     */
    private val startTime = System.currentTimeMillis()
    /**
     * Each report takes the current value and then increments it, so the first report of a session
     * has sequence 0; onSeek resets it to 0.
     */
    private var logSeq = AtomicInteger()
    @VisibleForTesting
    internal var handler: Handler? = null
    /**
     * Media position of the most recent report, not wall-clock time; sendEvent updates it, and the
     * tick adds the current interval to it to find when the next report is due.
     */
    @VisibleForTesting
    internal var lastSendTime = AtomicLong()
    /**
     * Starts at 0, so the first tick after startTracking is posted with no delay; onPolicyTick
     * replaces it with each polled time-table entry.
     */
    @VisibleForTesting
    internal var intervalSeconds = AtomicInteger(0)
    /**
     * Latest playback position in milliseconds, set by onVideoProgress and onSeek; every report
     * uses it as the media end time.
     */
    @VisibleForTesting
    internal var mediaPosition = AtomicLong()
    /**
     * While true, ticks keep rescheduling but skip sending; only startTracking clears it.
     */
    @VisibleForTesting
    internal var paused = AtomicBoolean(false)
    /**
     * Last value seen by setActive; startTracking forces it to false, so only a callback reporting
     * true counts as a change.
     */
    private var active = AtomicBoolean(!AppStateMonitor.isForeground)

    /**
     * Registered in startTracking and removed in destroy; each app state callback is routed to
     * setActive.
     */
    private val listener = AppStateListener { setActive(this@QoeEventTracker, it) }

    /**
     * 16 random bytes encoded as URL-safe Base64 without padding or wrapping, which gives a
     * 22-character id; onSeek generates a new one.
     */
    private var sessionId: String = generateSessionId()

    /**
     * Remaining time-table intervals in seconds, sized to the time table; null when the time table
     * is empty, in which case startTracking destroys the tracker instead of starting.
     */
    @VisibleForTesting
    internal val policyQueue: RetryPolicy? = trackingInfo.timeTable.takeIf { it.isNotEmpty() }?.let { t ->
        RetryPolicy(t.size).apply {
            addAll(t)
        }
    }

    /**
     * One Runnable instance is kept so that removeCallbacks in stopPolicyUpdates, destroy and
     * setActive can cancel the pending tick.
     */
    @VisibleForTesting
    internal val policyUpdater: Runnable = Runnable { onPolicyTick(this) }

    init {
        Logger4.debug(TAG, "created")
    }

    /**
     * Tries to start firing QoE events.
     * The tracker is destroyed instead when the time-table policy is empty.
     */
    fun startTracking() {
        Logger4.debug(TAG, "startTracking")

        // Clearing both flags lets a tracker restarted after pauseTracking send again.
        active.set(false)
        paused.set(false)

        // Removing before adding keeps a repeated startTracking from registering the listener
        // twice.
        AppStateMonitor.listeners.let { l ->
            l.remove(listener)
            l.add(listener)
        }

        // With no intervals there is nothing to schedule; destroy also unregisters the listener
        // that was just added.
        if (policyQueue == null) {
            Logger4.warn(TAG, "Empty QoE policy, will not start tracking")
            destroy()

            return
        }

        // Only the first call after construction or destroy creates the thread and starts the tick
        // chain; later calls leave the running chain alone, so a second chain never runs in
        // parallel.
        handler ?: run {
            HandlerThread("QoeEventTracker", Process.THREAD_PRIORITY_BACKGROUND).apply {
                start()

                // All ticks and HTTP sends run one after another on this background looper, not on
                // the caller's thread.
                handler = Handler(looper)
            }

            // Normally intervalSeconds is still 0 here, so the first tick fires at once; with
            // lastSendTime 0 it sends, since any position p gives p + 50 > 0.
            scheduleNextUpdate()
        }
    }

    fun stopPolicyUpdates() {
        Logger4.debug(TAG, "stopUpdatePolicyAndSendEvent")

        // Only the pending tick is removed; reports already posted by sendEvent stay queued and
        // are still sent.
        handler?.removeCallbacks(policyUpdater)
    }

    /**
     * Sends the final QoE event.
     */
    fun sendCompleteEvent() {
        Logger4.debug(TAG, "trackingCompleteEvent")

        // Reports from lastSendTime up to mediaPosition like pauseTracking does, but it neither
        // sets paused nor removes the tick, so the chain keeps running until stopPolicyUpdates or
        // destroy.
        logSeq.getAndIncrement().let { seq ->
            sendEvent(mediaPosition.get(), seq, lastSendTime.get(), duration)
        }
    }

    /**
     * Pause QoE event tracking.
     */
    fun pauseTracking() {
        Logger4.debug(TAG, "trackingPauseEvent")

        // The pause report goes out before the flag is set, so it is sent even though later ticks
        // skip sending.
        logSeq.getAndIncrement().let { seq ->
            sendEvent(mediaPosition.get(), seq, lastSendTime.get(), duration)
        }

        paused.set(true)
    }

    /**
     * Reinitialize the tracker when playback position has been moved below the seek threshold.
     */
    fun onSeek(positionMillis: Long) {
        // Use threshold to only apply seek values relevant to the start of an ad. Calls for other
        // positions will be ignored.
        if (positionMillis < SEEK_THRESHOLD_MILLIS) {
            // A seek to 0–49 ms starts a new session: sequence, position, session id, last
            // reported position and interval all restart.
            logSeq.set(0)

            mediaPosition.set(positionMillis)

            sessionId = generateSessionId()

            lastSendTime.set(0)

            // A tick that is already pending keeps its old delay; when it fires it computes a due
            // position of 0 from interval 0 and lastSendTime 0, so it sends and then continues
            // with the refilled entries.
            intervalSeconds.set(0)

            // Refills policyQueue from the time table so polling has entries again after the seek.
            trackingInfo.timeTable.takeIf { it.isNotEmpty() }?.let {
                policyQueue?.addAll(it)
            }
        }
    }

    fun onVideoProgress(videoProgressUpdate: AdProgress) {
        // Negative positions are ignored, so the last valid position is kept.
        videoProgressUpdate.currentTimeMillis.takeIf { it >= 0L }?.let(mediaPosition::set)
    }

    fun destroy() {
        Logger4.debug(TAG, "destroy")

        // The tick is removed before quitting; quitSafely still delivers messages that are already
        // due, such as reports posted by sendEvent, and then ends the thread.
        handler?.removeCallbacks(policyUpdater)

        handler?.looper?.quitSafely()

        AppStateMonitor.listeners.remove(listener)

        // With handler null, later sendEvent and scheduleNextUpdate calls do nothing, and a new
        // startTracking builds a fresh thread.
        handler = null
    }

    /**
     * A JSONException thrown here is caught in send, which then drops the report.
     */
    @Throws(JSONException::class)
    private fun buildEventJson(currentTimeMillis: Long, logSeq: Int, lastLogStartMediaTimeMillis: Long, durationMillis: Long): String {
        // The result is one object holding the log time, log version and SDK version, plus an ld
        // array with a single entry made of the li, ti, mi, pi, cli and ci sections and an
        // optional cai section.
        val rules = JSONObject().apply {
            put(KEY_LOG_TIME, System.currentTimeMillis())

            put(KEY_LOG_VERSION, VERSION)

            InternalGfpSdk.getSdkProperties2()
            put(KEY_LOG_SDK_VERSION, "8.14.0")

            put(
                KEY_LOG_DATA,
                JSONArray().apply {
                    put(
                        JSONObject().apply {
                            put(
                                KEY_LOG_INFO,
                                JSONObject().apply {
                                    // The log sequence and the media log sequence always carry the
                                    // same value.
                                    put(KEY_LOG_SEQ, logSeq)

                                    // lst stays at tracker creation while let is the time of this
                                    // build, so the logged span grows over the session.
                                    put(KEY_LOG_START_TIME, startTime)

                                    put(KEY_LOG_END_TIME, System.currentTimeMillis())

                                    put(KEY_MEDIA_LOG_SEQ, logSeq)

                                    // Media span of this report runs from the previous report's
                                    // position to the current one, for example 5000 to 10020.
                                    put(KEY_MEDIA_START_TIME, lastLogStartMediaTimeMillis)

                                    put(KEY_MEDIA_END_TIME, currentTimeMillis)
                                }
                            )

                            put(
                                KEY_TRACKING_INFO,
                                JSONObject().apply {
                                    put(KEY_TRACKING_ID, sessionId)

                                    put(KEY_SERVICE_ID, trackingInfo.serviceId)

                                    put(KEY_OWNER_SERVICE_ID, trackingInfo.ownerServiceId)

                                    put(KEY_TRACKING_ID_GENERATED_TIME, startTime)
                                }
                            )

                            put(
                                KEY_MEDIA_INFO,
                                JSONObject().apply {
                                    put(KEY_MEDIA_TYPE, MEDIA_TYPE_AD)

                                    put(KEY_AD_TYPE, AD_TYPE_OUTSTREAM)

                                    put(KEY_MEDIA_LENGTH, durationMillis)

                                    put(KEY_CREATIVE_ID, trackingInfo.creativeId)

                                    put(KEY_LOOPED, false)
                                }
                            )

                            put(
                                KEY_PLAYER_INFO,
                                JSONObject().apply {
                                    put(KEY_PLAYER_TYPE, PLAYER_TYPE_GLAD)

                                    InternalGfpSdk.getSdkProperties2()
                                    put(KEY_PLAYER_VERSION, "8.14.0")

                                    // Reads the stored player id; if the read or either cast
                                    // fails, the per-process INSTANCE_ID is used instead.
                                    runCatching {
                                        (INTERNAL_UUID_QOE_SETTING as BasePreferenceProperty<*>).value as String
                                    }.let { r ->
                                        put(KEY_PLAYER_ID, r.getOrDefault(INSTANCE_ID))
                                    }
                                }
                            )

                            put(
                                KEY_CLIENT_INFO,
                                JSONObject().apply {
                                    put(KEY_CLIENT_ID, trackingInfo.clientId)

                                    put(KEY_USER_AGENT, GenericTypes.getUserAgent())

                                    put(KEY_APP_ID, trackingInfo.appId)

                                    put(KEY_APP_VERSION, ConfigLoader.appInfo.version)

                                    put(KEY_VIEWER_INFO, trackingInfo.viewerInfo)
                                }
                            )

                            put(
                                KEY_CATEGORY_INFO,
                                JSONObject().apply {
                                    // ci stays an empty object when there are no category codes;
                                    // otherwise each code becomes one array element.
                                    trackingInfo.serviceCategoryCode?.takeIf { it.isNotEmpty() }?.let { l ->
                                        put(
                                            KEY_SERVICE_CATEGORY_CODE,
                                            JSONArray().apply {
                                                l.forEach(this::put)
                                            }
                                        )
                                    }
                                }
                            )

                            // cai is built separately and attached only when entryPoint or stmsId
                            // is non-blank, so an empty cai object is never sent.
                            JSONObject().apply {
                                trackingInfo.entryPoint?.takeIf { it.isNotBlank() }?.let { s ->
                                    put(KEY_ENTRY_POINT, s)
                                }

                                trackingInfo.stmsId?.takeIf { it.isNotBlank() }?.let { s ->
                                    put(KEY_STMS_ID, s)
                                }
                            }.let { cookieAi ->
                                if (cookieAi.length() > 0) {
                                    put(KEY_COOKIE_AI, cookieAi)
                                }
                            }
                        }
                    )
                }
            )
        }

        return rules.toString()
    }

    private fun resolveCookie(): String? {
        val cookie = trackingInfo.cookieString.takeIf {
            it.isNotBlank()
        }

        // A blank cookieString falls back to the SDK user cookie; if that is also null, send adds
        // no Cookie header.
        return cookie ?: InternalGfpSdk.getUserProperties().cookie
    }

    private fun scheduleNextUpdate() {
        // The delay is the interval in seconds times 1000, so an interval of 5 posts the next tick
        // after 5000 ms; with no handler nothing is posted and the chain ends.
        handler?.postDelayed(policyUpdater, intervalSeconds.get() * MILLIS_PER_SECOND)
    }

    private fun sendEvent(currentTimeMillis: Long, logSeq: Int, lastLogStartMediaTimeMillis: Long, durationMillis: Long) {
        // lastSendTime moves on the calling thread before the send is posted, so the next report
        // starts where this one ends even if this one is still queued; with no handler the
        // position still advances but nothing is sent.
        lastSendTime.set(currentTimeMillis)

        handler?.post { send(currentTimeMillis, logSeq, lastLogStartMediaTimeMillis, durationMillis) }
    }

    private fun send(
        currentTimeMillis: Long,
        logSeq: Int,
        lastLogStartMediaTimeMillis: Long,
        durationMillis: Long
    ) {
        // Any failure while building the URI, headers or JSON body yields null, and the report is
        // dropped without a retry.
        runCatching {
            val uri = Uri.parse(
                UrlBuilderFactory.create(trackingInfo.hostString).apply {
                    appendPath(trackingInfo.path)
                }.toString()
            )
            Assertions.checkUri(uri)

            val headers = HttpHeaders().apply {
                b("Content-Type", CONTENT_TYPE_JSON)

                resolveCookie()?.let {
                    b("Cookie", it)
                }
            }
            HttpHeaders()

            val body = buildEventJson(currentTimeMillis, logSeq, lastLogStartMediaTimeMillis, durationMillis).toByteArray(Charsets.UTF_8)

            // Connect and read both time out after 10 s; the call timeout of 0 passes the
            // non-negative check.
            val connectTimeoutMillis = 10000
            val readTimeoutMillis = 10000
            val callTimeoutMillis = 0
            Assertions.checkPositive(connectTimeoutMillis, "ConnectTimeoutMillis must be greater than 0.")
            Assertions.checkPositive(readTimeoutMillis, "ReadTimeoutMillis must be greater than 0.")
            require(callTimeoutMillis >= 0) { "CallTimeoutMillis must be greater that or equal to 0." }

            HttpRequestProperties(uri, 2, headers, body, connectTimeoutMillis, readTimeoutMillis, true, false, true)
        }.getOrNull()?.let { properties ->
            runCatching {
                // The response is ignored.
                RequestFactory.create(properties).enqueue { }

                // This log runs only if enqueue returns without throwing; a throw is swallowed by
                // runCatching and skips it.
                Logger4.info(TAG, "Tried to send a QoE Event (current: $currentTimeMillis, log seq: $logSeq, last log send time: $lastLogStartMediaTimeMillis, duration: $durationMillis)")
            }
        }
    }

    private fun generateSessionId(): String = SecureRandom().let { s ->
        ByteArray(16).also(s::nextBytes)
    }.let { b2 ->
        Base64.encodeToString(b2, Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING)
    }

    companion object {
        private const val VERSION = 1

        private const val KEY_LOG_TIME = "ltt"

        private const val KEY_LOG_VERSION = "lv"

        private const val KEY_LOG_SDK_VERSION = "lsv"

        private const val KEY_LOG_DATA = "ld"

        private const val KEY_LOG_INFO = "li"

        private const val KEY_LOG_SEQ = "lo"

        private const val KEY_LOG_START_TIME = "lst"

        private const val KEY_LOG_END_TIME = "let"

        private const val KEY_MEDIA_LOG_SEQ = "mlo"

        private const val KEY_MEDIA_START_TIME = "mst"

        private const val KEY_MEDIA_END_TIME = "met"

        private const val KEY_TRACKING_INFO = "ti"

        private const val KEY_TRACKING_ID = "tid"

        private const val KEY_SERVICE_ID = "sid"

        private const val KEY_OWNER_SERVICE_ID = "osid"

        private const val KEY_TRACKING_ID_GENERATED_TIME = "tidgt"

        private const val KEY_MEDIA_INFO = "mi"

        private const val KEY_MEDIA_TYPE = "mt"

        private const val KEY_AD_TYPE = "adt"

        private const val KEY_MEDIA_LENGTH = "ml"

        private const val KEY_CREATIVE_ID = "mid"

        private const val KEY_LOOPED = "l"

        private const val KEY_PLAYER_INFO = "pi"

        private const val KEY_PLAYER_TYPE = "pt"

        private const val KEY_PLAYER_VERSION = "pv"

        private const val KEY_PLAYER_ID = "pid"

        private const val KEY_CLIENT_INFO = "cli"

        private const val KEY_CLIENT_ID = "cid"

        private const val KEY_USER_AGENT = "ua"

        private const val KEY_APP_ID = "ai"

        private const val KEY_APP_VERSION = "av"

        private const val KEY_VIEWER_INFO = "vi"

        private const val KEY_COOKIE_AI = "cai"

        private const val KEY_ENTRY_POINT = "ep"

        private const val KEY_STMS_ID = "sti"

        private const val KEY_CATEGORY_INFO = "ci"

        private const val KEY_SERVICE_CATEGORY_CODE = "scc"

        private const val MEDIA_TYPE_AD = "AD"

        private const val AD_TYPE_OUTSTREAM = "OUTSTREAM"

        private const val PLAYER_TYPE_GLAD = "glad_and"

        /**
         * Serves both as the seek cutoff (0–49 ms resets the session) and as the tick tolerance,
         * which lets a report go out when playback is up to 49 ms short of the due position.
         */
        private const val SEEK_THRESHOLD_MILLIS = 50L

        private const val MILLIS_PER_SECOND = 1000L

        private const val CONTENT_TYPE_JSON = "application/json; charset=UTF-8"

        /**
         * Random id made once per process when the companion initialises; it is the default for
         * the stored player id and the fallback when reading that id fails.
         */
        private val INSTANCE_ID: String = randomUuid()

        private val INTERNAL_UUID_QOE_SETTING: PreferenceProperty = StringPreferenceProperty(
            "com.naver.gfpsdk.INTERNAL_UUID_QOE",
            INSTANCE_ID,
            2,
            1,
            1
        )

        private val TAG: String = "l2"

        private fun onPolicyTick(tracker: QoeEventTracker) {
            // Due position equals the current interval in ms plus the last reported position; for
            // example, interval 5 and lastSendTime 10000 give 15000.
            val currentTime = tracker.intervalSeconds.get() * MILLIS_PER_SECOND + tracker.lastSendTime.get()

            // The next interval is polled before the send check but only affects the next
            // schedule; once the queue is empty, intervalSeconds keeps its last value, so that
            // interval repeats.
            tracker.policyQueue?.takeIf { it.isNotEmpty() }?.let {
                it.poll() as Int?
            }?.let { m1 ->
                tracker.intervalSeconds.set(m1)
            }

            // Sends when not paused and playback is within 50 ms of the due position: with a due
            // position of 15000, position 14960 sends (15010 > 15000) but 14940 does not (14990).
            if (!tracker.paused.get() && tracker.mediaPosition.get() + SEEK_THRESHOLD_MILLIS > currentTime) {
                tracker.logSeq.getAndIncrement().let { logSeq ->
                    tracker.sendEvent(tracker.mediaPosition.get(), logSeq, tracker.lastSendTime.get(), tracker.duration)
                }
            }

            // Reschedules on every tick, even when paused or when nothing was sent, so the chain
            // runs until its callback is removed.
            tracker.scheduleNextUpdate()
        }

        private fun setActive(tracker: QoeEventTracker, active: Boolean) {
            // Only a change of value acts: true after false removes the pending tick, and false
            // after true schedules one; a repeated value does nothing.
            if (tracker.active.getAndSet(active) != active) {
                if (active) {
                    tracker.stopPolicyUpdates()
                } else {
                    tracker.scheduleNextUpdate()
                }
            }
        }
    }
}
