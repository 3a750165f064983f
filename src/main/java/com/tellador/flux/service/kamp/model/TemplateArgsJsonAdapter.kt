/*
 * A Moshi adapter mapping TemplateArgs to a JSON object with two optional string keys. fromJson
 * matches each key by its index in options and skips unknown pairs. toJson always writes both keys
 * in a fixed order.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TemplateArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TemplateArgs>() {
    /**
     * Index 0 maps to thumbnailUrl and index 1 to channelName, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnailUrl", "channelName")

    /**
     * One String adapter serves both fields. The "thumbnailUrl" argument is only the field name
     * Moshi uses in its messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "thumbnailUrl")

    override fun toString(): String {
        // 34 is the exact length of "GeneratedJsonAdapter(TemplateArgs)": 21 + 12 + 1.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("TemplateArgs").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TemplateArgs {
        reader.beginObject()
        var thumbnailUrl: String? = null
        var channelName: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
                1 -> channelName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Keys absent from the input leave their fields null.
        return TemplateArgs(
            thumbnailUrl = thumbnailUrl,
            channelName = channelName,
        )
    }

    /**
     * Null input throws here, so a nullSafe() wrapper is needed to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value: TemplateArgs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, value.thumbnailUrl)

        writer.name("channelName")
        nullableStringAdapter.toJson(writer, value.channelName)

        writer.endObject()
    }
}
