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
 * userId and commentCount are both required Longs and share one adapter.
 */
class MyStatusJsonAdapter(moshi: Moshi): JsonAdapter<MyStatus>() {

    private val options: JsonReader.Options = JsonReader.Options.of("userId", "commentCount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, EmptySet, "userId")

    override fun fromJson(reader: JsonReader): MyStatus {
        var userId: Long? = null
        var commentCount: Long? = null
        reader.m()
        while (reader.u()) {
            // Branch numbers follow options: 0 is userId and 1 is commentCount. Unknown keys
            // change nothing.
            when (reader.d0(options)) {
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
                0 -> {
                    userId = longAdapter.fromJson(reader)
                    if (userId == null) {
                        // A null value for a present key throws inside the loop, before the object
                        // is finished.
                        throw Util.m("userId", "userId", reader)
                    }
                }
                1 -> {
                    commentCount = longAdapter.fromJson(reader)
                    if (commentCount == null) {
                        throw Util.m("commentCount", "commentCount", reader)
                    }
                }
            }
        }
        reader.o()
        // Absent keys are caught here instead, with userId checked before commentCount.
        return MyStatus(
                userId = userId ?: throw Util.g("userId", "userId", reader),
                commentCount = commentCount ?: throw Util.g("commentCount", "commentCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyStatus?) {
        // A null value_ returns before any writer call.
        if (value_ == null) {
            NullValueGuard.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.m()
        writer.O("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.O("commentCount")
        longAdapter.toJson(writer, value_.commentCount)
        writer.s()
    }

    override fun toString(): String {
        return StringPool.a(30, "GeneratedJsonAdapter(MyStatus)")
    }
}
