/*
 * Sends playback-tracking beacons for KatzPvtEvent entries, grouped by event name. setEvents must
 * run first: it clears earlier state and files each event under its name. fireEvents and
 * sendStartEvents send every pending event of one name, and onPlaybackProgress, called as playback
 * advances, checks PLAYING events against their time thresholds. Each URL has placeholders filled
 * in and a csec query parameter added, then goes to Tracker as a PVT event, with the ad id
 * attached when the event asks for it. One-shot events are dropped from pendingEvents once sent,
 * so they fire once per setEvents.
 */
package com.kakao.tv.player.common.delegate

import com.kakao.tv.net.url.UrlBuilder
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.common.Size
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.model.katz.KatzPvtEvent
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.tool.util.L
import java.util.EnumMap

internal class PvtTrackingDelegate {

    /**
     * Events still due, by name. A list is cleared or removed once its events are sent, except
     * RESTART lists and PLAYING INTERVAL events, which stay and can send again.
     */
    private val pendingEvents = EnumMap<KatzPvtEvent.Name, MutableList<KatzPvtEvent>>(KatzPvtEvent.Name::class.java)
    private val registeredEvents = EnumMap<KatzPvtEvent.Name, MutableList<KatzPvtEvent>>(KatzPvtEvent.Name::class.java)
    /**
     * The runningTime handled by the last onPlaybackProgress call, so repeated reports of the same
     * value are ignored and an INTERVAL event sends at most once per matching value.
     */
    private var lastRunningTime: Int = 0

    /**
     * Fills [[connt]] with the current connection type and adds csec to each pending event of this
     * name. If the name has no pending events, or they were already consumed, it only logs a
     * warning.
     */
    fun fireEvents(name: KatzPvtEvent.Name, currentSection: String) {
        pendingEvents[name]?.takeIf { it.isNotEmpty() }?.let { list ->
            list.forEach { event ->
                val builder = UrlBuilder.Builder()
                builder.host = event.url.replace("[[connt]]", NetworkUtils.getConnectionType(KakaoTVSDK.getContext()))
                builder.putQueryParam(currentSection, "csec")
                val url = UrlBuilder(builder).build()
                // The beacon type here is the event name, while onPlaybackProgress passes the
                // event's timing type.
                track(url, adId = if (event.withAdId) getAdId() else null, type = event.name.toString())

                L.d("[PVT]: $name call url=$url")
            }
            // RESTART events stay registered so they can fire again
            if (name != KatzPvtEvent.Name.RESTART) {
                list.clear()
                pendingEvents.remove(name)
            }
        } ?: L.w("PVTTrackingDelegator [PVT]: No events($name)")
    }

