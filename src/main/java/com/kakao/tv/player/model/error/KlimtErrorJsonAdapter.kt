/*
 * Converts KlimtError to and from a JSON object through Moshi, using adapters fetched once from
 * the Moshi instance at construction. Reading walks the object's names and matches them by
 * position in the options table. It keeps the last value seen for each name and skips unknown
 * names. Writing emits all five names in a fixed order. Only message must be present and non-null,
 * so it is the only field checked.
 */
package com.kakao.tv.player.model.error

import com.kakao.tv.player.model.AdditionalInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KlimtErrorJsonAdapter(moshi: Moshi) : JsonAdapter<KlimtError>() {
    /**
     * selectName returns a name's index in this list, so the order here must match the when
     * branches in fromJson (code is 0, additionalInfo is 4).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "message", "detail", "reference", "additionalInfo")

    /**
     * Shared by code, detail and reference; the field name passed last only labels the field in
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message"
        )

    private val nullableAdditionalInfoAdapter: JsonAdapter<AdditionalInfo?> =
        moshi.adapter(
            AdditionalInfo::class.java,
            emptySet(),
            "additionalInfo"
        )

    override fun fromJson(reader: JsonReader): KlimtError {
        reader.beginObject()
        var code: String? = null
        var message: String? = null
        var detail: String? = null
        var reference: String? = null
        var additionalInfo: AdditionalInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                    // A JSON null for message fails here with a JsonDataException naming the
                    // field, rather than later when the object is built.
                    if (message == null) {
                        throw Util.unexpectedNull(
                            "message",
                            "message",
                            reader
                        )
                    }
                }

                2 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    reference = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    additionalInfo = nullableAdditionalInfoAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown name is dropped together with its whole value, nested objects
                    // included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when no message key appeared at all; the check also lets message be used as
        // non-null in the constructor call below.
        if (message == null) {
            throw Util.missingProperty(
                "message",
                "message",
                reader
            )
        }
        return KlimtError(
            code = code,
            message = message,
            detail = detail,
            reference = reference,
            additionalInfo = additionalInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: KlimtError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value_.reference)
        writer.name("additionalInfo")
        nullableAdditionalInfoAdapter.toJson(writer, value_.additionalInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("KlimtError")
        append(')')
    }
}
