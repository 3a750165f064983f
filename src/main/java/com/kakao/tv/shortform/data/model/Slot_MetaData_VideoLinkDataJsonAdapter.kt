/*
 * Reads and writes a VideoLinkData as a JSON object whose only known key, "params", is an optional
 * string read and written through a nullable String adapter taken from Moshi. If "params" is
 * absent or null, the result has null params rather than an error, and every other key is skipped.
 */
package com.kakao.tv.shortform.data.model

import com.kakao.tv.shortform.data.model.Slot.MetaData.VideoLinkData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard.fail

public class Slot_MetaData_VideoLinkDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoLinkData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("params")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "params")

    override fun fromJson(reader: JsonReader): VideoLinkData {
        var params: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> params = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoLinkData(
            params = params
        )
    }

    /**
     * A null value is handed to fail and the method returns without writing; wrapping the adapter
     * in nullSafe is the way to emit null.
     */
    override fun toJson(writer: JsonWriter, value_: VideoLinkData?) {
        if (value_ == null) {
            fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("params")
        nullableStringAdapter.toJson(writer, value_.params)
        writer.endObject()
    }

    /**
     * The capacity 49 equals 21 prefix characters plus the 27-character type name plus the
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("Slot.MetaData.VideoLinkData").append(')')
    }
}
