/*
 * Converts JSON objects to Shorts and back through Moshi, with one adapter per field type obtained
 * from the Moshi instance at construction. fromJson matches names by position in a fixed option
 * list and collects values into nullable locals. Only after the object ends does it check that the
 * three required values arrived. slots, _links and extra may be null or absent, while hasPrev,
 * hasMore and startIdx must be present and non-null.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class ShortsJsonAdapter(moshi: Moshi) : JsonAdapter<Shorts>() {
    /**
     * Each name's position here is the case number selectName returns in fromJson, so reordering
     * this list means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slots", "hasPrev", "hasMore", "startIdx", "_links", "extra")

    private val nullableListOfSlotAdapter: JsonAdapter<List<Slot>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Slot::class.java), emptySet(), "slots")

    /**
     * One Boolean adapter serves both hasPrev and hasMore.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasPrev")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "startIdx")

    private val nullableLinksAdapter: JsonAdapter<Shorts.Links?> =
        moshi.adapter(Shorts.Links::class.java, emptySet(), "_links")

    private val nullableExtraAdapter: JsonAdapter<Shorts.Extra?> =
        moshi.adapter(Shorts.Extra::class.java, emptySet(), "extra")

    override fun fromJson(reader: JsonReader): Shorts {
        // Locals start null so that a missing key can be told apart from false or zero.
        var slots: List<Slot>? = null
        var hasPrev: Boolean? = null
        var hasMore: Boolean? = null
        var startIdx: Int? = null
        var links: Shorts.Links? = null
        var extra: Shorts.Extra? = null
        reader.beginObject()
        // If a name repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> slots = nullableListOfSlotAdapter.fromJson(reader)
                // An explicit JSON null for a required value fails here with unexpectedNull.
                1 -> hasPrev = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasPrev", "hasPrev", reader)
                2 -> hasMore = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasMore", "hasMore", reader)
                3 -> startIdx = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startIdx", "startIdx", reader)
                4 -> links = nullableLinksAdapter.fromJson(reader)
                5 -> extra = nullableExtraAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    // skipValue also skips nested objects and arrays, so unknown fields do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"hasPrev":true,"startIdx":0}, hasMore is still null here, so missingProperty is
        // thrown.
        return Shorts(
            slots,
            hasPrev ?: throw Util.missingProperty("hasPrev", "hasPrev", reader),
            hasMore ?: throw Util.missingProperty("hasMore", "hasMore", reader),
            startIdx ?: throw Util.missingProperty("startIdx", "startIdx", reader),
            links,
            extra
        )
    }

    override fun toJson(writer: JsonWriter, value_: Shorts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written in the option-list order.
        writer.beginObject()
        writer.name("slots")
        nullableListOfSlotAdapter.toJson(writer, value_.slots)
        writer.name("hasPrev")
        booleanAdapter.toJson(writer, value_.hasPrev)
        writer.name("hasMore")
        booleanAdapter.toJson(writer, value_.hasMore)
        writer.name("startIdx")
        intAdapter.toJson(writer, value_.startIdx)
        writer.name("_links")
        nullableLinksAdapter.toJson(writer, value_._links)
        writer.name("extra")
        nullableExtraAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    /**
     * The capacity of 28 is the exact length of the appended text, 20 plus 8 characters.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter")
        append("(Shorts)")
    }
}
