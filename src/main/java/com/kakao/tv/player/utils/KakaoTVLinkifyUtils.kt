/*
 * Pulls video ids and a video type out of player links by matching them against a case-insensitive
 * link pattern, with any query string removed first. Each public method builds a fresh Matcher
 * through getDTHLinkMatcher, calls find on it, then reads a few groups: group 5 for the path kind
 * (l, v, s, shorts/view or a channel live or clip link), group 7 for the id with any suffix and
 * group 8 for the @now or @my suffix. Short links are tested before clip and live links, so any
 * link the short test accepts is typed and handled as a short.
 */
package com.kakao.tv.player.utils

import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.tool.util.L
import java.util.regex.Matcher
import java.util.regex.Pattern

object KakaoTVLinkifyUtils {

    /**
     * The pattern is anchored at both ends, and its groups are: 1 scheme, 2 host prefix, 3 tv or
     * video, 4 extra host label, 5 path kind, 6 live or clip inside a channel path, 7 id with
     * suffix, 8 suffix, 9 fragment.
     */
    private val linkPattern = Pattern.compile(
        "^(https?:\\/\\/)?([a-z0-9-]+)?(tv|video)(.\\w+)?.videohost.example\\/(channel\\/\\d+\\/(live|clip)link|shorts\\/view|[lvs])\\/(\\w+(@now|@my)?)(#.+)?$",
        Pattern.CASE_INSENSITIVE or Pattern.MULTILINE
    )
    /**
     * Matches short feed pages by path prefix only and has no id group; isShort falls back to it
     * when the main pattern does not mark a link as short.
     */
    private val shortsPattern = Pattern.compile(
        "^(https?://)?([a-z0-9-]+)?(tv|video)(.\\w+)?.videohost.example/shorts/(foryou|channel|tag)",
        Pattern.CASE_INSENSITIVE or Pattern.MULTILINE
    )
    /**
     * The id getters leave ids made only of digits without a suffix.
     */
    private val numberPattern = Pattern.compile("^\\d+$", Pattern.CASE_INSENSITIVE or Pattern.MULTILINE)

    @JvmStatic
    fun getLiveId(url: String?): String? {
        url ?: return null

        val kakaoTVMatcher = getDTHLinkMatcher(url) ?: return null
        if (kakaoTVMatcher.find()) {
            if (isLive(kakaoTVMatcher)) {
                var vid = kakaoTVMatcher.group(7) ?: ""
                val serverType = kakaoTVMatcher.group(8)
                // A non-numeric id without a suffix gets @now, so .../l/abc yields abc@now,
                // .../l/123 yields 123 and .../l/abc@my keeps abc@my.
                if (!numberPattern.matcher(vid).find() && (serverType == null || serverType.isEmpty())) {
                    vid += "@now"
                }
                return vid
            }
        }
        return null
    }

    @JvmStatic
    fun getVideoId(url: String?): String? {
        url ?: return null

        // Each branch creates its own matcher because find advances a matcher's state; a short
        // link matched only by shortsPattern carries no id and gives null.
        return if (isShort(url)) {
            val kakaoTVMatcher = getDTHLinkMatcher(url)
            if (kakaoTVMatcher != null && kakaoTVMatcher.find()) {
                if (("s" == kakaoTVMatcher.group(5)) || ("shorts/view" == kakaoTVMatcher.group(5))) {
                    var vid = kakaoTVMatcher.group(7) ?: ""
                    val serverType = kakaoTVMatcher.group(8)
                    if (!numberPattern.matcher(vid).find() && (serverType == null || serverType.isEmpty())) {
                        vid += "@my"
                    }
                    vid
                } else {
                    null
                }
            } else {
                null
            }
        } else if (getDTHLinkMatcher(url)?.let { it.find() && isClip(it) } == true) {
            getClipId(url)
        } else if (getDTHLinkMatcher(url)?.let { it.find() && isLive(it) } == true) {
            getLiveId(url)
        } else {
            null
        }
    }

    @JvmStatic
    fun getVideoType(url: String?): VideoType {
        // SHORT is checked first, so s and shorts/view links never reach the clip or live tests.
        if (isShort(url)) return VideoType.SHORT
        if (url != null && getDTHLinkMatcher(url)?.let { it.find() && isClip(it) } == true) return VideoType.CLIP
        if (url != null && getDTHLinkMatcher(url)?.let { it.find() && isLive(it) } == true) return VideoType.LIVE

        return VideoType.INVALID
    }

    @JvmStatic
    fun getClipId(url: String?): String? {
        url ?: return null

        val kakaoTVMatcher = getDTHLinkMatcher(url) ?: return null

        if (kakaoTVMatcher.find()) {
            if (isClip(kakaoTVMatcher)) {
                var vid = kakaoTVMatcher.group(7) ?: ""
                val serverType = kakaoTVMatcher.group(8)
                // Clip ids take @my where live ids take @now, under the same numeric and suffix
                // rules.
                if (!numberPattern.matcher(vid).find() && (serverType == null || serverType.isEmpty())) {
                    vid += "@my"
                }
                return vid
            }
        }
        return null
    }

    @JvmStatic
    fun isShort(url: String?): Boolean {
        url ?: return false

        // The shortsPattern fallback runs only when a matcher was built, and it also ignores
        // everything after the first question mark.
        val kakaoTvMatcher = getDTHLinkMatcher(url)
        kakaoTvMatcher?.let {
            if (kakaoTvMatcher.find()) {
                if (("s" == kakaoTvMatcher.group(5)) or ("shorts/view" == kakaoTvMatcher.group(5))) {
                    return true
                }
            }

            val indexOfQueryString = url.indexOf("?")
            return if (indexOfQueryString > -1) {
                shortsPattern.matcher(url.substring(0, indexOfQueryString)).find()
            } else {
                shortsPattern.matcher(url).find()
            }
        }

        return false
    }

    /**
     * Call only after a successful find, because Matcher.group throws when there is no match.
     */
    internal fun isLive(kakaotvMatcher: Matcher): Boolean {
        return ("l" == kakaotvMatcher.group(5)) or ("live" == kakaotvMatcher.group(6))
    }

    internal fun isClip(kakaotvMatcher: Matcher): Boolean {
        return ("v" == kakaotvMatcher.group(5)) or ("clip" == kakaotvMatcher.group(6))

    }

    internal fun getDTHLinkMatcher(url: String): Matcher? {
        return try {
            val indexOfQueryString = url.indexOf("?")
            // The query string is cut off because the pattern ends with $, so a link carrying
            // ?key=value would otherwise not match.
            if (indexOfQueryString > -1) {
                linkPattern.matcher(url.substring(0, indexOfQueryString))
            } else {
                linkPattern.matcher(url)
            }
        } catch (e: Exception) {
            // Failures are logged and returned as null, which every caller treats as not a link.
            L.error(e, null)
            return null
        }
    }
}
