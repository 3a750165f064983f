/*
 * Reads an optional "location" object from a JSON response into an Extra, and defines the
 * Parcelable models for media, images, labels and badges inside an ad. The parser wraps each level
 * of JSON access in runCatching, so bad input gives null instead of an exception. Image2, Label
 * and LabelStyleProperties can write themselves back to JSON through toJson, and Label calls down
 * into LabelStyleProperties for its default and dark styles. The models are immutable data
 * classes, so the only shared state is what callers pass in.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONObject
import com.naver.gfpsdk.internal.InitializationResponse.Extra
import unnamed.JsonArrayUtils
import unnamed.MediaType2

/**
 * 응답 위치 정보 관련 파서
 */
abstract class LocationParser : JsonArrayUtils {

    /**
     * With JvmStatic, parseLocation can be called from Java as a static method on LocationParser,
     * without naming the companion.
     */
    companion object {
        @JvmStatic
        @JvmName("parseLocation")
        internal fun parseLocation(root: JSONObject?): Extra? {
            // A null root gives null. A failure while building the outer Extra also gives null,
            // but a failure inside "location" only leaves the Extra's location null. Because
            // optString returns an empty string for a missing "ki", takeIf turns that case into a
            // null keyInfo.
            return root?.runCatching {
                Extra(optJSONObject("location")?.runCatching {
                    Extra.Location(
                        keyInfo = optString("ki").takeIf(String::isNotEmpty)
                    )
                }?.getOrNull())
            }?.getOrNull()
        }
    }

    /**
     * 미디어 정의
     */
    @Parcelize
    data class Media(
        val unclickable: Boolean,
        val link: NativeData.Link?,
        val type: MediaType2,
        // 광고소재 표시에 사용할 리소스 URL
        val src: String,
        val body: String,
        // 광고소재 표시에 사용할 리소스 URL(Thumbnail)
        val tsrc: String,
        // 가로 크기
        val width: Int,
        // 세로 크기
        val height: Int,
        val ext: MediaExt?
    ) : BaseAdModel(), Parcelable {
        override fun toString(): String {
            return "Media(unclickable=$unclickable, link=$link, type=$type, src=$src, body=$body, tsrc=$tsrc, width=$width, height=$height, ext=$ext)"
        }
    }

    /**
     * 이미지 미디어 정의
     */
    @Parcelize
    data class Image2(
        val unclickable: Boolean,
        val link: NativeData.Link?,
        val src: String,
        val width: Int,
        val height: Int,
        val ext: ImageExt?
    ) : BaseAdModel(), Parcelable {
        /**
         * Width and height are written under the short keys "w" and "h". When link or ext is null,
         * JSONObject.put with a null value leaves that key out. Of the ext fields, only alt is
         * written.
         */
        fun toJson() = JSONObject().apply {
            put("unclickable", unclickable)
            put("link", link?.toJson())
            put("src", src)
            put("w", width)
            put("h", height)
            put("ext", ext?.let {
                JSONObject().apply {
                    put("alt", it.alt)
                }
            })
        }
    }

    /**
     * Holds only alt text, and that is the only ext field that Image2.toJson writes out.
     */
    @Parcelize
    data class ImageExt(
        val alt: String,
    ) : Parcelable {
        override fun toString(): String {
            return "ImageExt(alt=$alt)"
        }
    }

    /**
     * 라벨 Media 정의
     */
    @Parcelize
    data class Label(
        val unclickable: Boolean,
        val link: NativeData.Link?,
        val text: String,
        val ext: LabelExt?
    ) : BaseAdModel(), Parcelable {
        /**
         * A null ext leaves out the "ext" key. A non-null ext whose style is null gives an "ext"
         * object with no "style" key, and a null default or dark style is left out in the same
         * way.
         */
        fun toJson() = JSONObject().apply {
            put("unclickable", unclickable)
            put("link", link?.toJson())
            put("text", text)
            put("ext", ext?.let { ext ->
                JSONObject().apply {
                    put("style", ext.style?.let { style ->
                        JSONObject().apply {
                            put("default", style.defaultStyle?.toJson())
                            put("dark", style.dark?.toJson())
                        }
                    })
                }
            })
        }
    }

