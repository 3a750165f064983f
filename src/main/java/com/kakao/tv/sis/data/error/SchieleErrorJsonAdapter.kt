/*
 * Reads and writes SchieleError as a JSON object with the keys code, message and displayMessage.
 * fromJson matches each name against a prebuilt options table and collects the values into locals
 * before building the error. toJson writes all three keys in fixed order, nulls included. Two
 * string adapters taken from the given Moshi handle the values.
 */
package com.kakao.tv.sis.data.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SchieleErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SchieleError>() {
    /**
     * selectName returns the position of a name in this table, so the order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "message",
        "displayMessage"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): SchieleError {
        var code: String? = null
        var message: String? = null
        var displayMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for message fails at once, unlike code and displayMessage.
                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "message", 
                        "message",
                        reader
                    )
                2 -> displayMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing message key is a separate failure from a null one and is raised only after the
        // whole object is read.
        return SchieleError(
            code = code,
            message = message ?: throw Util.missingProperty("message", "message", reader),
            displayMessage = displayMessage,
        )
    }

    override fun toJson(writer: JsonWriter, value: SchieleError?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("displayMessage")
        nullableStringAdapter.toJson(writer, value.displayMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SchieleError").append(')')
    }
}
