/*
 * Converts GetRecentKeywordStatus.Param to and from a JSON object that holds only the callback
 * names "onError" and "onSuccess". fromJson reads the keys in any order into locals, remembering
 * which ones appeared, and skips everything else. It then sets on a fresh Param only the callbacks
 * that were present. toJson writes both keys every time, onError first. A single nullable string
 * adapter serves both fields.
 */
package net.daum.android.daum.browser.jsobject.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class GetRecentKeywordStatus_ParamJsonAdapter(moshi: Moshi) : JsonAdapter<GetRecentKeywordStatus.Param>() {
    /**
     * Unlike the other Param adapters, index 0 here is "onError" and 1 is "onSuccess", since there
     * is no leading data field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("onError", "onSuccess")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "onError",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetRecentKeywordStatus.Param? {
        var onError: String? = null
        // A key given as null, such as {"onError":null}, still counts as set and stores null; a
        // missing key leaves the default.
        var onError_set: Boolean = false
        var onSuccess: String? = null
        var onSuccess_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    onError = this.nullableStringAdapter.fromJson(reader)
                    onError_set = true
                }

                1 -> {
                    onSuccess = this.nullableStringAdapter.fromJson(reader)
                    onSuccess_set = true
                }

                -1 -> {
                    // Any other key, such as "q", is ignored along with its value, so extra fields
                    // from the page do no harm.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Assigning only the flagged fields keeps the base Param's defaults for callbacks the page
        // left out.
        return GetRecentKeywordStatus.Param().apply {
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
        value_: GetRecentKeywordStatus.Param?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written even when null, for example {"onError":null,"onSuccess":"cb"}.
        writer.beginObject()
        writer.name("onError")
        this.nullableStringAdapter.toJson(writer, value_.onError)
        writer.name("onSuccess")
        this.nullableStringAdapter.toJson(writer, value_.onSuccess)
        writer.endObject()
    }

    /**
     * 48 presizes the builder for "GeneratedJsonAdapter(GetRecentKeywordStatus.Param)".
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(")
            append("GetRecentKeywordStatus.Param")
            append(')')
        }
}
