/*
 * Converts KakaoLinkMeta to and from a JSON object with the keys "templateId" and "templateArgs",
 * passing the values to adapters obtained from Moshi for a string and a string-to-string map.
 * fromJson accepts the keys in any order and skips unknown ones. It throws if either key is absent
 * or holds JSON null. toJson writes both keys in a fixed order.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KakaoLinkMetaJsonAdapter(moshi: Moshi) : JsonAdapter<KakaoLinkMeta>() {
  /**
   * The position of each name in this list is the number selectName returns in fromJson: 0 for
   * templateId, 1 for templateArgs, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("templateId", "templateArgs")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "templateId")
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, String::class.java), emptySet(), "templateArgs")

  override fun fromJson(reader: JsonReader): KakaoLinkMeta {
    reader.beginObject()
    var templateId: String? = null
    var templateArgs: Map<String, String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> templateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateId",
            "templateId", reader)
        1 -> templateArgs = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "templateArgs", "templateArgs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field has a fallback, so a key that never appeared leaves its local null and fails
    // here as a missing property.
    return KakaoLinkMeta(
        templateId = templateId ?: throw Util.missingProperty("templateId", "templateId", reader),
        templateArgs = templateArgs ?: throw Util.missingProperty("templateArgs", "templateArgs",
            reader)
    )
  }

  /**
   * A null value is rejected outright, so nullable values must go through nullSafe, as the message
   * says.
   */
  override fun toJson(writer: JsonWriter, value_: KakaoLinkMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("templateId")
    stringAdapter.toJson(writer, value_.templateId)
    writer.name("templateArgs")
    mapOfStringStringAdapter.toJson(writer, value_.templateArgs)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(KakaoLinkMeta)"
}
