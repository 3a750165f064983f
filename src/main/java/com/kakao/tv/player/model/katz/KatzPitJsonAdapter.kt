/*
 * Reads and writes KatzPit as a JSON object whose url key is required and non-null. fromJson skips
 * unknown keys and throws when url is present as null. After the object ends, it throws again if
 * url never appeared. toJson writes url through the non-null String adapter and rejects a null
 * KatzPit.
 */
package com.kakao.tv.player.model.katz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KatzPitJsonAdapter(moshi: Moshi) : JsonAdapter<KatzPit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String {
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter")
        sb.append("(KatzPit)")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): KatzPit {
        // Stays null after the loop only when the url key was absent, because a read null throws
        // immediately.
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, separately from the missing-key check
                // below.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        return KatzPit(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KatzPit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
