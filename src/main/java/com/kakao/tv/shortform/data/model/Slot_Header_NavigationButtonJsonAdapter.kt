/*
 * Converts a JSON object to and from Slot.Header.NavigationButton, whose type is a string and
 * whose linkData is a nested Slot.Header.LinkData object. The nested object is handed to the
 * adapter Moshi returns for that class, so its parsing rules live there, not here. Reading and
 * writing visit the same two names, and both adapters are fetched once when this adapter is
 * constructed.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool

public class Slot_Header_NavigationButtonJsonAdapter(moshi: Moshi) :
        JsonAdapter<Slot.Header.NavigationButton>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "linkData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableLinkDataAdapter: JsonAdapter<Slot.Header.LinkData?> =
            moshi.adapter(Slot.Header.LinkData::class.java, emptySet(), "linkData")

    public override fun toString(): String = StringPool.get(50, "GeneratedJsonAdapter(" +
            "Slot.Header.NavigationButton)")

    public override fun fromJson(reader: JsonReader): Slot.Header.NavigationButton {
        reader.beginObject()
        var type: String? = null
        var linkData: Slot.Header.LinkData? = null
        while (reader.hasNext()) {
            // selectName returns -1 without consuming the name, so the -1 branch must call
            // skipName before skipValue to step past both.
            when (reader.selectName(options)) {
                0 -> type = this.nullableStringAdapter.fromJson(reader)
                1 -> linkData = this.nullableLinkDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent names stay null, and for a repeated name the last value wins.
        return Slot.Header.NavigationButton(
                type = type,
                linkData = linkData
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Slot.Header.NavigationButton?) {
        if (value_ == null) {
            NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("linkData")
        this.nullableLinkDataAdapter.toJson(writer, value_.linkData)
        writer.endObject()
    }
}
