/*
 * Maps KampLocation to a JSON object whose "id" key fills vid and whose "token" key fills the
 * nullable token. fromJson accepts the keys in any order and skips unknown ones. vid must be
 * present and non-null, while a missing or null token stays null. toJson writes both keys every
 * time and emits null for an absent token.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KampLocationJsonAdapter(moshi: Moshi) : JsonAdapter<KampLocation>() {
  /**
   * selectName returns 0 for "id", 1 for "token" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "token")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vid")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  override fun fromJson(reader: JsonReader): KampLocation {
    reader.beginObject()
    var vid: String? = null
    var token: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "id" throws here, and the error names both the property vid
        // and the JSON key id.
        0 -> vid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vid", "id", reader)
        1 -> token = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"token":"t"} throws because "id" is missing, while {"id":"v"} yields a
    // KampLocation whose token is null.
    return KampLocation(
        vid = vid ?: throw Util.missingProperty("vid", "id", reader),
        token = token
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
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(KampLocation)"
}
