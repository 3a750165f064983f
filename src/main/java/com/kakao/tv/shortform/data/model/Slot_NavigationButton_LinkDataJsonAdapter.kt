/*
 * Converts a NavigationButton's LinkData to and from a JSON object with a single required "params"
 * string. Keys other than "params" are skipped. A null or absent "params" throws, so every
 * LinkData built here has a non-null params.
 */
package com.kakao.tv.shortform.data.model

import com.kakao.tv.shortform.data.model.Slot.NavigationButton.LinkData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard.fail
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class Slot_NavigationButton_LinkDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("params")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "params")

  override fun fromJson(reader: JsonReader): LinkData {
    var params: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws immediately with the field name and reader path.
        0 -> params = stringAdapter.fromJson(reader) ?: throw unexpectedNull("params", "params",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "params" never appeared, for example with {}, this throws after endObject.
    return LinkData(
        params = params ?: throw missingProperty("params", "params", reader)
    )
  }

  /**
   * A null value is passed to fail and the method returns without writing.
   */
  override fun toJson(writer: JsonWriter, value_: LinkData?) {
    if (value_ == null) {
      fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("params")
    stringAdapter.toJson(writer, value_.params)
    writer.endObject()
  }

  /**
   * The capacity 52 is 21 prefix characters plus the 30-character type name plus the parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("Slot.NavigationButton.LinkData").append(')')
    }
}
