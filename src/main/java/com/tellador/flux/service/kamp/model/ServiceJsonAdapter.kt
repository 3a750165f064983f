/*
 * A Moshi adapter that reads and writes Service as a JSON object with one optional "name" string.
 * fromJson walks the keys, matching them by index in options. Unknown keys are skipped with their
 * values, and a missing name stays null. toJson writes the name key followed by the string
 * adapter's output.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ServiceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Service>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String {
        // 29 is the exact length of "GeneratedJsonAdapter(Service)": 21 + 7 + 1.
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Service").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Service {
        reader.beginObject()
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Service(
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, value: Service?) {
        if (value == null) {
            // Null input must be handled by a nullSafe() wrapper around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.endObject()
    }
}
