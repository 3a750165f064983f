/*
 * Maps KampLocation to a JSON object whose id key holds vid and whose token key holds token, both
 * required strings read and written through one string adapter. Reading rejects an explicit null
 * at once, but a missing key only after the whole object has been consumed, so the error shows
 * which of the two cases occurred.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class KampLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KampLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vid")

  override fun fromJson(reader: JsonReader): KampLocation {
    // Declared nullable only to mean "not yet seen". Both the property name vid and the JSON name
    // id are passed to the error helpers.
    var vid: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          vid = stringAdapter.fromJson(reader)
          if (vid == null) {
            throw Util.unexpectedNull("vid", "id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        1 -> {
          token = stringAdapter.fromJson(reader)
          if (token == null) {
            throw Util.unexpectedNull("token", "token", reader)
          }
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a"} fails here with missingProperty for token.
    return KampLocation(
      vid = vid ?: throw Util.missingProperty("vid", "id", reader),
      token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KampLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.vid)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("KampLocation").append(')') }
}
