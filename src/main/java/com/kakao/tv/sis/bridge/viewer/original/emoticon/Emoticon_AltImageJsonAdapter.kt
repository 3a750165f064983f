/*
 * Reads and writes Emoticon.AltImage JSON objects whose keys url, width and height are all
 * required. fromJson gathers the values in one pass, skips unknown keys and constructs the image
 * only after endObject. toJson emits the three keys in a fixed order and rejects a null value.
 */
package com.kakao.tv.sis.bridge.viewer.original.emoticon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Emoticon_AltImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Emoticon.AltImage>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * One Int adapter serves both width and height; the name passed here only labels Moshi's error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "width")

    override fun fromJson(reader: JsonReader): Emoticon.AltImage {
        reader.beginObject()
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each field rejects an explicit JSON null immediately, and for a duplicate key
                // the last value wins.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the three keys is absent, missingProperty is thrown; for example
        // {"url":"x","width":1} fails on height.
        return Emoticon.AltImage(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Emoticon.AltImage?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Emoticon.AltImage)"
}
