/*
 * Converts VideoLinks to and from a JSON object with the keys self, prev and next. All three keys
 * are read and written through one shared nullable String adapter. fromJson collects the fields in
 * any order and skips unknown keys. It builds the object only after endObject, so an absent key
 * and an explicit null both give null. toJson writes all three keys every time, nulls included,
 * and rejects a null VideoLinks.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoLinksJsonAdapter(moshi: Moshi) : JsonAdapter<VideoLinks>() {
    /**
     * The positions 0 to 2 in this list are the indexes that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("self", "prev", "next")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "self")

    override fun toString(): String {
        val sb = StringBuilder(32)
        sb.append("GeneratedJsonAdapter")
        sb.append("(VideoLinks)")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): VideoLinks {
        var self: String? = null
        var prev: String? = null
        var next: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> self = nullableStringAdapter.fromJson(reader)
                1 -> prev = nullableStringAdapter.fromJson(reader)
                2 -> next = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return VideoLinks(
            self = self,
            prev = prev,
            next = next
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoLinks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("self")
        nullableStringAdapter.toJson(writer, value_.self)
        writer.name("prev")
        nullableStringAdapter.toJson(writer, value_.prev)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.endObject()
    }
}