    fun onPlaybackProgress(
        runningTime: Int,
        playPositionSec: Int,
        isMuted: Boolean,
        playerViewSize: Size,
        surfaceSize: Size,
        screenMode: KakaoTVEnums.ScreenMode,
        currentSection: String,
        currentProfile: VideoProfile
    ) {
        // Stops when no PLAYING events are loaded, when runningTime is 0 (which would otherwise
        // match every INTERVAL event, since 0 % n == 0), or when runningTime has not changed since
        // the last call.
        if (!pendingEvents.containsKey(KatzPvtEvent.Name.PLAYING) || runningTime == 0 || lastRunningTime == runningTime) return
        lastRunningTime = runningTime

        pendingEvents[KatzPvtEvent.Name.PLAYING]?.let { list ->
            val iter = list.iterator()
            while (iter.hasNext()) {
                val event = iter.next()
                var url = event.url
                if (url.isNotEmpty()) {
                    url = url.replace("[[curt]]", "$playPositionSec")
                        .replace("[[connt]]", NetworkUtils.getConnectionType(KakaoTVSDK.getContext()))
                }
                val builder = UrlBuilder.Builder()
                builder.host = url
                builder.putQueryParam(currentSection, "csec")
                url = UrlBuilder(builder).build()

                when (event.type) {
                    KatzPvtEvent.Type.OFFSET -> {
                        // OFFSET compares against the playback position, so seeking past the
                        // threshold fires it on the next call. For example, time 30 with position
                        // 45 sends once and removes the event.
                        if (playPositionSec >= event.time) {
                            track(url, if (event.withAdId) getAdId() else null, event.type.toString())
                            L.d("[PVT]: ${KatzPvtEvent.Name.PLAYING}, ${KatzPvtEvent.Type.OFFSET}, runningTime($runningTime), playPositionSec($playPositionSec), url=$url")
                            iter.remove()
                        }
                    }
                    KatzPvtEvent.Type.RUNNING_TIME -> {
                        // RUNNING_TIME compares against accumulated running time instead of the
                        // position, so seeking does not trigger it.
                        if (runningTime >= event.time) {
                            track(
                                url,
                                adId = if (event.withAdId) getAdId() else null,
                                type = event.type.toString()
                            )
                            L.d("[PVT]: ${KatzPvtEvent.Name.PLAYING}, ${KatzPvtEvent.Type.RUNNING_TIME}, runningTime($runningTime), playPositionSec($playPositionSec), url=$url")
                            iter.remove()
                        }
                    }
                    KatzPvtEvent.Type.INTERVAL -> {
                        // INTERVAL events are never removed. They send whenever runningTime is an
                        // exact multiple of event.time, so time 10 sends at 10, 20, 30. If the
                        // reported value jumps from 19 to 21, the tick at 20 is missed.
                        if (runningTime % event.time == 0) {
                            val density = KakaoTVSDK.getContext().resources.displayMetrics.density
                            val intervalBuilder = UrlBuilder.Builder()
                            intervalBuilder.host = url
                            intervalBuilder.putQueryParam(if (isMuted) "t" else "f", "mu")
                            // Player view sizes are divided by screen density, while surface sizes
                            // are sent as given. For example, a width of 1080 at density 3.0 gives
                            // plwd 360.
                            intervalBuilder.putQueryParam(playerViewSize.width / density, "plwd")
                            intervalBuilder.putQueryParam(playerViewSize.height / density, "plhd")
                            intervalBuilder.putQueryParam(surfaceSize.width, "vrw")
                            intervalBuilder.putQueryParam(surfaceSize.height, "vrh")
                            intervalBuilder.putQueryParam("${currentProfile.label}p", "rslu")
                            intervalBuilder.putQueryParam(
                                when (screenMode) {
                                    KakaoTVEnums.ScreenMode.MINI -> "floating"
                                    KakaoTVEnums.ScreenMode.NORMAL -> "normal"
                                    KakaoTVEnums.ScreenMode.FULL -> "full"
                                },
                                "plvt"
                            )
                            // The interval URL is built on top of the URL that already carries
                            // csec, so it has both csec and the extra player parameters.
                            url = UrlBuilder(intervalBuilder).build()
                            track(
                                url = url,
                                adId = if (event.withAdId) getAdId() else null,
                                type = KatzPvtEvent.Type.INTERVAL.toString()
                            )
                            L.d("[PVT]: ${KatzPvtEvent.Name.PLAYING}, ${KatzPvtEvent.Type.INTERVAL} - $url")
                        }
                    }
                    null -> Unit
                }
            }
        }
    }

    /**
     * Clears both maps and lastRunningTime, then appends each event to its name's list. Events
     * with a null name are skipped, and a null list leaves nothing pending.
     */
    fun setEvents(evts: List<KatzPvtEvent>?) {
        resetEvents()
        lastRunningTime = 0
        evts?.let { events ->
            events.forEach { event ->
                event.name?.let {
                    pendingEvents.getOrPut(it) { mutableListOf() }.add(event)
                    registeredEvents.getOrPut(it) { mutableListOf() }.add(event)
                }
            }
        }
    }

    /**
     * Replaces [[AD_ast]] with auto or manual start, then adds display size, profile label plus
     * tag, and csec. l1=replay is added only when replay is true, and null counts as false. START
     * events are removed afterwards, so they send once per setEvents.
     */
    fun sendStartEvents(autoStart: Boolean, currentProfile: VideoProfile, currentSection: String, replay: Boolean?) {
        pendingEvents[KatzPvtEvent.Name.START]?.takeIf { it.isNotEmpty() }?.let { list ->
            list.forEach {
                val builder = UrlBuilder.Builder()
                // An empty URL skips the replacement and is used as it is.
                builder.host = it.url.takeIf { it.isNotEmpty() }?.replace("[[AD_ast]]", if (autoStart) "VIDEO_AUTO_START" else "VIDEO_MANUAL_START") ?: it.url
                builder.putQueryParam(AndroidUtils.getDisplayWidth(KakaoTVSDK.getContext()), "drw")
                builder.putQueryParam(AndroidUtils.getDisplayHeight(KakaoTVSDK.getContext()), "drh")
                builder.putQueryParam("${currentProfile.label}${currentProfile.tag}", "rslu")
                builder.putQueryParam(currentSection, "csec")
                if (replay == true) {
                    builder.putQueryParam("replay", "l1")
                }
                val url = UrlBuilder(builder).build()
                track(url, adId = if (it.withAdId) getAdId() else null, type = it.name.toString())
                L.d("[PVT]: ${KatzPvtEvent.Name.START} call url=$url")
            }
            list.clear()
            pendingEvents.remove(KatzPvtEvent.Name.START)
        }
    }

    private fun resetEvents() {
        pendingEvents.clear()
        registeredEvents.clear()
    }

    companion object {
        /**
         * The ad id is read each time a beacon is sent, not when events are loaded.
         */
        private fun getAdId() = KakaoTVSDK.adId
        private fun track(url: String, adId: String?, type: String) = Tracker.sendEvent(TrackingEvent.PVT(url, adId, type))
    }

}
