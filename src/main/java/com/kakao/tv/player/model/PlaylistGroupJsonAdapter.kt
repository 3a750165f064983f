/*
 * Converts PlaylistGroup to and from JSON with Moshi. When the adapter is built, it gets one
 * delegate adapter for each field type from the Moshi instance. fromJson reads names in any order,
 * hands each known name to its delegate, skips the rest, and leaves missing fields null. toJson
 * writes all six names in a fixed order and includes null values.
 */
package com.kakao.tv.player.model

import com.kakao.tv.player.model.toros.FeedbackData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlaylistGroupJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistGroup>() {
    /**
     * The positions in this list are the indices that selectName returns below. commonFeedbackData
     * is the JSON name of the feedbackData property.
     */
    private val options =
        JsonReader.Options.of("list", "totalCount", "hasMore", "extra", "commonFeedbackData", "_links")
    /**
     * The list type is built as a parameterized MutableList of VideoMeta so Moshi can resolve a
     * collection adapter for it.
     */
    private val nullableListOfVideoMetaAdapter = moshi.adapter<List<VideoMeta>?>(
        Types.newParameterizedType(
            MutableList::class.java,
            VideoMeta::class.java
        ), emptySet(), "list"
    )
    /**
     * The boxed Integer class is requested because totalCount is nullable; hasMore below uses the
     * boxed Boolean class for the same reason.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "totalCount"
    )
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "hasMore"
    )
    private val nullableExtraAdapter = moshi.adapter<PlaylistGroup.Extra?>(
        PlaylistGroup.Extra::class.java, emptySet(), "extra"
    )
    private val nullableFeedbackDataAdapter =
        moshi.adapter<FeedbackData?>(FeedbackData::class.java, emptySet(), "feedbackData")
    private val nullableVideoLinksAdapter =
        moshi.adapter<VideoLinks?>(VideoLinks::class.java, emptySet(), "_links")

    override fun toString() = "GeneratedJsonAdapter(PlaylistGroup)"

    override fun fromJson(reader: JsonReader): PlaylistGroup {
        reader.beginObject()
        var list: List<VideoMeta>? = null
        var totalCount: Int? = null
        var hasMore: Boolean? = null
        var extra: PlaylistGroup.Extra? = null
        var feedbackData: FeedbackData? = null
        var links: VideoLinks? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> list = nullableListOfVideoMetaAdapter.fromJson(reader)
                1 -> totalCount = nullableIntAdapter.fromJson(reader)
                2 -> hasMore = nullableBooleanAdapter.fromJson(reader)
                3 -> extra = nullableExtraAdapter.fromJson(reader)
                4 -> feedbackData = nullableFeedbackDataAdapter.fromJson(reader)
                5 -> links = nullableVideoLinksAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unrecognised key and skipValue drops its whole value,
                    // nested content included, so the reader moves on to the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments follow the constructor order. The local links becomes the _links property.
        return PlaylistGroup(list, totalCount, hasMore, extra, feedbackData, links)
    }

    override fun toJson(writer: JsonWriter, value_: PlaylistGroup?) {
        // Wrapping this adapter with nullSafe lets a null group be written as JSON null instead of
        // throwing.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("list")
        nullableListOfVideoMetaAdapter.toJson(writer, value_.list)
        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, value_.totalCount)
        writer.name("hasMore")
        nullableBooleanAdapter.toJson(writer, value_.hasMore)
        writer.name("extra")
        nullableExtraAdapter.toJson(writer, value_.extra)
        writer.name("commonFeedbackData")
        nullableFeedbackDataAdapter.toJson(writer, value_.feedbackData)
        writer.name("_links")
        nullableVideoLinksAdapter.toJson(writer, value_._links)
        writer.endObject()
    }
}
