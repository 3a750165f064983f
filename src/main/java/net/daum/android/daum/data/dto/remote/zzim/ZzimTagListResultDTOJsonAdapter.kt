/*
 * Decodes and encodes the tag-list response by handing each value to a nested adapter from Moshi.
 * A List of ZzimTagDTO adapter handles "tags", and a ZzimPageInfoDTO adapter handles "paging".
 * fromJson leaves any absent key null, and toJson writes both keys in a fixed order.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ZzimTagListResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ZzimTagListResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tags",
            "paging")

    /**
     * The element type is declared nullable to match the DTO, and toEntity later drops any null
     * entries.
     */
    private val nullableListOfNullableZzimTagDTOAdapter: JsonAdapter<List<ZzimTagDTO?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ZzimTagDTO::class.java),
            emptySet(), "tags")

    private val nullableZzimPageInfoDTOAdapter: JsonAdapter<ZzimPageInfoDTO?> =
            moshi.adapter(ZzimPageInfoDTO::class.java, emptySet(), "paging")

    override fun fromJson(reader: JsonReader): ZzimTagListResultDTO {
        var tags: List<ZzimTagDTO?>? = null
        var paging: ZzimPageInfoDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or a missing key leaves the field null, and toEntity turns that into
                // an empty list or all-zero paging.
                0 -> tags = nullableListOfNullableZzimTagDTOAdapter.fromJson(reader)
                1 -> paging = nullableZzimPageInfoDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ZzimTagListResultDTO(
                tags = tags,
                paging = paging
        )
    }

    /**
     * Throws on a null DTO; wrap the adapter with nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, dto: ZzimTagListResultDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tags")
        nullableListOfNullableZzimTagDTOAdapter.toJson(writer, dto.tags)
        writer.name("paging")
        nullableZzimPageInfoDTOAdapter.toJson(writer, dto.paging)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ZzimTagListResultDTO").append(')')
    }
}
