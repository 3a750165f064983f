/*
 * Converts a JSON object to and from Slot.LinkData, which carries two optional strings, params and
 * linkText. fromJson keeps one local per property and fills each one as its name arrives, in any
 * order. It builds the value only after the closing brace is consumed, and toJson writes both
 * names back in a fixed order.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool

public class Slot_LinkDataJsonAdapter(moshi: Moshi) : JsonAdapter<Slot.LinkData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("params", "linkText")

    /**
     * One adapter serves both string properties; the params label passed here does not limit it to
     * that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "params")

    public override fun toString(): String = StringPool.get(35, "GeneratedJsonAdapter(" +
            "Slot.LinkData)")

    public override fun fromJson(reader: JsonReader): Slot.LinkData {
        reader.beginObject()
        var params: String? = null
        var linkText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> params = this.nullableStringAdapter.fromJson(reader)
                1 -> linkText = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Slot.LinkData(
                params = params,
                linkText = linkText
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Slot.LinkData?) {
        if (value_ == null) {
            NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // With Moshi's default writer settings, writing null also drops the pending name, so a
        // value whose two properties are both null is written as {}.
        writer.beginObject()
        writer.name("params")
        this.nullableStringAdapter.toJson(writer, value_.params)
        writer.name("linkText")
        this.nullableStringAdapter.toJson(writer, value_.linkText)
        writer.endObject()
    }
}
