/*
 * Reads and writes Token as a JSON object. One nullable String adapter serves both id and tid, and
 * the non-null rule is enforced where each value is read: an explicit null goes through
 * unexpectedNull, and an absent key goes through missingProperty. token is optional and may be
 * null or absent. Unknown keys are skipped, and writing always gives id, tid and token in that
 * order.
 */
package com.kakao.shortform.data.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool
import com.squareup.moshi.internal.Util

class TokenJsonAdapter(moshi: Moshi) : JsonAdapter<Token>() {
    private val options = JsonReader.Options.of("id", "tid", "token")
    /**
     * The adapter is nullable so that a JSON null can be caught and reported by field name at each
     * call site.
     */
    private val idAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val tokenAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): Token? {
        reader.beginObject()
        var id: String? = null
        var tid: String? = null
        var token: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example {"id":null} fails here with the name id.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> tid = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tid", "tid", reader)
                2 -> token = tokenAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"id":"a"} fails on tid here, while a missing token just leaves it null.
        return Token(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            tid = tid ?: throw Util.missingProperty("tid", "tid", reader),
            token = token
        )
    }

    override fun toJson(writer: JsonWriter, value: Token?) {
        // A null value goes to NullValueGuard.fail, and nothing reaches the writer.
        if (value == null) {
            NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("tid")
        idAdapter.toJson(writer, value.tid)
        writer.name("token")
        tokenAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    /**
     * 27 is the length of the text passed with it.
     */
    override fun toString(): String = StringPool.build(27, "GeneratedJsonAdapter(Token)")
}
