package com.kakao.tv.player.model.stat

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.StringPool
import unnamed.zwm

/**
 * Unlike Pct, url is required and non-null here. There is no mask, because Pit gets no defaults.
 */
class PitJsonAdapter(moshi: Moshi) : JsonAdapter<Pit>() {
    private val options: JsonReader.Options = JsonReader.Options.a("url")

    private val stringAdapter: JsonAdapter<String> = moshi.b(
        String::class.java, emptySet(),
        "url"
    )

    override fun toString(): String = StringPool.build(25, "GeneratedJsonAdapter(Pit)")

    override fun fromJson(reader: JsonReader): Pit {
        reader.m()

        var url: String? = null
        while (reader.u()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
                // A JSON null for url is rejected immediately.
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw zwm.m("url", "url", reader)
            }
        }
        reader.o()

        // An absent url key is rejected only after the whole object has been consumed.
        return Pit(
            url = url ?: throw zwm.g("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Pit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.m()
        writer.O("url")
        stringAdapter.toJson(writer, value_.url)
        writer.s()
    }
}
