/*
 * Reads and writes KatzWS as a JSON object with the keys "url", "connectionTiming" and
 * "subscribe", the last mapped onto the subscribes property. Both string fields share one nullable
 * String adapter, and the list uses an adapter that Moshi builds for List of Subscribe. No
 * presence mask is kept, because all three values always go to the constructor: any absent key
 * simply leaves its property null.
 */
package com.kakao.tv.player.model.katz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KatzWSJsonAdapter(moshi: Moshi) : JsonAdapter<KatzWS>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "connectionTiming", "subscribe")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableListOfSubscribeAdapter: JsonAdapter<List<Subscribe>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Subscribe::class.java), emptySet(),
            "subscribes")

    override fun fromJson(reader: JsonReader): KatzWS {
        var url: String? = null
        var connectionTiming: String? = null
        var subscribes: List<Subscribe>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index within options, so 0, 1 and 2 follow the order
            // "url", "connectionTiming", "subscribe"; -1 marks an unknown key, whose name and
            // value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    connectionTiming = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    subscribes = nullableListOfSubscribeAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return KatzWS(
            url = url,
            connectionTiming = connectionTiming,
            subscribes = subscribes
        )
    }

    override fun toJson(writer: JsonWriter, value_: KatzWS?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("connectionTiming")
        nullableStringAdapter.toJson(writer, value_.connectionTiming)

        writer.name("subscribe")
        nullableListOfSubscribeAdapter.toJson(writer, value_.subscribes)

        writer.endObject()
    }

    /**
     * Capacity 28 is 21 for "GeneratedJsonAdapter(", 6 for "KatzWS" and 1 for ")".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("KatzWS")
        append(')')
    }
}
