/*
 * Reads and writes the page-info JSON object for ZzimPageInfoDTO using Moshi's streaming reader
 * and writer. fromJson matches each key against a fixed option table and decodes all five integer
 * fields through one shared nullable Int adapter. It builds the DTO only after the object closes,
 * so any key missing from the input stays null. toJson writes the same five keys, always in table
 * order.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZzimPageInfoDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ZzimPageInfoDTO>() {
    /**
     * Each name's position in this list is the number selectName returns, so reordering the names
     * means reordering the when branches in fromJson too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("skipCount",
            "currentPage", "sizePerPage", "totalItemCount", "totalPageCount")

    /**
     * One boxed-Int adapter serves all five fields because they share a type; it accepts JSON null
     * and yields null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "skipCount")

    override fun fromJson(reader: JsonReader): ZzimPageInfoDTO {
        var skipCount: Int? = null
        var currentPage: Int? = null
        var sizePerPage: Int? = null
        var totalItemCount: Int? = null
        var totalPageCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> skipCount = nullableIntAdapter.fromJson(reader)
                1 -> currentPage = nullableIntAdapter.fromJson(reader)
                2 -> sizePerPage = nullableIntAdapter.fromJson(reader)
                3 -> totalItemCount = nullableIntAdapter.fromJson(reader)
                4 -> totalPageCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ZzimPageInfoDTO(
                skipCount = skipCount,
                currentPage = currentPage,
                sizePerPage = sizePerPage,
                totalItemCount = totalItemCount,
                totalPageCount = totalPageCount
        )
    }

    /**
     * A null DTO throws, but a null field inside a non-null DTO goes through the nullable adapter
     * without error.
     */
    override fun toJson(writer: JsonWriter, dto: ZzimPageInfoDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skipCount")
        nullableIntAdapter.toJson(writer, dto.skipCount)
        writer.name("currentPage")
        nullableIntAdapter.toJson(writer, dto.currentPage)
        writer.name("sizePerPage")
        nullableIntAdapter.toJson(writer, dto.sizePerPage)
        writer.name("totalItemCount")
        nullableIntAdapter.toJson(writer, dto.totalItemCount)
        writer.name("totalPageCount")
        nullableIntAdapter.toJson(writer, dto.totalPageCount)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ZzimPageInfoDTO").append(')')
    }
}
