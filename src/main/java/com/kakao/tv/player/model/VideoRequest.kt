/*
 * Builds an immutable, serializable description of one video playback request. A Builder collects
 * the fields, either by parsing a link URL or from setters, and build() hands them all to the
 * private constructor, so a Builder is the only way to create a request. Query parameters live in
 * a mutable string map that the builder parses from URLs or strings and getQueryString()
 * serializes again. Computed properties derive the playback mode from the stored fields: kamp
 * versus katz short play, direct versus kamp video, and the preview value. A second Builder
 * constructor copies an existing request, so a variant can be built from it.
 */
package com.kakao.tv.player.model

import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.katz.KatzReadyNPlay
import com.kakao.tv.player.model.toros.FeedbackData
import com.kakao.tv.player.external.ExternalTiaraTracker as Tracker
import com.kakao.tv.player.utils.KakaoTVLinkifyUtils as UrlPatterns
import com.kakao.tv.tool.util.L
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern

/**
 * The constructor is private, so only Builder.build() creates instances; queryMap and autoPlay
 * stay var, so both can change after construction.
 */
class VideoRequest private constructor(
    val url: String?,
    val curl: String?,
    val type: VideoType?,
    val linkId: String?,
    val vid: String?,
    val referer: String?,
    var queryMap: MutableMap<String, String?>,
    val cpId: String?,
    val videoProfile: VideoProfile?,
    val startPositionSec: Int,
    var autoPlay: Boolean?,
    internal val replayCount: Int,
    val continuousPlay: Boolean,
    val usage: FeedbackData.Usage?,
    val start: String?,
    val tid: String?,
    val uuid: String?,
    val playToken: String?,
    val jwt: String?,
    val confirmedAutoPlay: Boolean,
    val password: String?,
    val readyNPlay: KatzReadyNPlay?,
    val clipStartPositionUs: Long,
    val clipEndPositionUs: Long,
    tracker: Tracker?,
    val shortType: Int
) : Serializable {

    val tracker: Tracker? = null

    /**
     * kamp shortplay 방식 valid 여부
     * - KMP(shortType 1)만 동작.
     */
    val hasKampShortPlay: Boolean
        get() = readyNPlay == null &&
                shortType == 1

    /**
     * katz shortplay 방식 valid 여부 (readyNPlay 필요, shortType 0)
     */
    val hasKatzShortPlay: Boolean
        get() = readyNPlay != null &&
                shortType == 0

    /**
     * Reads the "l1" query key; the builder's parsers store a key that has no "=" value as the
     * text "null", so that text and a missing key both yield null here.
     */
    val preview: String?
        get() {
            val preview = queryMap["l1"]
            return if (preview == "null") null else preview
        }

    /**
     * A curl alone makes the request direct, but a request that also has both jwt and vid is kamp
     * instead; e.g. curl "x" with jwt null is direct, and with jwt and vid set it is not.
     */
    val isDirectVideo: Boolean
        get() = !curl.isNullOrEmpty() && !isKampVideo

    /**
     * Both jwt and vid must be non-empty; either one alone gives false.
     */
    val isKampVideo: Boolean
        get() = !jwt.isNullOrEmpty() && !vid.isNullOrEmpty()

    /**
     * Joins entries as key=value with "&" in the map's iteration order, which a HashMap from the
     * builder does not fix; keys are written raw and only values are URL-encoded in UTF-8, so
     * {"a": "b c"} gives "a=b+c".
     */
    fun getQueryString(): String {
        val sb = StringBuilder("")
        if (queryMap.isNotEmpty()) {
            var index = 0
            for (key in queryMap.keys) {
                if (index++ != 0) {
                    sb.append("&")
                }
                sb.append(key)
                sb.append("=")
                // A null map value turns into the text "null" through toString(), and an empty
                // value leaves just "key=".
                val value = queryMap[key].toString()
                if (value.isNotEmpty()) {
                    try {
                        sb.append(URLEncoder.encode(value, "UTF-8"))
                    } catch (e: UnsupportedEncodingException) {
                        L.error(e, null)
                    }
                }
            }
        }
        return sb.toString()
    }

    /**
     * Setters return this for chaining; the order matters only for linkId(), which reads the type
     * set before it.
     */
    class Builder {
        private var url: String? = null
        private var curl: String? = null
        /**
         * INVALID by default, so linkId() leaves its id unchanged until live(), vod(), shorts() or
         * type() has run.
         */
        private var type: VideoType? = VideoType.INVALID
        private var linkId: String? = null
        private var vid: String? = null
        private var referer: String? = null
        private val queryMap: MutableMap<String, String?> = HashMap()
        private var cpId: String? = null
        private var profile: VideoProfile? = VideoProfile.AUTO
        /**
         * -1 is also what the URL constructor stores when the start key has no value.
         */
        private var startPositionSec = -1
        private var autoPlay: Boolean? = false
        private var replayCount = 0
        private var continuousPlay = false
        private var usage: FeedbackData.Usage? = null
        private var start: String? = null
        private var tid: String? = null
        private var uuid: String? = null
        private var playToken: String? = null
        private var jwt: String? = null
        private var readyNPlay: KatzReadyNPlay? = null
        private var clipStartPositionUs: Long = 0
        private var clipEndPositionUs: Long = Long.MIN_VALUE
        private var confirmedAutoPlay = false
        private var password: String? = null
        private var tracker: Tracker? = null
        private var shortType = 0

        constructor()

        /**
         * Picks the type in a fixed order: short link first, then clip, then live, else INVALID. A
         * fresh matcher is fetched for the live check because find() has already moved the first
         * matcher past its match.
         */
        constructor(url: String) {
            this.url = url
            type = if (UrlPatterns.isShort(url)) {
                VideoType.SHORT
            } else {
                val matcher = UrlPatterns.getDTHLinkMatcher(url)
                if (matcher != null && matcher.find() && UrlPatterns.isClip(matcher)) {
                    VideoType.CLIP
                } else {
                    val matcher1 = UrlPatterns.getDTHLinkMatcher(url)
                    if (matcher1 != null && matcher1.find() && UrlPatterns.isLive(matcher1)) {
                        VideoType.LIVE
                    } else {
                        VideoType.INVALID
                    }
                }
            }
            // Set directly, so it skips the digit check and the suffixes that linkId() adds; a URL
            // with no id found gives "".
            linkId = UrlPatterns.getVideoId(url) ?: ""
            try {
                // Only the text between the first and second "?" is parsed, and each pair keeps
                // just the part between its first and second "=", so "a=b=c" stores "b".
                val queryParts = url.split("?").toTypedArray()
                if (queryParts.size > 1) {
                    val qp = queryParts[1].split("&").toTypedArray()
                    for (part in qp) {
                        val kv = part.split("=").toTypedArray()
                        val k = URLDecoder.decode(kv[0], "UTF-8")
                        val value = if (kv.size > 1)
                            URLDecoder.decode(kv[1], "UTF-8")
                        else
                            null
                        // The keys cpid and start are matched in any case and kept out of
                        // queryMap; e.g. "?START=30&x=1" sets startPositionSec 30 and queryMap {x:
                        // "1"}.
                        if (k.lowercase(Locale.ROOT) == "cpid") {
                            cpId = value
                        } else if (k.lowercase(Locale.ROOT) == "start") {
                            // A non-numeric start throws and the catch below ends parsing, so
                            // later pairs are lost while earlier ones stay stored.
                            startPositionSec = value?.toInt() ?: -1
                        } else {
                            queryMap[k] = value ?: "null"
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
            // The referer defaults to the whole link, query included, until referer() replaces it.
            referer = url
        }

        fun curl(curl: String?): Builder {
            this.curl = curl
            return this
        }

        fun type(type: VideoType): Builder {
            this.type = type
            return this
        }

        fun cpId(cpId: String): Builder {
            this.cpId = cpId
            return this
        }

        /**
         * An all-digit id is stored unchanged. Any other id gets a suffix chosen by the current
         * type, so type must be set first. With live(), "abc" becomes "abc@now", and with vod() it
         * becomes "abc@my". For any other type, including the INVALID default, this logs and
         * leaves linkId unchanged.
         */
        fun linkId(linkId: String): Builder {
            var linkId = linkId
            // matches() requires the whole id to be digits, so "123" stays as it is while "12a"
            // and "" go on to the type check.
            val pattern = Pattern.compile("\\d+")
            if (!pattern.matcher(linkId).matches()) {
                when (type) {
                    VideoType.LIVE -> if (!linkId.endsWith("@now")) {
                        linkId += "@now"
                    }

                    // vod() sets CLIP, so it and FULL share the "@my" suffix; an id that already
                    // ends with it is not suffixed twice.
                    VideoType.CLIP, VideoType.FULL -> if (!linkId.endsWith("@my")) {
                        linkId += "@my"
                    }

                    else -> {
                        L.log("linkId()를 호출하기 전에 live(), vod(), type()를 먼저 호출해서 타입을 지정해주지 않으면 올바르게 동작할 수 없습니다.")
                        return this
                    }
                }
            }
            this.linkId = linkId
            return this
        }

        fun vid(vid: String): Builder {
            this.vid = vid
            return this
        }

        fun referer(referer: String): Builder {
            this.referer = referer
            return this
        }

        fun startPosition(startSec: Int): Builder {
            startPositionSec = startSec
            return this
        }

        fun autoPlay(autoPlay: Boolean?): Builder {
            this.autoPlay = autoPlay
            return this
        }

        fun confirmedAutoPlay(): Builder {
            confirmedAutoPlay = true
            return this
        }

        fun password(password: String?): Builder {
            this.password = password
            return this
        }

        fun vod(): Builder {
            type = VideoType.CLIP
            return this
        }

        fun live(): Builder {
            type = VideoType.LIVE
            return this
        }

        fun profile(profile: VideoProfile?): Builder {
            this.profile = profile
            return this
        }

        fun shorts(): Builder {
            type = VideoType.SHORT
            return this
        }

        /**
         * Each call adds one, and the copy constructor carries the count over, so building a copy
         * of a request with count 1 and calling replay() again gives 2.
         */
        internal fun replay(): Builder {
            replayCount++
            return this
        }

        fun tracker(tracker: Tracker?): Builder {
            this.tracker = tracker
            return this
        }

        /**
         * Each query overload overwrites keys that are already in the map.
         */
        fun query(key: String, value: String): Builder {
            queryMap[key] = value
            return this
        }

        fun query(givenQueryMap: Map<String, String>): Builder {
            queryMap.putAll(givenQueryMap)
            return this
        }

        /**
         * Parses the same way as the URL constructor, but with no "?" split and no special cpid or
         * start keys, so it takes only the query part. A bad escape such as "%zz" makes decode
         * throw, which ends the loop with earlier pairs kept.
         */
        fun query(queryString: String): Builder {
            try {
                val qp = queryString.split("&").toTypedArray()
                for (part in qp) {
                    val kv = part.split("=").toTypedArray()
                    val k = URLDecoder.decode(kv[0], "UTF-8")
                    val value = if (kv.size > 1)
                        URLDecoder.decode(kv[1], "UTF-8")
                    else
                        null
                    queryMap[k] = value ?: "null"
                }
            } catch (ignored: Exception) {
            }
            return this
        }

        /**
         * Only turns the flag on; this builder has no setter that clears it.
         */
        fun continuousPlay(): Builder {
            continuousPlay = true
            return this
        }

        fun clipStartPositionUs(clipStartPositionUs: Long): Builder {
            this.clipStartPositionUs = clipStartPositionUs
            return this
        }

        fun clipEndPositionUs(clipEndPositionUs: Long): Builder {
            this.clipEndPositionUs = clipEndPositionUs
            return this
        }

        fun usage(usage: FeedbackData.Usage?): Builder {
            this.usage = usage
            return this
        }

        fun start(start: String): Builder {
            this.start = start
            return this
        }

        fun tid(tid: String): Builder {
            this.tid = tid
            return this
        }

        fun uuid(uuid: String): Builder {
            this.uuid = uuid
            return this
        }

        fun playToken(playToken: String?): Builder {
            this.playToken = playToken
            return this
        }

        fun jwt(jwt: String?): Builder {
            this.jwt = jwt
            return this
        }

        fun readyNPlay(readyNPlay: KatzReadyNPlay?): Builder {
            this.readyNPlay = readyNPlay
            return this
        }

        fun shortType(shortType: Int): Builder {
            this.shortType = shortType
            return this
        }

        /**
         * The built request receives this same map instance, so query() calls on this Builder
         * after build() also change that request's queryMap.
         */
        fun build(): VideoRequest {
            return VideoRequest(
                url,
                curl,
                type,
                linkId,
                vid,
                referer,
                queryMap,
                cpId,
                profile,
                startPositionSec,
                autoPlay,
                replayCount,
                continuousPlay,
                usage,
                start,
                tid,
                uuid,
                playToken,
                jwt,
                confirmedAutoPlay,
                password,
                readyNPlay,
                clipStartPositionUs,
                clipEndPositionUs,
                tracker,
                shortType
            )
        }

        /**
         * Starts a Builder from an existing request. The query map is copied into this Builder's
         * own map, so query() calls here do not change the source request.
         */
        constructor(videoRequest: VideoRequest) {
            url = videoRequest.url
            curl = videoRequest.curl
            type = videoRequest.type
            linkId = videoRequest.linkId
            vid = videoRequest.vid
            referer = videoRequest.referer
            cpId = videoRequest.cpId
            profile = videoRequest.videoProfile
            replayCount = videoRequest.replayCount
            usage = videoRequest.usage
            start = videoRequest.start
            tid = videoRequest.tid
            uuid = videoRequest.uuid
            playToken = videoRequest.playToken
            jwt = videoRequest.jwt
            readyNPlay = videoRequest.readyNPlay
            clipStartPositionUs = videoRequest.clipStartPositionUs
            clipEndPositionUs = videoRequest.clipEndPositionUs
            startPositionSec = videoRequest.startPositionSec
            confirmedAutoPlay = videoRequest.confirmedAutoPlay
            password = videoRequest.password
            queryMap.putAll(videoRequest.queryMap)
            videoRequest.tracker
            shortType = videoRequest.shortType
        }
    }
}
