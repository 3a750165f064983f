/*
 * Reads and writes PlayInfo JSON with Moshi's streaming API. Names are matched against a two-entry
 * options table, each matched value goes through one shared nullable String adapter, and names not
 * in the table are skipped along with their values. toJson always emits url first, then
 * contentType.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlayInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayInfo>() {
    /**
     * selectName returns the position in this table, so reordering it requires updating the when
     * branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "contentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("PlayInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): PlayInfo {
        var url: String? = null
        var contentType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"contentType":"x","extra":1}, the result has contentType "x" and url null, and
            // extra is discarded.
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> contentType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlayInfo(
            url = url,
            contentType = contentType,
        )
    }

    override fun toJson(writer: JsonWriter, value: PlayInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field may be dropped from the output unless the writer serializes nulls.
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value.contentType)
        writer.endObject()
    }
}
