/*
 * Reads and writes an Emoticon as a JSON object with status, message and alt_images keys. fromJson
 * collects each field into a nullable local while walking the object, then builds the Emoticon
 * after the object ends, so key order does not matter. toJson writes the three keys in a fixed
 * order through delegate adapters obtained from the Moshi instance at construction.
 */
package com.kakao.tv.shortform.emoticon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class EmoticonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Emoticon>() {
  /**
   * The positions here are what selectName returns, and they must match the branches in fromJson:
   * 0 status, 1 message, 2 alt_images.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message",
      "alt_images")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
      "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "message")

  private val altImagesAdapter: JsonAdapter<List<Emoticon.AltImage>> = moshi.adapter(Types.newParameterizedType(List::class.java, Emoticon.AltImage::class.java), setOf(), "altImages")

  public override fun fromJson(reader: JsonReader): Emoticon {
    var status: Int? = null
    var message: String? = null
    var altImages: List<Emoticon.AltImage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped, so extra fields do not fail parsing. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> message = stringAdapter.fromJson(reader)
        2 -> altImages = altImagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("altImages",
            "alt_images", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null status or alt_images has already thrown unexpectedNull in the loop. An
    // absent key throws missingProperty here. Message may be absent or null.
    return Emoticon(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message,
        altImages = altImages ?: throw Util.missingProperty("altImages", "alt_images", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Emoticon?) {
    // A null Emoticon is rejected; callers that need null must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("alt_images")
    altImagesAdapter.toJson(writer, value_.altImages)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Emoticon)"
}
