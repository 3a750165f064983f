package com.tellador.flux.service.kamp.model

import unnamed.JsonAdapter
import unnamed.JsonReader2
import unnamed.JsonReaderOptions
import unnamed.JsonWriter2
import unnamed.Moshi

public class TemplateArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TemplateArgs>() {
    private val options: JsonReaderOptions = JsonReaderOptions.a("thumbnailUrl", "channelName")

    /**
     * One adapter serves both fields because both are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.b(String::class.java, emptySet(),
        "thumbnailUrl")

    override fun toString(): String {
        // Capacity 34 is the exact length of "GeneratedJsonAdapter(TemplateArgs)": 21 + 12 + 1.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("TemplateArgs").append(')')
        }
    }

    override fun fromJson(reader: JsonReader2): TemplateArgs {
        reader.m()
        // Each field stays null if its key never appears.
        var thumbnailUrl: String? = null
        var channelName: String? = null

        while (reader.q()) {
            when (reader.C(options)) {
                0 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
                1 -> channelName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.G()
                    reader.I()
                }
            }
        }

        reader.o()
        return TemplateArgs(
            thumbnailUrl = thumbnailUrl,
            channelName = channelName,
        )
    }

    override fun toJson(writer: JsonWriter2, value: TemplateArgs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.m()
        // Both keys are always written, and null values go through the nullable adapter.
        writer.s("thumbnailUrl")
        nullableStringAdapter.toJson(writer, value.thumbnailUrl)

        writer.s("channelName")
        nullableStringAdapter.toJson(writer, value.channelName)

        writer.p()
    }
}
