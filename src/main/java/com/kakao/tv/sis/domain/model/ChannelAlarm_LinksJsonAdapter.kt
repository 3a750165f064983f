/*
 * Reads and writes the JSON object form of ChannelAlarm.Links, which has six nullable string
 * fields. fromJson walks the object's names once and matches each one against the options table by
 * position. It hands each matched value to one shared String adapter, then builds Links from the
 * collected locals. toJson writes the same six names back through that same adapter in a fixed
 * order.
 */
package com.kakao.tv.sis.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChannelAlarm_LinksJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelAlarm.Links>() {
    /**
     * The position in this list sets the number matched in fromJson, so "alarmAll" is 0 and
     * "checkTalkChannelSub" is 5. Reordering these names without changing the when branches would
     * send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alarmAll", "alarmOff", "alarmSmart", "calendarSub", "calendarUnsub", "checkTalkChannelSub")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "alarmAll")

    override fun toString() = "GeneratedJsonAdapter(ChannelAlarm.Links)"

    override fun fromJson(reader: JsonReader): ChannelAlarm.Links {
        reader.beginObject()
        // Each local starts as null, so a key missing from the input leaves that field null in the
        // result.
        var alarmAll: String? = null
        var alarmOff: String? = null
        var alarmSmart: String? = null
        var calendarSub: String? = null
        var calendarUnsub: String? = null
        var checkTalkChannelSub: String? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> alarmAll = stringAdapter.fromJson(reader)
                1 -> alarmOff = stringAdapter.fromJson(reader)
                2 -> alarmSmart = stringAdapter.fromJson(reader)
                3 -> calendarSub = stringAdapter.fromJson(reader)
                4 -> calendarUnsub = stringAdapter.fromJson(reader)
                5 -> checkTalkChannelSub = stringAdapter.fromJson(reader)
                -1 -> {
                    // unknown name, skip it
                    reader.skipName()
                    // skipName drops the unmatched name, then skipValue discards its whole value,
                    // nested content included, so the reader stays positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChannelAlarm.Links(
                alarmAll = alarmAll,
                alarmOff = alarmOff,
                alarmSmart = alarmSmart,
                calendarSub = calendarSub,
                calendarUnsub = calendarUnsub,
                checkTalkChannelSub = checkTalkChannelSub
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChannelAlarm.Links?) {
        if (value_ == null) {
            // A null Links is rejected rather than written as JSON null, so callers that need null
            // output must use the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The six names are written in this fixed order on every call, whatever order fromJson
        // read them in.
        writer.name("alarmAll")
        stringAdapter.toJson(writer, value_.alarmAll)
        writer.name("alarmOff")
        stringAdapter.toJson(writer, value_.alarmOff)
        writer.name("alarmSmart")
        stringAdapter.toJson(writer, value_.alarmSmart)
        writer.name("calendarSub")
        stringAdapter.toJson(writer, value_.calendarSub)
        writer.name("calendarUnsub")
        stringAdapter.toJson(writer, value_.calendarUnsub)
        writer.name("checkTalkChannelSub")
        stringAdapter.toJson(writer, value_.checkTalkChannelSub)
        writer.endObject()
    }
}
