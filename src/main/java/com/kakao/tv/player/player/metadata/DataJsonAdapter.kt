/*
 * Converts Data to and from JSON with the keys id, elapsed_ms, duration_ms and tracking, mapped
 * onto camelCase properties. fromJson gathers values into nullable locals in any key order and
 * skips unknown keys. It constructs Data only after the object closes, failing on any null or
 * absent field. toJson writes all four keys in a fixed order.
 */
package com.kakao.tv.player.player.metadata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

    /**
     * The position in this list is selectName's index: 0 id, 1 elapsed_ms, 2 duration_ms, 3
     * tracking.
     */
    @JvmField val options: JsonReader.Options = JsonReader.Options.of("id", "elapsed_ms", "duration_ms", "tracking")

    /**
     * Shared by id and tracking.
     */
    @JvmField val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by both millisecond fields.
     */
    @JvmField val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "elapsedMs")

    override fun toString(): String = "GeneratedJsonAdapter(Data)"

    override fun fromJson(reader: JsonReader): Data {
        var id: String? = null
        var elapsedMs: Long? = null
        var durationMs: Long? = null
        var tracking: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"id":"a","elapsed_ms":1500,"duration_ms":30000,"tracking":"t","x":1}, branches
            // 0 to 3 fill each local and x yields -1, so its name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue() }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader).also { throw it }
                    }
                }
                1 -> {
                    elapsedMs = longAdapter.fromJson(reader)
                    // A JSON null here throws immediately, naming both elapsedMs and elapsed_ms.
                    if (elapsedMs == null) {
                        throw Util.unexpectedNull("elapsedMs", "elapsed_ms", reader).also { throw it }
                    }
                }
                2 -> {
                    durationMs = longAdapter.fromJson(reader)
                    if (durationMs == null) {
                        throw Util.unexpectedNull("durationMs", "duration_ms", reader).also { throw it }
                    }
                }
                3 -> {
                    tracking = stringAdapter.fromJson(reader)
                    if (tracking == null) {
                        throw Util.unexpectedNull("tracking", "tracking", reader).also { throw it }
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared, such as a missing tracking, leaves its local null, and the
        // elvis operator throws a missing-property error.
        return Data(
                id = id ?: throw Util.missingProperty("id", "id", reader).also { throw it },
                elapsedMs = elapsedMs ?: throw Util.missingProperty("elapsedMs", "elapsed_ms", reader).also { throw it },
                durationMs = durationMs ?: throw Util.missingProperty("durationMs", "duration_ms", reader).also { throw it },
                tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader).also { throw it }
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        // Null cannot be written directly; use nullSafe for optional values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        // These key names must match options so that the output reads back through fromJson.
        writer.name("elapsed_ms")
        longAdapter.toJson(writer, value_.elapsedMs)
        writer.name("duration_ms")
        longAdapter.toJson(writer, value_.durationMs)
        writer.name("tracking")
        stringAdapter.toJson(writer, value_.tracking)
        writer.endObject()
    }
}
