/*
 * Reads and writes GetCurrentLocation.Param as a JSON object with the keys "byUserAction",
 * "onError" and "onSuccess". fromJson gathers the values into locals as the keys arrive, in any
 * order, and drops unknown keys. It then applies to a new Param only the values whose keys were
 * present. toJson always emits the three keys in the same order, nulls included. A boxed Boolean
 * adapter handles byUserAction, and one string adapter is shared by both callback names.
 */
package net.daum.android.daum.browser.jsobject.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class GetCurrentLocation_ParamJsonAdapter(moshi: Moshi) : JsonAdapter<GetCurrentLocation.Param>() {
    /**
     * The indexes selectName returns follow this order: 0 for "byUserAction", 1 for "onError", 2
     * for "onSuccess".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("byUserAction", "onError", "onSuccess")

    /**
     * javaObjectType requests the boxed Boolean type, so a JSON null reads as null instead of
     * failing as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "byUserAction",
        )

    /**
     * The "onError" label is only the field name passed to Moshi; the same adapter also reads and
     * writes onSuccess.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "onError",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetCurrentLocation.Param? {
        var byUserAction: Boolean? = null
        // The flag is set even when the value is JSON null, so {"byUserAction":null} overwrites
        // the default with null while a missing key does not.
        var byUserAction_set: Boolean = false
        var onError: String? = null
        var onError_set: Boolean = false
        var onSuccess: String? = null
        var onSuccess_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A quoted value such as "true" is not a JSON boolean, so the boolean adapter
                    // throws and the whole parse fails.
                    byUserAction = this.nullableBooleanAdapter.fromJson(reader)
                    byUserAction_set = true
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
                    // The name and its value are both consumed, whatever the value's shape, so
                    // later known keys are still read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCurrentLocation.Param().apply {
            // Copying only flagged fields keeps any default that GetCurrentLocation.Param assigns
            // when the key is absent.
            if (byUserAction_set) {
                this.byUserAction = byUserAction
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
        value_: GetCurrentLocation.Param?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("byUserAction")
        // A null byUserAction is written as "byUserAction":null rather than being left out.
        this.nullableBooleanAdapter.toJson(
            writer,
            value_.byUserAction,
        )
        writer.name("onError")
        this.nullableStringAdapter.toJson(writer, value_.onError)
        writer.name("onSuccess")
        this.nullableStringAdapter.toJson(writer, value_.onSuccess)
        writer.endObject()
    }

    /**
     * The capacity 44 only presizes the builder for
     * "GeneratedJsonAdapter(GetCurrentLocation.Param)".
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
            append("GetCurrentLocation.Param")
            append(')')
        }
}
