/*
 * Converts AdData to and from a JSON object with the keys type, id, duration and data, using Moshi
 * adapters for each field type. fromJson gathers fields in any key order into nullable locals and
 * skips unknown keys. It builds AdData only after the object closes, so a null or absent field
 * raises an error. toJson writes the four keys in a fixed order.
 */
package com.kakao.tv.player.player.metadata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class AdDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdData>() {

    /**
     * The position of each key here is the index selectName returns in fromJson (0 type, 1 id, 2
     * duration, 3 data), so reordering it means changing the when branches.
     */
    @JvmField val options: JsonReader.Options = JsonReader.Options.of("type", "id", "duration", "data")

    /**
     * One String adapter serves both type and id.
     */
    @JvmField val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    @JvmField val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "duration")

    @JvmField val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(AdData)"

    override fun fromJson(reader: JsonReader): AdData {
        var type: String? = null
        var id: String? = null
        var duration: Long? = null
        var data: Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any unlisted key, whose name
            // and value are then skipped; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue() }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null field fails at once instead of being
                    // treated as absent.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader).also { throw it }
                    }
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader).also { throw it }
                    }
                }
                2 -> {
                    duration = longAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader).also { throw it }
                    }
                }
                3 -> {
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader).also { throw it }
                    }
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and fails here; for example,
        // {"type":"x","id":"1","duration":5} throws for data.
        return AdData(
                type = type ?: throw Util.missingProperty("type", "type", reader).also { throw it },
                id = id ?: throw Util.missingProperty("id", "id", reader).also { throw it },
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader).also { throw it },
                data = data ?: throw Util.missingProperty("data_", "data", reader).also { throw it }
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdData?) {
        // Null is rejected; callers wrap the adapter with nullSafe to write null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
