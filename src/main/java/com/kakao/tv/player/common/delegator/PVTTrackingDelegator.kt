/*
 * Sends tracking pings for playback events to URLs grouped by event name, filling placeholders in
 * each URL before handing it to the logging provider. The constructor buckets the supplied events
 * into a map keyed by name. Impression, start, complete and ad-request calls go through
 * defaultSendLogging, which sends every URL under that name and then drops the name, while
 * profileChange sends its URLs again on every call. playing remembers the last running time it
 * accepted and, depending on each event's type, fires once at a threshold or repeatedly at
 * multiples. All sending runs inside a Runnable passed to ThreadUtils.toAction, and those
 * runnables read and mutate the shared map.
 */
package com.kakao.tv.player.common.delegator

import android.content.Context
import com.kakao.tv.player.access.provider.LoggingProvider
import com.kakao.tv.player.common.KakaoTVEnums
import com.kakao.tv.player.models.pvt.PvtEvent
import com.kakao.tv.player.utils.NetworkUtil
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.player.utils.ThreadUtils

/**
 * Built only through createInstance; the adid is stored non-null and attached to a request only
 * for events whose isWithAdId flag is set.
 */
internal class PVTTrackingDelegator private constructor(private val context: Context,
                          private val loggingProvider: LoggingProvider,
                          private val adid: String,
                          pvtEvents: List<PvtEvent>) {

    companion object {
        private const val TAG = "PVTTrackingDelegator"
        private const val PVT_NAME_IMPRESSION = "impression"
        private const val PVT_NAME_START = "start"
        private const val PVT_NAME_COMPLETE = "complete"
        private const val PVT_NAME_PLAYING = "playing"
        private const val PVT_REPLACEMENT_CURRENT_TIME = "[[currentTime]]"
        private const val PVT_REPLACEMENT_PROFILE = "[[profile]]"
        private const val PVT_REPLACEMENT_CONNECTION_TYPE = "[[connectionType]]"
        private const val PVT_NAME_PROFILE_CHANGE = "profile_change"
        private const val PVT_NAME_AD_REQUEST = "ad_request"
        private const val PLAYING_TYPE_OFFSET = "offset"
        private const val PLAYING_TYPE_RUNNING_TIME = "running_time"
        private const val PLAYING_TYPE_INTERVAL = "interval"

        @JvmStatic
        fun createInstance(context: Context, pvtEvents: List<PvtEvent>,
                           loggingProvider: LoggingProvider, adid: String?): PVTTrackingDelegator {
            // A null adid becomes an empty string through orEmpty, so later code never has to
            // null-check it.
            return PVTTrackingDelegator(context, loggingProvider, adid.orEmpty(), pvtEvents)
        }
    }

    /**
     * Last running time accepted by playing; it starts at 0, so a first call with running time 0
     * is ignored, and repeated calls with the same value are skipped.
     */
    private var runningTime: Int = 0
    /**
     * Event name mapped to its events in input order; the lists shrink as one-shot playing events
     * fire, and whole keys are removed after the default events are sent.
     */
    private var pvtEventMap: MutableMap<String, MutableList<PvtEvent>> = HashMap()

    init {
        pvtEvents.forEach {
            val pvtName: String

            // Events with a null or empty name are dropped here and can never be sent.
            if (it.name.isNullOrEmpty()) {
                return@forEach
            } else {
                pvtName = it.name.orEmpty()
            }

            // Creates the list on the first event of a name, so events sharing a name, such as two
            // impression URLs, all end up under one key.
            pvtEventMap[pvtName] ?: let { pvtEventMap[pvtName] = ArrayList() }
            pvtEventMap[pvtName]?.add(it)
        }

        PlayerLog.i("[PVT] Events:$pvtEventMap" ,TAG)
    }

    fun impression() {
        defaultSendLogging(PVT_NAME_IMPRESSION)
    }

    fun start() {
        defaultSendLogging(PVT_NAME_START)
    }

    fun complete() {
        defaultSendLogging(PVT_NAME_COMPLETE)
    }

    fun adRequest() {
        defaultSendLogging(PVT_NAME_AD_REQUEST)
    }

    /**
     * Unlike the default events, profile-change URLs stay in the map and are sent again on each
     * call.
     */
    fun profileChange(videoProfile: KakaoTVEnums.VideoProfile) {

        if (pvtEventMap.containsKey(PVT_NAME_PROFILE_CHANGE)) {
            PlayerLog.i("[PVT]: $PVT_NAME_PROFILE_CHANGE" ,TAG)
            ThreadUtils.toAction(Runnable {
                pvtEventMap[PVT_NAME_PROFILE_CHANGE]?.forEach {
                    var url: String = it.url
                    // Fills [[profile]] with the profile code and [[connectionType]] with the
                    // value from getConnectionType, read when the runnable runs rather than when
                    // this method is called.
                    url = url.replace(PVT_REPLACEMENT_PROFILE, videoProfile.code, false)
                        .replace(PVT_REPLACEMENT_CONNECTION_TYPE, getConnectionType(), false)
                    // Events without the ad id flag pass an empty string here, whereas the other
                    // senders pass null.
                    loggingProvider.sendPvtLogging(url, if (it.isWithAdId) {
                        adid
                    } else {
                        ""
                    })
                }
            })
        } else {
            PlayerLog.i("[PVT]: No events($PVT_NAME_PROFILE_CHANGE)" ,TAG)
        }
    }

    /**
     * runningTime drives the running_time and interval types, while playPositionSec drives offset
     * and fills [[currentTime]].
     */
    fun playing(runningTime: Int, playPositionSec: Int) {

        // Only a changed running time does any work, so several calls within the same running time
        // send each interval event once, not once per call.
        if (pvtEventMap.containsKey(PVT_NAME_PLAYING) && this.runningTime != runningTime) {
            this.runningTime = runningTime
            ThreadUtils.toAction(Runnable {
                pvtEventMap[PVT_NAME_PLAYING]?.let { pvtEvents ->
                    pvtEvents.iterator()?.let { iterator ->
                        while (iterator.hasNext()) {
                            val event = iterator.next()
                            var url: String = event.url
                            // Empty URLs skip replacement but still reach the type checks and may
                            // be sent as they are.
                            url = if (url.isNotEmpty()) {
                                url.replace(
                                    PVT_REPLACEMENT_CURRENT_TIME,
                                    playPositionSec.toString(),
                                    false
                                )
                                    .replace(PVT_REPLACEMENT_CONNECTION_TYPE, getConnectionType(), false)
                            } else {
                                url
                            }

                            // Events whose type matches none of the three names are neither sent
                            // nor removed.
                            when (event.type) {
                                PLAYING_TYPE_RUNNING_TIME -> {
                                    // Fires once: with time 30, a running time of 29 sends
                                    // nothing, 30 sends, and the event is removed through the
                                    // iterator so it is gone from the map for later calls.
                                    if (runningTime >= event.time) {
                                        loggingProvider.sendPvtLogging(url, if (event.isWithAdId) {
                                            adid
                                        } else {
                                            null
                                        })
                                        PlayerLog.i(
                                            "[PVT]: $PVT_NAME_PLAYING, " +
                                                    "$PLAYING_TYPE_RUNNING_TIME, runningTime($runningTime), " +
                                                    "playPositionSec($playPositionSec)",
                                            TAG
                                        )
                                        iterator.remove()
                                    }
                                }
                                PLAYING_TYPE_INTERVAL -> {
                                    // Repeats on every multiple: with time 10 it sends at running
                                    // times 10, 20, 30 and so on, and the event stays in the list.
                                    if (runningTime % event.time == 0) {
                                        loggingProvider.sendPvtLogging(url, if (event.isWithAdId) {
                                            adid
                                        } else {
                                            null
                                        })
                                        PlayerLog.i(
                                            "[PVT]: $PVT_NAME_PLAYING, " +
                                                    "$PLAYING_TYPE_INTERVAL, runningTime($runningTime), " +
                                                    "playPositionSec($playPositionSec)",
                                            TAG
                                        )
                                    }
                                }
                                PLAYING_TYPE_OFFSET -> {
                                    // Compares the playback position rather than the running time,
                                    // so a position that jumps past the offset still sends it on
                                    // the next accepted call, after which it is removed.
                                    if (playPositionSec >= event.time) {
                                        loggingProvider.sendPvtLogging(url, if (event.isWithAdId) {
                                            adid
                                        } else {
                                            null
                                        })
                                        PlayerLog.i(
                                            "[PVT]: $PVT_NAME_PLAYING, " +
                                                    "$PLAYING_TYPE_OFFSET, runningTime($runningTime), " +
                                                    "playPositionSec($playPositionSec)",
                                            TAG
                                        )
                                        iterator.remove()
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
    }


    /**
     * Shared path for the one-shot named events: the key check happens now, while the sending and
     * the removal happen when the runnable runs.
     */
    private fun defaultSendLogging(pvtName: String) {
        if (pvtEventMap.containsKey(pvtName)) {
            PlayerLog.i("[PVT]: $pvtName" ,TAG)
            ThreadUtils.toAction(Runnable {
                pvtEventMap[pvtName]?.forEach {
                    // Only [[connectionType]] is filled for these events; any other placeholder
                    // stays in the URL as it is.
                    val url = it.url.replace(PVT_REPLACEMENT_CONNECTION_TYPE, getConnectionType(), false)
                    if (it.isWithAdId) {
                        loggingProvider.sendPvtLogging(url, adid)
                    } else {
                        loggingProvider.sendPvtLogging(url, null)
                    }
                }

                // Removing the key makes a later call for the same name log "No events" and send
                // nothing.
                pvtEventMap.remove(pvtName)
            })
        } else {
            PlayerLog.i("[PVT]: No events($pvtName)" ,TAG)
        }
    }

    /**
     * Maps the network status to the string placed in [[connectionType]]: WIFI gives wifi, _3G4G
     * gives wwan, and any other or null status gives none.
     */
    private fun getConnectionType(): String {
        val networkStatus = NetworkUtil.getNetworkStatus(context)
        return if (networkStatus != null) {
            when (networkStatus) {
                NetworkUtil.NETWORK_STATUS.WIFI -> "wifi"
                NetworkUtil.NETWORK_STATUS._3G4G -> "wwan"
                else -> "none"
            }
        } else "none"
    }


}
