/*
 * Reads and writes Pit as a JSON object with a required, non-null "url" string, skipping any other
 * key. It needs no mask and no reflected constructor, because a null value or a missing key throws
 * instead of falling back to a default.
 */
package com.kakao.tv.player.model.stat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringPool
import com.squareup.moshi.internal.Util

class PitJsonAdapter(moshi: Moshi) : JsonAdapter<Pit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "url"
    )

    override fun toString(): String = StringPool.build(25, "GeneratedJsonAdapter(Pit)")

    override fun fromJson(reader: JsonReader): Pit {
        reader.beginObject()

        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for "url" fails here at once, with an exception built from
                // the property name and the reader.
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()

        // This is reached only after the whole object has been consumed, so a missing "url" is
        // reported only at this point.
        return Pit(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Pit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
