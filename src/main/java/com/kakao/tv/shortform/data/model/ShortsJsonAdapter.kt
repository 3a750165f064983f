package com.kakao.tv.shortform.data.model

import unnamed.awb
import unnamed.fte
import unnamed.gub
import unnamed.iim
import unnamed.xpb
import unnamed.zwm

public class ShortsJsonAdapter(moshi: fte) : xpb<Shorts>() {
    /**
     * Option positions 0 to 5 follow this name order, and the branches below depend on it.
     */
    private val options: gub.a = gub.a.a("slots", "hasPrev", "hasMore", "startIdx", "_links", "extra")

    private val nullableListOfSlotAdapter: xpb<List<Slot>?> =
        moshi.b(iim.d(List::class.java, Slot::class.java), emptySet(), "slots")

    private val booleanAdapter: xpb<Boolean> = moshi.b(Boolean::class.java, emptySet(), "hasPrev")

    private val intAdapter: xpb<Int> = moshi.b(Int::class.java, emptySet(), "startIdx")

    private val nullableLinksAdapter: xpb<Shorts.Links?> =
        moshi.b(Shorts.Links::class.java, emptySet(), "_links")

    private val nullableExtraAdapter: xpb<Shorts.Extra?> =
        moshi.b(Shorts.Extra::class.java, emptySet(), "extra")

    override fun fromJson(reader: gub): Shorts {
        // Locals start as null so that keys absent from the JSON can be detected after the loop.
        var slots: List<Slot>? = null
        var hasPrev: Boolean? = null
        var hasMore: Boolean? = null
        var startIdx: Int? = null
        var links: Shorts.Links? = null
        var extra: Shorts.Extra? = null
        reader.m()
        while (reader.u()) {
            when (reader.d0(options)) {
                // Slots, links and extra accept both an explicit null and an absent key.
                0 -> slots = nullableListOfSlotAdapter.fromJson(reader)
                // An explicit null for a required field is rejected at once, naming that field.
                1 -> hasPrev = booleanAdapter.fromJson(reader)
                    ?: throw zwm.m("hasPrev", "hasPrev", reader)
                2 -> hasMore = booleanAdapter.fromJson(reader)
                    ?: throw zwm.m("hasMore", "hasMore", reader)
                3 -> startIdx = intAdapter.fromJson(reader)
                    ?: throw zwm.m("startIdx", "startIdx", reader)
                4 -> links = nullableLinksAdapter.fromJson(reader)
                5 -> extra = nullableExtraAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.g0()
                    reader.h0()
                }
            }
        }
        reader.o()
        // Absent required keys fail only after the whole object is read, so input with only
        // hasPrev fails on hasMore.
        return Shorts(
            slots,
            hasPrev ?: throw zwm.g("hasPrev", "hasPrev", reader),
            hasMore ?: throw zwm.g("hasMore", "hasMore", reader),
            startIdx ?: throw zwm.g("startIdx", "startIdx", reader),
            links,
            extra
        )
    }

    override fun toJson(writer: awb, value_: Shorts?) {
        // A null top-level value is rejected instead of being written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.m()
        // Every key is always emitted, and the nullable adapters receive null values as they are.
        writer.O("slots")
        nullableListOfSlotAdapter.toJson(writer, value_.slots)
        writer.O("hasPrev")
        booleanAdapter.toJson(writer, value_.hasPrev)
        writer.O("hasMore")
        booleanAdapter.toJson(writer, value_.hasMore)
        writer.O("startIdx")
        intAdapter.toJson(writer, value_.startIdx)
        writer.O("_links")
        nullableLinksAdapter.toJson(writer, value_._links)
        writer.O("extra")
        nullableExtraAdapter.toJson(writer, value_.extra)
        writer.s()
    }

    /**
     * The capacity of 28 is 20 characters for the first part plus 8 for "(Shorts)".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter")
        append("(Shorts)")
    }
}
