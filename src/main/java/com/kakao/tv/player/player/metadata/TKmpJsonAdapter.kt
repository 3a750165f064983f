/*
 * Moshi adapter that converts TKmp to and from a JSON object with two required fields, "dar" and
 * "pts". Reading selects names against a fixed options list and delegates each value to a nested
 * adapter. Unknown keys are skipped, and a null or missing field makes the read throw.
 */
package com.kakao.tv.player.player.metadata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TKmpJsonAdapter(moshi: Moshi) : JsonAdapter<TKmp>() {
    /**
     * The index selectName returns follows this order: 0 for "dar", 1 for "pts", and -1 for
     * anything else.
     */
    private val options = JsonReader.Options.of("dar", "pts")
    private val darAdapter = moshi.adapter<Dar>(Dar::class.java, emptySet(), "dar")
    private val ptsAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "pts")

    override fun fromJson(reader: JsonReader): TKmp? {
        var dar: Dar? = null
        var pts: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws immediately; a repeated key overwrites the earlier
                // value, so the last one wins.
                0 -> dar = darAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dar", "dar", reader)
                1 -> pts = ptsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pts", "pts", reader)
                -1 -> reader.run { skipName(); skipValue() }
            }
        }
        reader.endObject()

        // A key that never appeared fails here, e.g. {"pts":5} throws a missing-property error for
        // "dar".
        return TKmp(
            dar = dar ?: throw Util.missingProperty("dar", "dar", reader),
            pts = pts ?: throw Util.missingProperty("pts", "pts", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TKmp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes "dar" before "pts", both non-null.
        writer.beginObject()
        writer.name("dar")
        darAdapter.toJson(writer, value.dar)
        writer.name("pts")
        ptsAdapter.toJson(writer, value.pts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TKmp)"
}
