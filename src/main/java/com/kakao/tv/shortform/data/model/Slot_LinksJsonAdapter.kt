/*
 * Converts a JSON object to and from Slot.Links, which holds a single optional string under the
 * name slot. Other names in the input are skipped, so only slot survives a read followed by a
 * write.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool

public class Slot_LinksJsonAdapter(moshi: Moshi) : JsonAdapter<Slot.Links>() {

    /**
     * This options list has one entry, so selectName yields 0 for slot and -1 for every other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slot")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "slot")

    public override fun toString(): String = StringPool.get(32, "GeneratedJsonAdapter(Slot.Links)")

    public override fun fromJson(reader: JsonReader): Slot.Links {
        reader.beginObject()
        var slot: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> slot = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, where an enclosing
        // adapter expects to continue.
        reader.endObject()
        return Slot.Links(
                slot = slot
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Slot.Links?) {
        if (value_ == null) {
            NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("slot")
        this.nullableStringAdapter.toJson(writer, value_.slot)
        writer.endObject()
    }
}
