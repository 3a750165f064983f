/*
 * Converts DeleteRecentKeyword.Param to and from a JSON object with the keys "q", "onError" and
 * "onSuccess", where "q" maps to query. fromJson collects the values into locals in whatever order
 * the keys arrive and skips unknown keys. It then builds a fresh Param and copies in only the
 * fields whose keys appeared, so absent keys keep the Param defaults. toJson writes all three keys
 * in a fixed order. One nullable string adapter serves every field.
 */
package net.daum.android.daum.browser.jsobject.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class DeleteRecentKeyword_ParamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteRecentKeyword.Param>() {
    /**
     * The order here fixes the indexes selectName returns: 0 for "q", 1 for "onError", 2 for
     * "onSuccess", and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("q", "onError", "onSuccess")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "query")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DeleteRecentKeyword.Param? {
        reader.beginObject()
        var query: String? = null
        // The _set flags separate a missing key from an explicit null: {"q":null} sets query to
        // null, while {} leaves query at its default.
        var query_set: Boolean = false
        var onError: String? = null
        var onError_set: Boolean = false
        var onSuccess: String? = null
        var onSuccess_set: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    query = this.nullableStringAdapter.fromJson(reader)
                    query_set = true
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
                    // An unknown key such as "extra":{"a":1} is skipped together with its whole
                    // value, so the loop resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeleteRecentKeyword.Param().apply {
            if (query_set) {
                this.query = query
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
        value_: DeleteRecentKeyword.Param?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still written, so a Param with no query produces "q":null.
        writer.beginObject()
        writer.name("q")
        this.nullableStringAdapter.toJson(writer, value_.query)
        writer.name("onError")
        this.nullableStringAdapter.toJson(writer, value_.onError)
        writer.name("onSuccess")
        this.nullableStringAdapter.toJson(writer, value_.onSuccess)
        writer.endObject()
    }

    /**
     * 42 is only the builder's starting capacity; the result is
     * "GeneratedJsonAdapter(DeleteRecentKeyword.Param)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("DeleteRecentKeyword.Param")
        append(')')
    }
}
