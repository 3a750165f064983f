/*
 * Converts SisChannel to and from a five-key JSON object. fromJson matches each name against the
 * options table by index. It sends the channelAlarm value to a ChannelAlarm adapter taken from the
 * same Moshi instance and the other four values to one shared String adapter. toJson writes the
 * five names in a fixed order through those same two adapters.
 */
package com.kakao.tv.sis.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SisChannelJsonAdapter(moshi: Moshi) : JsonAdapter<SisChannel>() {
    /**
     * Indexes 0 to 4 here must line up with the when branches in fromJson: "channelAlarm" is 0 and
     * "title" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channelAlarm", "channelColor", "linkUrl", "profileImageUrl", "title")
    /**
     * This adapter is resolved through moshi, so the nested alarm object is parsed by whatever
     * adapter that Moshi instance holds for ChannelAlarm.
     */
    private val nullableChannelAlarmAdapter: JsonAdapter<ChannelAlarm?> = moshi.adapter(ChannelAlarm::class.java, emptySet(), "channelAlarm")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "channelColor")

    override fun toString() = "GeneratedJsonAdapter(SisChannel)"

    override fun fromJson(reader: JsonReader): SisChannel {
        reader.beginObject()
        // A field absent from the input stays null, and a repeated key keeps its last value.
        var channelAlarm: ChannelAlarm? = null
        var channelColor: String? = null
        var linkUrl: String? = null
        var profileImageUrl: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> channelAlarm = nullableChannelAlarmAdapter.fromJson(reader)
                1 -> channelColor = nullableStringAdapter.fromJson(reader)
                2 -> linkUrl = nullableStringAdapter.fromJson(reader)
                3 -> profileImageUrl = nullableStringAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // unknown name, skip it
                    reader.skipName()
                    // The unknown name and its entire value are both consumed, so the loop resumes
                    // at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SisChannel(
                channelAlarm = channelAlarm,
                channelColor = channelColor,
                linkUrl = linkUrl,
                profileImageUrl = profileImageUrl,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: SisChannel?) {
        if (value_ == null) {
            // Null input is refused here, so writing a nullable SisChannel needs the nullSafe()
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelAlarm")
        // The nested alarm is written by its own adapter as the value of "channelAlarm".
        nullableChannelAlarmAdapter.toJson(writer, value_.channelAlarm)
        writer.name("channelColor")
        nullableStringAdapter.toJson(writer, value_.channelColor)
        writer.name("linkUrl")
        nullableStringAdapter.toJson(writer, value_.linkUrl)
        writer.name("profileImageUrl")
        nullableStringAdapter.toJson(writer, value_.profileImageUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
