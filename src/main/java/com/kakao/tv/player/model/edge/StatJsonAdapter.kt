/*
 * Converts Stat to and from a JSON object with the keys url, event and interval, passing each
 * value to a delegate adapter taken from the Moshi instance. fromJson loops over the names and
 * collects values into nullable locals. It builds Stat only after the object is closed, so key
 * order in the input does not matter. toJson writes the three keys in a fixed order and rejects a
 * null Stat.
 */
package com.kakao.tv.player.model.edge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Generated adapter for [com.kakao.tv.player.model.edge.Stat] */
class StatJsonAdapter(moshi: Moshi) : JsonAdapter<Stat>() {
    /**
     * The position of each name here is the case number matched in the when of fromJson, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("url", "event", "interval")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(), "url")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "event")
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.java,
            emptySet(), "interval")

    override fun fromJson(reader: JsonReader): Stat {
        var url: String? = null
        var event: List<String>? = null
        var interval: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any known key throws at once, while a key that appears
            // twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader)
                1 -> event = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "event", "event", reader)
                2 -> interval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "interval", "interval", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Stat has no defaults, so any of the three keys missing from the object throws
        // missingProperty; for example {"url":"a","event":[]} fails on interval.
        return Stat(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                event = event ?: throw Util.missingProperty("event", "event",
                        reader),
                interval = interval ?: throw Util.missingProperty("interval",
                        "interval", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Stat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("event")
        listOfStringAdapter.toJson(writer, value_.event)
        writer.name("interval")
        intAdapter.toJson(writer, value_.interval)
        writer.endObject()
    }

    /**
     * The capacity of 26 is the exact length of the text GeneratedJsonAdapter(Stat).
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Stat").append(')')
    }
}
