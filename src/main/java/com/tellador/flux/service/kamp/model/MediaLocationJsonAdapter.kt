/*
 * Converts MediaLocation to and from JSON objects through Moshi's streaming reader and writer.
 * fromJson walks the object's names, matches each against a fixed option table, and hands its
 * value to one shared nullable String adapter. toJson writes both keys in a fixed order.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaLocation>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is url and 1 is contentType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "contentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("MediaLocation").append(')')
        }

    override fun fromJson(reader: JsonReader): MediaLocation {
        var url: String? = null
        var contentType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its field null, and a repeated key keeps the last value read.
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
        return MediaLocation(
            url = url,
            contentType = contentType,
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaLocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null field's key appears in the output depends on the writer's serializeNulls
        // setting.
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value.contentType)
        writer.endObject()
    }
}
