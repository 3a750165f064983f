/*
 * Converts RegionCodeDTO to and from JSON with Moshi. fromJson matches each incoming key against a
 * fixed name table, decodes the value with a shared nullable String, Int or Double adapter, and
 * skips keys it doesn't know, so absent fields stay null. toJson writes all seventeen keys on
 * every call, nulls included, in the same order as the name table. The JSON key childcount maps to
 * the Kotlin property childCount in both directions, so a DTO survives a round trip.
 */
package net.daum.android.daum.data.dto.remote.appwidget.weather.configure

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RegionCodeDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegionCodeDTO>() {
    /**
     * Order matters: selectName returns the position in this list and the when branches in
     * fromJson depend on it, e.g. "childcount" is 14, "x" is 15 and "y" is 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "code", "name",
            "fullName", "regionId", "name0", "code1", "name1", "code2", "name2", "code3", "name3",
            "code4", "name4", "childcount", "x", "y")

    /**
     * One String adapter serves all fourteen text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * The boxed Integer type lets a JSON null decode to null rather than fail, which childCount
     * needs as an Int?.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "childCount")

    /**
     * Boxed Double for the same reason; x and y both use it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "x")

    /**
     * Builds the DTO in one pass over the object: keys may arrive in any order, a repeated key
     * keeps its last value, and a missing key leaves its field null.
     */
    override fun fromJson(reader: JsonReader): RegionCodeDTO {
        var type: String? = null
        var code: String? = null
        var name: String? = null
        var fullName: String? = null
        var regionId: String? = null
        var name0: String? = null
        var code1: String? = null
        var name1: String? = null
        var code2: String? = null
        var name2: String? = null
        var code3: String? = null
        var name3: String? = null
        var code4: String? = null
        var name4: String? = null
        var childCount: Int? = null
        var x: Double? = null
        var y: Double? = null
        // Input must be a JSON object; any other token makes the reader throw before fields are
        // read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> fullName = nullableStringAdapter.fromJson(reader)
                4 -> regionId = nullableStringAdapter.fromJson(reader)
                5 -> name0 = nullableStringAdapter.fromJson(reader)
                6 -> code1 = nullableStringAdapter.fromJson(reader)
                7 -> name1 = nullableStringAdapter.fromJson(reader)
                8 -> code2 = nullableStringAdapter.fromJson(reader)
                9 -> name2 = nullableStringAdapter.fromJson(reader)
                10 -> code3 = nullableStringAdapter.fromJson(reader)
                11 -> name3 = nullableStringAdapter.fromJson(reader)
                12 -> code4 = nullableStringAdapter.fromJson(reader)
                13 -> name4 = nullableStringAdapter.fromJson(reader)
                14 -> childCount = nullableIntAdapter.fromJson(reader)
                15 -> x = nullableDoubleAdapter.fromJson(reader)
                16 -> y = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping the value as well as the name keeps the reader positioned on the
                    // next key, so the loop stays aligned.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so an enclosing reader, such as the one in RegionResultDTO's
        // adapter, can carry on.
        reader.endObject()
        return RegionCodeDTO(
            type = type,
            code = code,
            name = name,
            fullName = fullName,
            regionId = regionId,
            name0 = name0,
            code1 = code1,
            name1 = name1,
            code2 = code2,
            name2 = name2,
            code3 = code3,
            name3 = name3,
            code4 = code4,
            name4 = name4,
            childCount = childCount,
            x = x,
            y = y
        )
    }

    /**
     * A null DTO throws instead of producing JSON null; null fields inside a non-null DTO are
     * still written by their own adapters.
     */
    override fun toJson(writer: JsonWriter, dto: RegionCodeDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, dto.type)

        writer.name("code")
        nullableStringAdapter.toJson(writer, dto.code)

        writer.name("name")
        nullableStringAdapter.toJson(writer, dto.name)

        writer.name("fullName")
        nullableStringAdapter.toJson(writer, dto.fullName)

        writer.name("regionId")
        nullableStringAdapter.toJson(writer, dto.regionId)

        writer.name("name0")
        nullableStringAdapter.toJson(writer, dto.name0)

        writer.name("code1")
        nullableStringAdapter.toJson(writer, dto.code1)

        writer.name("name1")
        nullableStringAdapter.toJson(writer, dto.name1)

        writer.name("code2")
        nullableStringAdapter.toJson(writer, dto.code2)

        writer.name("name2")
        nullableStringAdapter.toJson(writer, dto.name2)

        writer.name("code3")
        nullableStringAdapter.toJson(writer, dto.code3)

        writer.name("name3")
        nullableStringAdapter.toJson(writer, dto.name3)

        writer.name("code4")
        nullableStringAdapter.toJson(writer, dto.code4)

        writer.name("name4")
        nullableStringAdapter.toJson(writer, dto.name4)

        // Written under the same lowercase key that fromJson reads at index 14, so childCount is
        // not lost on a round trip.
        writer.name("childcount")
        nullableIntAdapter.toJson(writer, dto.childCount)

        writer.name("x")
        nullableDoubleAdapter.toJson(writer, dto.x)

        writer.name("y")
        nullableDoubleAdapter.toJson(writer, dto.y)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "RegionCodeDTO" + ")"
}
