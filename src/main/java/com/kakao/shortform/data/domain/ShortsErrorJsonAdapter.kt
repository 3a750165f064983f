/*
 * Turns a JSON object into a ShortsError and back, one field at a time. A single nullable String
 * adapter handles code, detail and reference, and a separate adapter handles message, the only
 * required field. An explicit JSON null for message is reported through unexpectedNull, and a
 * missing message through missingProperty. Unknown names are skipped. When writing, all five names
 * are written in a fixed order.
 */
package com.kakao.shortform.data.domain

import com.kakao.tv.player.model.AdditionalInfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool
import com.squareup.moshi.internal.Util

class ShortsErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ShortsError>() {
    /**
     * The positions here give the indices matched in fromJson's when branches, so the order must
     * stay the same.
     */
    private val options = JsonReader.Options.of(
        "code", "message", "detail", "reference", "additionalInfo"
    )
    private val codeAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "code")
    private val messageAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")
    private val additionalInfoAdapter = moshi.adapter<AdditionalInfo?>(AdditionalInfo::class.java, emptySet(), "additionalInfo")

    override fun fromJson(reader: JsonReader): ShortsError? {
        reader.beginObject()
        // A field that is absent from the JSON keeps its null start value.
        var code: String? = null
        var message: String? = null
        var detail: String? = null
        var reference: String? = null
        var additionalInfo: AdditionalInfo? = null

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> code = codeAdapter.fromJson(reader)
                // A JSON null here throws at once, unlike the optional string fields.
                1 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> detail = codeAdapter.fromJson(reader)
                3 -> reference = codeAdapter.fromJson(reader)
                4 -> additionalInfo = additionalInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"code":"E1"} fails here through missingProperty, while {"message":null}
        // already failed inside the loop.
        return ShortsError(
            code = code,
            message = message ?: throw Util.missingProperty("message", "message", reader),
            detail = detail,
            reference = reference,
            additionalInfo = additionalInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: ShortsError?) {
        // A null top-level value goes to NullValueGuard.fail, and the early return keeps anything
        // from being written.
        if (value == null) {
            NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("detail")
        codeAdapter.toJson(writer, value.detail)
        writer.name("reference")
        codeAdapter.toJson(writer, value.reference)
        writer.name("additionalInfo")
        additionalInfoAdapter.toJson(writer, value.additionalInfo)
        writer.endObject()
    }

    /**
     * 33 is the length of the text passed with it.
     */
    override fun toString(): String = StringPool.build(33, "GeneratedJsonAdapter(ShortsError)")
}
