/*
 * Maps Shorts.Links to and from a JSON object with two optional string properties, prev and next,
 * which share one nullable string adapter. The options table fixes each name to an index, and the
 * read loop switches on that index.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class Shorts_LinksJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Shorts.Links>() {
  /**
   * Index 0 is prev and index 1 is next, because selectName returns these positions; reordering
   * this list requires reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prev", "next")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "prev")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Shorts.Links {
    reader.beginObject()
    var prev: String? = null
    var next: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> prev = nullableStringAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Shorts.Links(
        prev = prev,
        next = next
    )
  }

  override fun toJson(writer: JsonWriter, value_: Shorts.Links?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("prev")
    // When prev is null, the writer either emits null or drops the name, depending on its
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.prev)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Shorts.Links)"
}
