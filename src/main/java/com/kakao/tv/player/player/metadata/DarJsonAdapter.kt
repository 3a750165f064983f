/*
 * Converts Dar to and from a JSON object whose short keys w and h map onto the width and height
 * properties. Reading accepts the keys in any order, skips any others and requires both as
 * non-null integers. Writing always emits w then h.
 */
package com.kakao.tv.player.player.metadata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DarJsonAdapter(moshi: Moshi) : JsonAdapter<Dar>() {

    /**
     * Index 0 is w (width) and 1 is h (height), matching the when branches in fromJson.
     */
    @JvmField val options: JsonReader.Options = JsonReader.Options.of("w", "h")

    /**
     * One Int adapter reads and writes both width and height.
     */
    @JvmField val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

    override fun toString(): String = "GeneratedJsonAdapter(Dar)"

    override fun fromJson(reader: JsonReader): Dar {
        var width: Int? = null
        var height: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue() }
                0 -> {
                    width = intAdapter.fromJson(reader)
                    if (width == null) {
                        // The error names both the property and its JSON key, so a message shows
                        // width alongside w.
                        throw Util.unexpectedNull("width", "w", reader).also { throw it }
                    }
                }
                1 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull("height", "h", reader).also { throw it }
                    }
                }
            }
        }
        reader.endObject()
        // A missing key, such as {"w":16} with no h, leaves height null and fails here.
        return Dar(
                width = width ?: throw Util.missingProperty("width", "w", reader).also { throw it },
                height = height ?: throw Util.missingProperty("height", "h", reader).also { throw it }
        )
    }

    override fun toJson(writer: JsonWriter, value_: Dar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("w")
        intAdapter.toJson(writer, value_.width)
        writer.name("h")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
