/*
 * Converts a Tag between a JSON object and the Kotlin class, with all three fields optional. The
 * constructor asks Moshi for one delegate adapter per field type. fromJson matches each key
 * against the options table and hands the value to its delegate, then builds the Tag from whatever
 * was found. toJson writes the three keys in a fixed order.
 */
package com.kakao.tv.shortform.data.model

import com.kakao.tv.shortform.data.model.Slot.MetaData.Tag
import com.kakao.tv.shortform.data.model.Slot.MetaData.VideoLinkData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard.fail

public class Slot_MetaData_TagJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Tag>() {
    /**
     * selectName returns a key's position in this list, so branches 0, 1 and 2 in fromJson must
     * keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "linkData",
            "isShortsViewLink")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "value")

    private val nullableVideoLinkDataAdapter: JsonAdapter<VideoLinkData?> =
            moshi.adapter(VideoLinkData::class.java, emptySet(), "linkData")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isShortsViewLink")

    override fun fromJson(reader: JsonReader): Tag {
        var value_: String? = null
        var linkData: VideoLinkData? = null
        var isShortsViewLink: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that never appears leaves its field null, and a repeated key keeps the last
            // value read; any other key gives -1 and is skipped with its value.
            when (reader.selectName(options)) {
                0 -> value_ = nullableStringAdapter.fromJson(reader)
                1 -> linkData = nullableVideoLinkDataAdapter.fromJson(reader)
                2 -> isShortsViewLink = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Tag(
            value = value_,
            linkData = linkData,
            isShortsViewLink = isShortsViewLink
        )
    }

    /**
     * A null Tag is passed to fail and nothing is written; the message tells callers to wrap the
     * adapter in nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value_: Tag?) {
        if (value_ == null) {
            fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("linkData")
        nullableVideoLinkDataAdapter.toJson(writer, value_.linkData)
        writer.name("isShortsViewLink")
        nullableBooleanAdapter.toJson(writer, value_.isShortsViewLink)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the result: a 21-character prefix, the 17-character
     * type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Slot.MetaData.Tag").append(')')
    }
}
