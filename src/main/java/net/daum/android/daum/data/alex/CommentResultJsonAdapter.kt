/*
 * Converts CommentResult to and from a JSON object with six keys, handing each value to a nullable
 * adapter from the supplied Moshi: Long for id, String for content and both timestamps,
 * UserInfoResult for user, and Int for flags. fromJson starts every property at null and fills
 * those whose keys appear. It then calls the constructor directly, so a missing key and a JSON
 * null both end up as null. toJson passes the same six names in the same order.
 */
package net.daum.android.daum.data.alex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentResultJsonAdapter(moshi: Moshi) : JsonAdapter<CommentResult>() {
    /**
     * The positions here are the indexes selectName returns, so any reordering must be mirrored in
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "content", "user", "createdAt", "updatedAt", "flags")
    /**
     * javaObjectType asks for the boxed Long class, whose built-in adapter accepts JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "commentId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")
    private val nullableUserInfoResultAdapter: JsonAdapter<UserInfoResult?> =
        moshi.adapter(UserInfoResult::class.java, emptySet(), "userInfoResult")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "flags")

    override fun fromJson(reader: JsonReader): CommentResult {
        var commentId: Long? = null
        var content: String? = null
        var userInfoResult: UserInfoResult? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var flags: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value.
                0 -> commentId = nullableLongAdapter.fromJson(reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> userInfoResult = nullableUserInfoResultAdapter.fromJson(reader)
                3 -> createdAt = nullableStringAdapter.fromJson(reader)
                4 -> updatedAt = nullableStringAdapter.fromJson(reader)
                5 -> flags = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CommentResult(commentId, content, userInfoResult, createdAt, updatedAt, flags)
    }

    override fun toJson(writer: JsonWriter, value: CommentResult?) {
        // Only the value itself may not be null; null fields inside it are written through the
        // nullable adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.commentId)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("user")
        nullableUserInfoResultAdapter.toJson(writer, value.userInfoResult)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("flags")
        nullableIntAdapter.toJson(writer, value.flags)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CommentResult").append(')')
    }
}
