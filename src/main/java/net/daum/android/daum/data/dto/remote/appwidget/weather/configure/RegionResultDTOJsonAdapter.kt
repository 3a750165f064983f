/*
 * Converts RegionResultDTO to and from JSON: a result code string plus two nested region objects
 * under the keys hcode and bcode. Each nested object is handed to Moshi's RegionCodeDTO adapter,
 * so its own key rules apply inside; at this level unknown keys are skipped and absent ones stay
 * null.
 */
package net.daum.android.daum.data.dto.remote.appwidget.weather.configure

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RegionResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegionResultDTO>() {
    /**
     * selectName indexes are resultCode 0, hcode 1, bcode 2; the when branches in fromJson rely on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resultCode", "hcode", "bcode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "resultCode")

    /**
     * One adapter parses both nested objects, hcode into hCode and bcode into bCode.
     */
    private val nullableRegionCodeDTOAdapter: JsonAdapter<RegionCodeDTO?> =
            moshi.adapter(RegionCodeDTO::class.java, emptySet(), "hCode")

    override fun fromJson(reader: JsonReader): RegionResultDTO {
        var resultCode: String? = null
        var hCode: RegionCodeDTO? = null
        var bCode: RegionCodeDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> resultCode = nullableStringAdapter.fromJson(reader)
                1 -> hCode = nullableRegionCodeDTOAdapter.fromJson(reader)
                2 -> bCode = nullableRegionCodeDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegionResultDTO(
            resultCode = resultCode,
            hCode = hCode,
            bCode = bCode
        )
    }

    /**
     * A null result throws; otherwise all three keys are written, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, dto: RegionResultDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resultCode")
        nullableStringAdapter.toJson(writer, dto.resultCode)

        writer.name("hcode")
        nullableRegionCodeDTOAdapter.toJson(writer, dto.hCode)

        writer.name("bcode")
        nullableRegionCodeDTOAdapter.toJson(writer, dto.bCode)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "RegionResultDTO" + ")"
}
