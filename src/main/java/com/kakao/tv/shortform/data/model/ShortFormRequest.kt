/*
 * Describes a short-form video request: a URL plus optional playback and UI flags, a start
 * position in milliseconds and a JSON extras object. The private constructor leaves Builder as the
 * only way to create one. A Builder can start empty, from a URL, or from an existing request for
 * editing. Setters store values and some rewrite the URL. build() then fills unset fields from
 * matching extras keys, appends slot, referer and extras to the URL, and resolves the start
 * position.
 */
package com.kakao.tv.shortform.data.model

import android.net.Uri
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.shortform.extension.appendQueryParam
import com.kakao.tv.shortform.extension.getQueryParam
import java.io.Serializable
import org.json.JSONObject
import com.kakao.tv.net.url.UrlBuilder as WebUrl
import com.kakao.tv.player.utils.KakaoTVLinkifyUtils

class ShortFormRequest private constructor(
    val url: String,
    val videoId: String?,
    val referer: String?,
    val slot: String?,
    val isMute: Boolean?,
    val isPlaying: Boolean?,
    val isCommentOpen: Boolean?,
    val isRecommendSort: Boolean?,
    val hasSeenCoachMark: Boolean?,
    val hasSeenBillingToast: Boolean?,
    val startPositionMs: Long,
    val extras: JSONObject?
) : Serializable {

    /**
     * Fields left null here are later filled by build() from the matching extras key, if present.
     */
    class Builder {
        private var url = ""
        private var videoId: String? = null
        private var referer: String? = null
        private var slot: String? = null
        private var isMute: Boolean? = null
        private var isPlaying: Boolean? = null
        private var isCommentOpen: Boolean? = null
        private var isRecommendSort: Boolean? = null
        private var hasSeenCoachMark: Boolean? = null
        private var hasSeenBillingToast: Boolean? = null
        /**
         * -1 means unset; build() treats any value of 0 or less as unset and reads the
         * startPosition extra instead.
         */
        private var startPositionMs = -1L
        private var extras: JSONObject? = null

        constructor()

        /**
         * Takes slot and referer from the URL's own query and the video id from the linkify
         * helper; flags stay null until set or filled from extras.
         */
        constructor(url: String) {
            this.url = url
            this.slot = url.getQueryParam(KEY_SLOT)
            this.referer = url.getQueryParam(KEY_REFERER)
            videoId = KakaoTVLinkifyUtils.getVideoId(url)
        }

        /**
         * Copies every field for editing; extras is the same JSONObject instance, not a copy.
         */
        constructor(request: ShortFormRequest) {
            url = request.url
            videoId = request.videoId
            referer = request.referer
            slot = request.slot
            isMute = request.isMute
            isPlaying = request.isPlaying
            isCommentOpen = request.isCommentOpen
            isRecommendSort = request.isRecommendSort
            hasSeenCoachMark = request.hasSeenCoachMark
            hasSeenBillingToast = request.hasSeenBillingToast
            startPositionMs = request.startPositionMs
            extras = request.extras
        }

        /**
         * Returns the stored value's toString for a present key, so a number 12.5 comes back as
         * "12.5"; a missing key or no extras gives null.
         */
        private fun getExtraString(key: String): String? {
            if (extras != null && extras?.has(key) == true) {
                return extras?.get(key).toString()
            }
            return null
        }

        /**
         * Only the string "true" or Boolean true count as true; any other present value, such as
         * "1" or "TRUE", is false, and a missing key gives null so callers can tell unset apart.
         */
        private fun getExtraBoolean(key: String): Boolean? {
            if (extras != null && extras?.has(key) == true) {
                return extras?.get(key) == "true" || extras?.get(key) == true
            }
            return null
        }

        /**
         * A null string leaves earlier extras in place; malformed JSON makes the JSONObject
         * constructor throw JSONException.
         */
        fun extras(jsonString: String?): ShortFormRequest.Builder {
            if (jsonString != null) extras = JSONObject(jsonString)
            return this
        }

        fun hasSeenBillingToast(hasSeenBillingToast: Boolean): ShortFormRequest.Builder {
            this.hasSeenBillingToast = hasSeenBillingToast
            return this
        }

        fun hasSeenCoachMark(hasSeenCoachMark: Boolean): ShortFormRequest.Builder {
            this.hasSeenCoachMark = hasSeenCoachMark
            return this
        }

        fun isCommentOpen(isCommentOpen: Boolean): ShortFormRequest.Builder {
            this.isCommentOpen = isCommentOpen
            return this
        }

        fun isPlaying(isPlaying: Boolean): ShortFormRequest.Builder {
            this.isPlaying = isPlaying
            return this
        }

        fun isRecommendSort(isRecommendSort: Boolean): ShortFormRequest.Builder {
            this.isRecommendSort = isRecommendSort
            return this
        }

        /**
         * Appends raw text with ? for the first parameter and & after, e.g. "a=1" then "b=2" on
         * ".../s/1" gives ".../s/1?a=1&b=2"; nothing is encoded or de-duplicated.
         */
        fun query(query: String): ShortFormRequest.Builder {
            url += (if (url.indexOf('?') != -1) "&" else "?") + query
            return this
        }

        fun query(key: String, value: String): ShortFormRequest.Builder {
            url += url.appendQueryParam(key, value)
            return this
        }

        fun referer(referer: String): ShortFormRequest.Builder {
            this.referer = referer
            return this
        }

        fun slot(slot: String?): ShortFormRequest.Builder {
            this.slot = slot
            if (slot != null) this.url.appendQueryParam(KEY_SLOT, slot)
            return this
        }

        fun startPositionMs(startPositionMs: Long): ShortFormRequest.Builder {
            this.startPositionMs = startPositionMs
            return this
        }

        /**
         * Seconds are widened to Long before multiplying, so 3 becomes 3000 ms without Int
         * overflow.
         */
        fun startPositionSec(startPositionSec: Int): ShortFormRequest.Builder {
            startPositionMs(startPositionSec * 1000L)
            return this
        }

        /**
         * Replaces the whole URL with the configured host and the path /s/ plus the id, dropping
         * anything query() added before; call it before query().
         */
        fun videoId(videoId: String?): ShortFormRequest.Builder {
            this.videoId = videoId
            this.url =
                WebUrl(WebUrl.Builder().apply {
                    host = KakaoTVSDK.config.phaseData.klimtHost
                    path = '/' + "s/" + videoId
                }).build()

            return this
        }

        fun build(): ShortFormRequest {
            // Extras fallbacks are read first, one per field; any field the builder already holds
            // overrides them in the constructor call below.
            val videoId = getExtraString(KEY_VIDEO_ID)
            val slot = getExtraString(KEY_SLOT)
            val referer = getExtraString(KEY_REFERER)
            val isMute = getExtraBoolean(KEY_IS_MUTED)
            val isPlaying = getExtraBoolean(KEY_IS_PLAYING)
            val isCommentOpen =
                getExtraBoolean(KEY_IS_COMMENT_OPEN)
            val isRecommendSort =
                getExtraBoolean(KEY_IS_BEST)
            val hasSeenCoachMark =
                getExtraBoolean(KEY_HAS_SEEN_COACH_MARK)
            val hasSeenToast =
                getExtraBoolean(KEY_HAS_SEEN_BILLING_TOAST)
            val startSecondsExtra = getExtraString(KEY_START_POSITION)
            // Slot and referer held by the builder (not those from extras) are added to the URL at
            // build time when non-empty.
            if (!this@Builder.slot.isNullOrEmpty()) {
                url += url.appendQueryParam(KEY_SLOT, this@Builder.slot!!)
            }
            if (!this@Builder.referer.isNullOrEmpty()) {
                url += url.appendQueryParam(KEY_REFERER, this@Builder.referer!!)
            }
            val tempExtras = extras
            if (tempExtras != null) {
                // Each extras key goes onto the URL as key=value using the value's toString,
                // unless the URL already has it; e.g. extras {"isMuted":true} on ".../s/1" adds
                // "?isMuted=true".
                for (key in tempExtras.keys()) {
                    val value = tempExtras.get(key).toString()
                    // getBooleanQueryParameter is true only when the key is present with a value
                    // other than "false" or "0", so a key already present as isMuted=false counts
                    // as absent and is appended again.
                    val containsParam =
                        this@Builder.url?.let {
                            Uri.parse(it)
                                .getBooleanQueryParameter(key, false)
                        } ?: false
                    val appendAdditionalParam =
                        if (containsParam) {
                            ""
                        } else {
                            (if (this@Builder.url?.indexOf('?') == -1)
                                "?"
                            else
                                "&") + "$key=$value"
                        }
                    url += appendAdditionalParam
                }
            }
            // For the start position, a positive builder value is used as is; otherwise the
            // startPosition extra is read as seconds, e.g. "1.5" gives 1500 ms, while a missing,
            // blank or non-numeric value gives 0.
            return ShortFormRequest(
                this@Builder.url,
                this@Builder.videoId ?: videoId,
                this@Builder.referer ?: referer,
                this@Builder.slot ?: slot,
                this@Builder.isMute ?: isMute,
                this@Builder.isPlaying ?: isPlaying,
                this@Builder.isCommentOpen ?: isCommentOpen,
                this@Builder.isRecommendSort ?: isRecommendSort,
                this@Builder.hasSeenCoachMark ?: hasSeenCoachMark,
                this@Builder.hasSeenBillingToast ?: hasSeenToast,
                if (startPositionMs > 0L) {
                    startPositionMs
                } else {
                    ((startSecondsExtra?.takeUnless {
                        it.isBlank()
                    }?.toDoubleOrNull()
                        ?: 0.0) * 1000).toLong()
                },
                extras
            )
        }
    }

    /**
     * Each key is used both as a URL query name and as an extras JSON key; isBest supplies
     * isRecommendSort.
     */
    companion object {
        private const val KEY_HAS_SEEN_BILLING_TOAST = "hasSeenBillingToast"
        private const val KEY_HAS_SEEN_COACH_MARK = "hasSeenCoachMark"
        private const val KEY_IS_BEST = "isBest"
        private const val KEY_IS_COMMENT_OPEN = "isCommentOpen"
        private const val KEY_IS_MUTED = "isMuted"
        private const val KEY_IS_PLAYING = "isPlaying"
        private const val KEY_REFERER = "referer"
        private const val KEY_SLOT = "slot"
        private const val KEY_START_POSITION = "startPosition"
        private const val KEY_VIDEO_ID = "videoId"
    }
}
