/*
 * Converts between JSON objects and Feedback values for Moshi. fromJson reads commentId and type
 * into locals, skips any other key, and builds the Feedback after the closing brace. toJson writes
 * the same two keys in the same order. Both fields are required: an explicit null fails as soon as
 * it is read, and an absent key fails when the object is built.
 */
package com.kakao.tv.comment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool
import com.squareup.moshi.internal.Util

class FeedbackJsonAdapter(moshi: Moshi): JsonAdapter<Feedback>() {

    /**
     * Position 0 is commentId and position 1 is type; the when-branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commentId", "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "commentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): Feedback {
        var commentId: Long? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    commentId = longAdapter.fromJson(reader)
                    if (commentId == null) {
                        throw Util.unexpectedNull("commentId", "commentId", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For input {"type":"likes"} alone, commentId is still null here, so missingProperty is
        // raised naming commentId.
        return Feedback(
                commentId = commentId ?: throw Util.missingProperty("commentId", "commentId", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * For a null value, nothing is written if the call below returns.
     */
    override fun toJson(writer: JsonWriter, value_: Feedback?) {
        if (value_ == null) {
            NullValueGuard.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("commentId")
        longAdapter.toJson(writer, value_.commentId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        return StringPool.a(30, "GeneratedJsonAdapter(Feedback)")
    }
}
