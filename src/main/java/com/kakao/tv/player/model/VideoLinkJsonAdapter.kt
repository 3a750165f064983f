/*
 * Converts VideoLink to and from a JSON object of nine keys, six required and three optional.
 * Adapters for String, nullable String, VideoType, nullable Boolean and nullable FeedbackData are
 * fetched once from Moshi and reused for every call. fromJson reads keys in any order and rejects
 * a null value for a required key as it is read. It rejects absent required keys after the object
 * closes, while episodeTitle, isFullVod and feedbackData stay null when absent. toJson writes all
 * nine keys in a fixed order.
 */
package com.kakao.tv.player.model

import unnamed.StringPool
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.toros.FeedbackData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoLink>() {
    /**
     * Each name's index is the branch number used in fromJson, so name 7 is isFullVod and name 8
     * is feedbackData; this list and those branches must change together.
     */
    private val options =
        JsonReader.Options.of(
            "title",
            "episodeTitle",
            "videoType",
            "videoId",
            "videoUrl",
            "thumbnailUrl",
            "durationText",
            "isFullVod",
            "feedbackData",
        )

    /**
     * This non-null string adapter is shared by title, videoId, videoUrl, thumbnailUrl and
     * durationText, while episodeTitle uses the separate nullable one below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "episodeTitle")

    /**
     * What happens to an unrecognised videoType string is decided by whatever adapter Moshi
     * supplies for VideoType.
     */
    private val videoTypeAdapter: JsonAdapter<VideoType> = moshi.adapter(VideoType::class.java, emptySet(), "videoType")

    /**
     * Uses the boxed Boolean class so that a JSON null can be read as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFullVod")

    private val nullableFeedbackDataAdapter: JsonAdapter<FeedbackData?> = moshi.adapter(FeedbackData::class.java, emptySet(), "feedbackData")

    override fun toString(): String {
        return StringPool.build(31, "GeneratedJsonAdapter(VideoLink)")
    }

    override fun fromJson(reader: JsonReader): VideoLink {
        reader.beginObject()
        var title: String? = null
        var episodeTitle: String? = null
        var videoType: VideoType? = null
        var videoId: String? = null
        var videoUrl: String? = null
        var thumbnailUrl: String? = null
        var durationText: String? = null
        var isFullVod: Boolean? = null
        var feedbackData: FeedbackData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                // A JSON null and an absent key both leave episodeTitle null, so the two cases
                // cannot be told apart afterwards.
                1 -> episodeTitle = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // A null from the VideoType adapter is treated like a JSON null for a required
                    // key and fails with unexpectedNull.
                    videoType = videoTypeAdapter.fromJson(reader)
                    if (videoType == null) {
                        throw Util.unexpectedNull("videoType", "videoType", reader)
                    }
                }
                3 -> {
                    videoId = stringAdapter.fromJson(reader)
                    if (videoId == null) {
                        throw Util.unexpectedNull("videoId", "videoId", reader)
                    }
                }
                4 -> {
                    videoUrl = stringAdapter.fromJson(reader)
                    if (videoUrl == null) {
                        throw Util.unexpectedNull("videoUrl", "videoUrl", reader)
                    }
                }
                5 -> {
                    thumbnailUrl = stringAdapter.fromJson(reader)
                    if (thumbnailUrl == null) {
                        throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
                    }
                }
                6 -> {
                    durationText = stringAdapter.fromJson(reader)
                    if (durationText == null) {
                        throw Util.unexpectedNull(
                            "durationText",
                            "durationText",
                            reader,
                        )
                    }
                }
                // As with episodeTitle, {"isFullVod":null} and an object without isFullVod both
                // give null.
                7 -> isFullVod = nullableBooleanAdapter.fromJson(reader)

                8 -> feedbackData = nullableFeedbackDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required keys are checked in constructor order, so when title and videoId are both
        // absent the error names title; the three optional ones pass through unchecked.
        return VideoLink(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            episodeTitle = episodeTitle,
            videoType = videoType ?: throw Util.missingProperty("videoType", "videoType", reader),
            videoId = videoId ?: throw Util.missingProperty("videoId", "videoId", reader),
            videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
            thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
            durationText = durationText ?: throw Util.missingProperty("durationText", "durationText", reader),
            isFullVod = isFullVod,
            feedbackData = feedbackData,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VideoLink?,
    ) {
        // A null VideoLink throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order. For the three nullable properties a null value
        // goes to the writer as JSON null, and whether its name is kept depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("episodeTitle")
        nullableStringAdapter.toJson(writer, value_.episodeTitle)
        writer.name("videoType")
        videoTypeAdapter.toJson(writer, value_.videoType)
        writer.name("videoId")
        stringAdapter.toJson(writer, value_.videoId)
        writer.name("videoUrl")
        stringAdapter.toJson(writer, value_.videoUrl)
        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("durationText")
        stringAdapter.toJson(writer, value_.durationText)
        writer.name("isFullVod")
        nullableBooleanAdapter.toJson(writer, value_.isFullVod)
        writer.name("feedbackData")
        nullableFeedbackDataAdapter.toJson(writer, value_.feedbackData)
        writer.endObject()
    }
}
