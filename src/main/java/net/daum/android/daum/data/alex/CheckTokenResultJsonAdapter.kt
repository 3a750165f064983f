/*
 * Reads and writes CheckTokenResult as a JSON object whose only known key, user_view, is handed to
 * the UserInfoResult adapter from the supplied Moshi. No default-value mask is involved, so a
 * missing or null user_view simply leaves userInfoResult null.
 */
package net.daum.android.daum.data.alex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckTokenResultJsonAdapter(moshi: Moshi) : JsonAdapter<CheckTokenResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_view")
    private val nullableUserInfoResultAdapter: JsonAdapter<UserInfoResult?> =
        moshi.adapter(UserInfoResult::class.java, emptySet(), "userInfoResult")

    override fun fromJson(reader: JsonReader): CheckTokenResult {
        var userInfoResult: UserInfoResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Other keys are skipped, name then value, so extra fields in the input do not
                    // make parsing fail.
                    reader.skipValue()
                }
                0 -> userInfoResult = nullableUserInfoResultAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CheckTokenResult(userInfoResult)
    }

    override fun toJson(writer: JsonWriter, value: CheckTokenResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_view")
        // The name is passed every time. For a null value, Moshi's writer emits null only when
        // serializeNulls is on; otherwise it drops the pair.
        nullableUserInfoResultAdapter.toJson(writer, value.userInfoResult)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CheckTokenResult").append(')')
    }
}
