/*
 * Converts Slot.Header to and from a JSON object with three optional properties. title and
 * imageUrl share one nullable string adapter, and navigationButton uses a nested adapter for
 * Slot.Header.NavigationButton. No property is required, so an empty object {} yields a Header
 * with all three values null.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class Slot_HeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Slot.Header>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "imageUrl",
      "navigationButton")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * This is the header's own NavigationButton type, a different class from the
   * Slot.NavigationButton that SlotJsonAdapter handles.
   */
  private val nullableNavigationButtonAdapter: JsonAdapter<Slot.Header.NavigationButton?> =
      moshi.adapter(Slot.Header.NavigationButton::class.java, emptySet(), "navigationButton")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Slot.Header {
    reader.beginObject()
    var title: String? = null
    var imageUrl: String? = null
    var navigationButton: Slot.Header.NavigationButton? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> imageUrl = nullableStringAdapter.fromJson(reader)
        2 -> navigationButton = nullableNavigationButtonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed because selectName leaves an unmatched name unread; skipping
          // only the name would leave its value to be misread as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Slot.Header(
        title = title,
        imageUrl = imageUrl,
        navigationButton = navigationButton
    )
  }

  override fun toJson(writer: JsonWriter, value_: Slot.Header?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("navigationButton")
    // navigationButton is written last, matching the options order; when it is null, the writer's
    // serializeNulls setting decides whether the name appears.
    nullableNavigationButtonAdapter.toJson(writer, value_.navigationButton)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Slot.Header)"
}
