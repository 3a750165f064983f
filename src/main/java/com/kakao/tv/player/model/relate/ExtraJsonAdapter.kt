/*
 * Converts between a JSON object and Extra, using a String adapter obtained from the Moshi
 * instance when the adapter is built. Reading matches each name against a one-entry option list
 * and keeps the last groupTitle seen. It throws if that value is an explicit null or if the name
 * never appears. Writing emits only the groupTitle field.
 */
package com.kakao.tv.player.model.relate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringPool
import com.squareup.moshi.internal.Util

class ExtraJsonAdapter(moshi: Moshi) : JsonAdapter<Extra>() {
    private val options: JsonReader.Options = JsonReader.Options.of("groupTitle")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "groupTitle")

    override fun fromJson(reader: JsonReader): Extra {
        var groupTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    groupTitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupTitle", "groupTitle", reader)
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so the reader lands on
                    // the next name; skipping only the name would leave a value where a name is
                    // expected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Extra(
            groupTitle = groupTitle ?: throw Util.missingProperty("groupTitle", "groupTitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Extra?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupTitle")
        stringAdapter.toJson(writer, value_.groupTitle)
        writer.endObject()
    }

    override fun toString(): String {
        return StringPool.build(27, "GeneratedJsonAdapter(Extra)")
    }
}
