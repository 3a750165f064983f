/*
 * Converts a JSON object to and from Slot.Header.LinkData, which has two optional string
 * properties. Reading matches each name against the precomputed options and decodes both matches
 * with one shared string adapter. Writing emits the same names in a fixed order.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool

public class Slot_Header_LinkDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<Slot.Header.LinkData>() {

    /**
     * selectName returns indices in this order, so params is 0 and linkText is 1. Reordering these
     * names requires renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("params", "linkText")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "params")

    public override fun toString(): String = StringPool.get(42, "GeneratedJsonAdapter(" +
            "Slot.Header.LinkData)")

    public override fun fromJson(reader: JsonReader): Slot.Header.LinkData {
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
        // A name that never appears leaves its property null, and a repeated name keeps the last
        // value read.
        return Slot.Header.LinkData(
                params = params,
                linkText = linkText
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Slot.Header.LinkData?) {
        if (value_ == null) {
            NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("params")
        this.nullableStringAdapter.toJson(writer, value_.params)
        writer.name("linkText")
        this.nullableStringAdapter.toJson(writer, value_.linkText)
        writer.endObject()
    }
}
