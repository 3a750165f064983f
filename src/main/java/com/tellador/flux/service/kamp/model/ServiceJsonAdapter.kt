package com.tellador.flux.service.kamp.model

import unnamed.JsonAdapter
import unnamed.JsonReader2
import unnamed.JsonReaderOptions
import unnamed.JsonWriter2
import unnamed.Moshi

public class ServiceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Service>() {
    private val options: JsonReaderOptions = JsonReaderOptions.a("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.b(String::class.java, emptySet(),
        "name")

    override fun toString(): String {
        // Capacity 29 is the exact length of "GeneratedJsonAdapter(Service)": 21 + 7 + 1.
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Service").append(')')
        }
    }

    override fun fromJson(reader: JsonReader2): Service {
        reader.m()
        // Stays null when the key is absent, so a missing name and an explicit null both give a
        // Service with a null name.
        var name: String? = null

        while (reader.q()) {
            when (reader.C(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.G()
                    reader.I()
                }
            }
        }

        reader.o()
        return Service(
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter2, value: Service?) {
        // A null Service is rejected here rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.m()
        writer.s("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.p()
    }
}
