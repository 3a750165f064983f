/*
 * Converts TalkChannelSub to and from JSON. Unlike the nullable adapters, it requires
 * isTalkChannelSub to be present and non-null. fromJson throws one error for a JSON null and
 * another for a missing key. toJson writes the single key.
 */
package com.kakao.tv.sis.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TalkChannelSubJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TalkChannelSub>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isTalkChannelSub")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isTalkChannelSub")


  public override fun fromJson(reader: JsonReader): TalkChannelSub {
    // This holder is nullable even though the property is not, so that an absent key can still be
    // detected after the loop.
    var isTalkChannelSub: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with the exception built by Util.unexpectedNull
        // instead of being stored.
        0 -> isTalkChannelSub = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTalkChannelSub",
            "isTalkChannelSub", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the holder is still null here, the key never appeared. For example, the input {} throws
    // the error from Util.missingProperty.
    return TalkChannelSub(
        isTalkChannelSub = isTalkChannelSub ?: throw Util.missingProperty("isTalkChannelSub",
            "isTalkChannelSub", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TalkChannelSub?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isTalkChannelSub")
    booleanAdapter.toJson(writer, value_.isTalkChannelSub)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TalkChannelSub").append(')') }
}
