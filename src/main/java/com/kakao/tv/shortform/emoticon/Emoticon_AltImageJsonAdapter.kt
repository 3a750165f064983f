/*
 * Reads and writes an Emoticon.AltImage as a JSON object whose url, width and height keys are all
 * required. fromJson gathers each value by its position in options, skipping unknown keys, and
 * constructs the image after the object closes. toJson writes the three keys in a fixed order.
 */
package com.kakao.tv.shortform.emoticon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Emoticon_AltImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Emoticon.AltImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "url")

  /**
   * This single Int adapter serves both width and height.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
      "width")

  public override fun fromJson(reader: JsonReader): Emoticon.AltImage {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
        2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key present with a null value throws unexpectedNull inside the loop. A key missing from
    // the object throws missingProperty here, so {"url":"u","width":1} fails on height.
    return Emoticon.AltImage(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Emoticon.AltImage?) {
    // Null is rejected rather than written as JSON null; wrap with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Emoticon.AltImage)"
}
