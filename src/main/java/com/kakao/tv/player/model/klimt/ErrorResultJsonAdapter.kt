/*
 * Reads and writes ErrorResult as a JSON object with the keys code, message, additionalInfo and
 * reference. fromJson stores each known key in a local and clears that key's bit in mask0. If all
 * four keys were seen it calls the primary constructor. Otherwise it calls a reflected synthetic
 * constructor, cached in constructorRef, which fills defaults for the bits still set. toJson
 * writes all four keys in options order.
 */
package com.kakao.tv.player.model.klimt

import com.kakao.tv.player.model.AdditionalInfo
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import unnamed.NullValueGuard
import unnamed.StringPool
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ErrorResultJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "additionalInfo", 
            "reference")

    /**
     * Used for the three String properties: code, message and reference.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(),
            "code")

    private val nullableAdditionalInfoAdapter: JsonAdapter<AdditionalInfo?> = moshi.adapter(AdditionalInfo::class.java,
            emptySet(),
            "additionalInfo")

    @Volatile
    private var constructorRef: Constructor<ErrorResult>? = null

    override fun toString(): String {
        return StringPool.build(33, "GeneratedJsonAdapter(ErrorResult)")
    }

    override fun fromJson(reader: JsonReader): ErrorResult {
        reader.beginObject()
        var code: String? = null
        var message: String? = null
        var additionalInfo: AdditionalInfo? = null
        var reference: String? = null
        // Each property read clears its bit; bits left set make the synthetic constructor use defaults
        var mask0 = -1
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Bits by index are code 1, message 2, additionalInfo 4 and reference 8. An
                // explicit JSON null still clears the bit, because the key was present.
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    additionalInfo = nullableAdditionalInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    reference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // If all four keys were seen, -1 has its low four bits cleared, which is -16. Example: if
        // only code and message are present, the mask is -1 and ~1 and ~2, which is -4, so the
        // synthetic constructor supplies null for additionalInfo and reference.
        return if (mask0 == -16)
         ErrorResult(
                code,
                message,
                additionalInfo,
                reference) else {
            // The parameter list is the four properties, then the Int mask, then the marker type;
            // newInstance passes the mask and null for the marker.
            val localConstructorRef = this.constructorRef
                    ?: ErrorResult::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, AdditionalInfo::class.java, String::class.java,
                            Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            localConstructorRef.newInstance(code, message, additionalInfo, reference, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ErrorResult?) {
        if (value != null) {
            writer.beginObject()
            writer.name("code")
            nullableStringAdapter.toJson(writer, value.code)
            writer.name("message")
            nullableStringAdapter.toJson(writer, value.message)
            writer.name("additionalInfo")
            nullableAdditionalInfoAdapter.toJson(writer, value.additionalInfo)
            writer.name("reference")
            nullableStringAdapter.toJson(writer, value.reference)
            writer.endObject()
        } else {
            NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }
}
