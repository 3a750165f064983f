/*
 * Maps GetPushDeviceSetting.Param to and from a JSON object with the keys "notiKey", "onError" and
 * "onSuccess". When reading, values go into locals with presence flags while keys arrive in any
 * order, and unrecognised keys are skipped. Only the fields that were present are then assigned
 * onto a newly created Param. When writing, all three keys are always emitted in this fixed order.
 * Every field is a nullable string, so one adapter handles all of them.
 */
package net.daum.android.daum.browser.jsobject.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class GetPushDeviceSetting_ParamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPushDeviceSetting.Param>() {
    /**
     * selectName yields 0 for "notiKey", 1 for "onError", 2 for "onSuccess", and -1 for a name not
     * in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notiKey", "onError", "onSuccess")

    /**
     * Built once per adapter instance and reused for all three fields on every read and write.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "notiKey")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetPushDeviceSetting.Param? {
        reader.beginObject()
        var notiKey: String? = null
        // With these flags, {"notiKey":null} sets notiKey to null, while leaving the key out keeps
        // whatever Param sets by default.
        var notiKey_set: Boolean = false
        var onError: String? = null
        var onError_set: Boolean = false
        var onSuccess: String? = null
        var onSuccess_set: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    notiKey = this.nullableStringAdapter.fromJson(reader)
                    notiKey_set = true
                }

                1 -> {
                    onError = this.nullableStringAdapter.fromJson(reader)
                    onError_set = true
                }

                2 -> {
                    onSuccess = this.nullableStringAdapter.fromJson(reader)
                    onSuccess_set = true
                }

                -1 -> {
                    // Both the name and its complete value, even a nested object or array, are
                    // discarded before moving to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys that actually appeared overwrite the new Param, so defaults survive partial
        // JSON such as {"onSuccess":"cb"}.
        return GetPushDeviceSetting.Param().apply {
            if (notiKey_set) {
                this.notiKey = notiKey
            }
            if (onError_set) {
                this.onError = onError
            }
            if (onSuccess_set) {
                this.onSuccess = onSuccess
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: GetPushDeviceSetting.Param?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls are written explicitly, for example "notiKey":null, so the output always has all
        // three keys.
        writer.beginObject()
        writer.name("notiKey")
        this.nullableStringAdapter.toJson(writer, value_.notiKey)
        writer.name("onError")
        this.nullableStringAdapter.toJson(writer, value_.onError)
        writer.name("onSuccess")
        this.nullableStringAdapter.toJson(writer, value_.onSuccess)
        writer.endObject()
    }

    /**
     * 44 is just an initial capacity; the text is
     * "GeneratedJsonAdapter(GetPushDeviceSetting.Param)".
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
            append("GetPushDeviceSetting.Param")
            append(')')
        }
}
