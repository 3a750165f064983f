/*
 * Converts between JSON objects and MyStatus values for Moshi. fromJson reads userId and
 * commentCount into locals, skips unknown keys with their values, and builds the MyStatus only
 * after the closing brace. toJson writes both keys in that same order. An explicit null fails as
 * soon as it is read, while an absent key fails when the object is built.
 */
package com.kakao.tv.comment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool
import com.squareup.moshi.internal.Util

class MyStatusJsonAdapter(moshi: Moshi): JsonAdapter<MyStatus>() {

    private val options: JsonReader.Options = JsonReader.Options.of("userId", "commentCount")

    /**
     * One Long adapter reads and writes both userId and commentCount.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): MyStatus {
        var userId: Long? = null
        var commentCount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is userId and index 1 is commentCount, matching the options table; a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = longAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                1 -> {
                    commentCount = longAdapter.fromJson(reader)
                    if (commentCount == null) {
                        throw Util.unexpectedNull("commentCount", "commentCount", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Input {"userId":7} alone leaves commentCount null, so missingProperty is raised naming
        // commentCount.
        return MyStatus(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                commentCount = commentCount ?: throw Util.missingProperty("commentCount", "commentCount", reader)
        )
    }

    /**
     * For a null value, nothing is written if the call below returns.
     */
    override fun toJson(writer: JsonWriter, value_: MyStatus?) {
        if (value_ == null) {
            NullValueGuard.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("commentCount")
        longAdapter.toJson(writer, value_.commentCount)
        writer.endObject()
    }

    override fun toString(): String {
        return StringPool.a(30, "GeneratedJsonAdapter(MyStatus)")
    }
}
