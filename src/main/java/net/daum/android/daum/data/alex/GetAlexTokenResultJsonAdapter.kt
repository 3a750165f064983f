/*
 * Reads and writes GetAlexTokenResult as a JSON object whose one known key, access_token, maps to
 * the nullable token string. Reading ignores every other key and leaves token null when the key is
 * absent or null. Writing passes only that key.
 */
package net.daum.android.daum.data.alex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetAlexTokenResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetAlexTokenResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access_token")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): GetAlexTokenResult {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are skipped, so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> token = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If access_token appears more than once, the last value is kept.
        return GetAlexTokenResult(token)
    }

    override fun toJson(writer: JsonWriter, value: GetAlexTokenResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GetAlexTokenResult").append(')')
    }
}