    /**
     * Label Extra 정의
     */
    @Parcelize
    data class LabelExt(
        val style: LabelStyle?
    ) : Parcelable

    /**
     * 스타일 정의
     */
    @Parcelize
    data class LabelStyle(
        /**
         * 기본 스타일
         */
        val defaultStyle: LabelStyleProperties?,

        /**
         * 다크 테마용 스타일
         */
        val dark: LabelStyleProperties?
    ) : Parcelable

    /**
     * 스타일 속성 정의
     * ```
     * "default": {
     *     "bold": 1,
     *     "defaultBgColor": "#FF444444",
     *     "bgColor": "#FF444444",
     *     "textColor": "#FF444444",
     *     "borderColor": "#FF444444",
     *     "spannable": [
     *         {
     *             "startPos": 1,
     *             "endPos": 3,
     *             "bold": 1,
     *             "textColor": "#FF444444"
     *         }
     *     ]
     * }
     * ```
     */
    @Parcelize
    data class LabelStyleProperties(
        val isBold: Boolean,
        val defaultBgColor: Int?,
        val bgColor: Int?,
        val textColor: Int?,
        val borderColor: Int?,
        val labelSpans: List<LabelSpan>?
    ) : Parcelable {
        /**
         * Each color is rotated left by 8 bits before hex formatting, which moves the top byte to
         * the end. For example, 0xFF444444 is written as "#444444FF". Bold flags are written as 1
         * or 0, not as booleans.
         */
        fun toJson() = JSONObject().apply {
            put("bold", if (isBold) 1 else 0)
            put("defaultBgColor", defaultBgColor?.run {
                String.format("#%08X", runCatching { rotateLeft(8) }.getOrDefault(0))
            })
            put("bgColor", bgColor?.run {
                String.format("#%08X", runCatching { rotateLeft(8) }.getOrDefault(0))
            })
            put("textColor", textColor?.run {
                String.format("#%08X", runCatching { rotateLeft(8) }.getOrDefault(0))
            })
            put("borderColor", borderColor?.run {
                String.format("#%08X", runCatching { rotateLeft(8) }.getOrDefault(0))
            })
            put("spannable", JSONArray(
                labelSpans?.map { labelSpan ->
                    JSONObject().apply {
                        // The stored startPos is written one higher, while endPos is written
                        // unchanged. For example, a span with startPos 0 and endPos 3 is written
                        // as "startPos": 1, "endPos": 3.
                        put("startPos", labelSpan.startPos + 1)
                        put("endPos", labelSpan.endPos)
                        put("bold", if (labelSpan.isBold) 1 else 0)
                        put("textColor", labelSpan.textColor?.run {
                            String.format("#%08X", runCatching { rotateLeft(8) }.getOrDefault(0))
                        })
                    }
                }))
        }
    }

    /**
     * Span positions index into the label text. When written out, startPos is shifted up by one
     * and endPos is not.
     */
    @Parcelize
    data class LabelSpan(
        val startPos: Int,
        val endPos: Int,
        val isBold: Boolean,
        val textColor: Int?
    ) : Parcelable

    /**
     * 미디어 확장
     */
    @Parcelize
    data class MediaExt(
        val alt: String,
        val type: Int,
        val assets: Map<AssetType, List<MediaExtAsset>>,
        val link: NativeData.Link?,
        val badges: Map<String, Badge>
    ) : Parcelable

    /**
     * Extra Asset 정의
     */
    @Parcelize
    data class MediaExtAsset(
        val key: String,
        val type: String,
        val value: String,

        val valueForDarkMode: String,
        val curl: String,
        val trackers: ArrayList<NonProgressEventTracker>
    ) : Parcelable

    /**
     * Badge has the same fields as Image2 except for its ext type, but it has no toJson, so badges
     * can't be written back to JSON here.
     */
    @Parcelize
    data class Badge(
        val unclickable: Boolean,
        val link: NativeData.Link?,
        val src: String,
        val width: Int,
        val height: Int,
        val ext: BadgeExt?
    ) : BaseAdModel(), Parcelable

    /**
     * Unlike ImageExt, both alt and style may be null.
     */
    @Parcelize
    data class BadgeExt(
        val alt: String?,
        val style: Style?
    ) : Parcelable
}
