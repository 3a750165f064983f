/*
 * Decodes and encodes one tag object with a nullable String adapter for "name" and a nullable Int
 * adapter for "count". fromJson collects whichever of the two keys appear, skips any other key,
 * and then builds ZzimTagDTO. toJson writes both keys in a fixed order.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZzimTagDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ZzimTagDTO>() {
    /**
     * Position 0 maps to name and position 1 to count in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    override fun fromJson(reader: JsonReader): ZzimTagDTO {
        var name: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its field null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> count = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ZzimTagDTO(
                name = name,
                count = count
        )
    }

    /**
     * Passing a null DTO throws, so a caller that needs null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, dto: ZzimTagDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, dto.name)
        writer.name("count")
        nullableIntAdapter.toJson(writer, dto.count)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the DTO type; the buildString argument only sets the
     * initial capacity.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ZzimTagDTO").append(')')
    }
}
