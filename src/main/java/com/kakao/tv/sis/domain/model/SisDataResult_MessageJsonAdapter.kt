/*
 * Converts SisDataResult.Message to and from a JSON object whose keys, comment.placeholder and
 * alarm.notice, differ from the Kotlin properties commentPlaceHolder and alarmNotice. Both values
 * are optional strings, read and written through one nullable string adapter.
 */
package com.kakao.tv.sis.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SisDataResult_MessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SisDataResult.Message>() {
  /**
   * The dotted keys are matched as whole literal names, not as paths into nested objects. Index 0
   * fills commentPlaceHolder and index 1 fills alarmNotice.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment.placeholder",
      "alarm.notice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "commentPlaceHolder")


  public override fun fromJson(reader: JsonReader): SisDataResult.Message {
    var commentPlaceHolder: String? = null
    var alarmNotice: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> commentPlaceHolder = nullableStringAdapter.fromJson(reader)
        1 -> alarmNotice = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SisDataResult.Message(
        commentPlaceHolder = commentPlaceHolder,
        alarmNotice = alarmNotice
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SisDataResult.Message?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The keys written here must match the options table, so that output read back by fromJson
    // lands in the same fields.
    writer.name("comment.placeholder")
    nullableStringAdapter.toJson(writer, value_.commentPlaceHolder)
    writer.name("alarm.notice")
    nullableStringAdapter.toJson(writer, value_.alarmNotice)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SisDataResult.Message").append(')') }
}
