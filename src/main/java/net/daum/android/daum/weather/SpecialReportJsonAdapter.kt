/*
 * Reads and writes SpecialReport as a flat JSON object with six string fields, using Moshi's
 * streaming API. fromJson matches each name against a prebuilt options table and stores the value
 * in a local. It builds the report once the object ends, so the priorities are computed from the
 * parsed values. toJson writes the six fields back in a fixed order.
 */
package net.daum.android.daum.weather

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter

class SpecialReportJsonAdapter(moshi: Moshi): JsonAdapter<SpecialReport>() {
  /**
   * selectName returns a name's position in this list, so the order here must match the indices 0
   * to 5 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("specialReportRegionCode", "specialReportRegionName",
      "specialReportType", "reportStrength", "division", "announceApplyDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "specialReportRegionCode")

  override fun toString(): String = "GeneratedJsonAdapter(SpecialReport)"

  override fun fromJson(reader: JsonReader): SpecialReport {
    var specialReportRegionCode: String? = null
    var specialReportRegionName: String? = null
    var specialReportType: String? = null
    var reportStrength: String? = null
    var division: String? = null
    var announceApplyDate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> specialReportRegionCode = nullableStringAdapter.fromJson(reader)
        1 -> specialReportRegionName = nullableStringAdapter.fromJson(reader)
        2 -> specialReportType = nullableStringAdapter.fromJson(reader)
        3 -> reportStrength = nullableStringAdapter.fromJson(reader)
        4 -> division = nullableStringAdapter.fromJson(reader)
        5 -> announceApplyDate = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SpecialReport(
        specialReportRegionCode = specialReportRegionCode,
        specialReportRegionName = specialReportRegionName,
        specialReportType = specialReportType,
        reportStrength = reportStrength,
        division = division,
        announceApplyDate = announceApplyDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpecialReport?) {
    // A null report is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Only the six constructor fields are written; typePriority, strengthPriority and shouldShow
    // are left out because they are derived from these fields when a report is read back.
    writer.beginObject()
    writer.name("specialReportRegionCode")
    nullableStringAdapter.toJson(writer, value_.specialReportRegionCode)
    writer.name("specialReportRegionName")
    nullableStringAdapter.toJson(writer, value_.specialReportRegionName)
    writer.name("specialReportType")
    nullableStringAdapter.toJson(writer, value_.specialReportType)
    writer.name("reportStrength")
    nullableStringAdapter.toJson(writer, value_.reportStrength)
    writer.name("division")
    nullableStringAdapter.toJson(writer, value_.division)
    writer.name("announceApplyDate")
    nullableStringAdapter.toJson(writer, value_.announceApplyDate)
    writer.endObject()
  }
}
