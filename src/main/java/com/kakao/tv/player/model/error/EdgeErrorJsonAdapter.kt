/*
 * Converts EdgeError to and from a JSON object with Moshi. fromJson matches each key against
 * options by position, collects the three values into nullable locals, and builds the object only
 * after the closing brace. All three fields are required: a key with a JSON null fails at once
 * with unexpectedNull, and a key that never appears fails after the loop with missingProperty. If
 * a key repeats, its last value wins, and unknown keys are skipped. toJson writes the same three
 * keys in a fixed order. One string adapter serves both errorCode and message.
 */
package com.kakao.tv.player.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Code written by Moshi's code gen.
internal class EdgeErrorJsonAdapter(moshi: Moshi) : JsonAdapter<EdgeError>() {
    /**
     * Indexes 0, 1 and 2 returned by selectName map to status, error_code and message, in that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "error_code", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "errorCode")

    override fun fromJson(reader: JsonReader): EdgeError {
        var status: Int? = null
        var errorCode: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> errorCode = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("errorCode", "error_code",
                        reader)
                2 -> message = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EdgeError(
                status = status
                ?: throw Util.missingProperty("status", "status", reader),
                errorCode = errorCode
                ?: throw Util.missingProperty("errorCode", "error_code",
                        reader),
                message = message
                ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EdgeError?) {
        if (value_ == null) {
            // A null value has no object form here, so it is rejected instead of being written as
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("error_code")
        stringAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("EdgeError").append(')')
    }
}
