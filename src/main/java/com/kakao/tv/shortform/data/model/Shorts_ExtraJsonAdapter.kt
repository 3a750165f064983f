/*
 * Converts a Shorts.Extra to and from a JSON object with a single property, emojis. The list
 * adapter is obtained once from the Moshi instance when the adapter is built, and both reading and
 * writing use it. Any key other than emojis is skipped on read.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
internal class Shorts_ExtraJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Shorts.Extra>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emojis")

  /**
   * The adapter is built for List<String>, so each element goes through Moshi's string handling,
   * and its nullable type allows emojis to be null both when read and when written.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "emojis")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Shorts.Extra {
    reader.beginObject()
    var emojis: List<String>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If emojis is absent the local stays null; if the key repeats, the last value read wins.
        0 -> emojis = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Shorts.Extra(
        emojis = emojis
    )
  }

  override fun toJson(writer: JsonWriter, value_: Shorts.Extra?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("emojis")
    nullableListOfStringAdapter.toJson(writer, value_.emojis)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Shorts.Extra)"
}
