package com.kakao.tv.comment.model

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.EmptySet
import unnamed.NullValueGuard
import unnamed.StringPool
import unnamed.Util

/**
 * Both commentId and type are required, and fromJson throws if either is null or never appears.
 */
class FeedbackJsonAdapter(moshi: Moshi): JsonAdapter<Feedback>() {

    /**
     * Branch 0 is commentId and branch 1 is type, following this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commentId", "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, EmptySet, "commentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptySet, "type")

    override fun fromJson(reader: JsonReader): Feedback {
        var commentId: Long? = null
        var type: String? = null
        reader.m()
        while (reader.u()) {
            // Unknown keys are ignored, and a repeated key keeps its last value.
            when (reader.d0(options)) {
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
                0 -> {
                    commentId = longAdapter.fromJson(reader)
                    if (commentId == null) {
                        throw Util.m("commentId", "commentId", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.m("type", "type", reader)
                    }
                }
            }
        }
        reader.o()
        // A key that never appeared leaves its local null, so the matching throw fires. commentId
        // is checked first.
        return Feedback(
                commentId = commentId ?: throw Util.g("commentId", "commentId", reader),
                type = type ?: throw Util.g("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Feedback?) {
        // Null values are never written, and the message points to nullSafe().
        if (value_ == null) {
            NullValueGuard.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.m()
        writer.O("commentId")
        longAdapter.toJson(writer, value_.commentId)
        writer.O("type")
        stringAdapter.toJson(writer, value_.type)
        writer.s()
    }

    override fun toString(): String {
        return StringPool.a(30, "GeneratedJsonAdapter(Feedback)")
    }
}
