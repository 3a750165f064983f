/*
 * Reads and writes AddZzimRequestDTO as a JSON object by hand, sharing one nullable string adapter
 * across all four fields. fromJson scans the object's keys once and maps each key to an index
 * through the options table. It holds the values in locals and builds the DTO only after
 * endObject, so any absent key leaves its field null. toJson writes the four keys in a fixed
 * order.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddZzimRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddZzimRequestDTO>() {
  /**
   * selectName returns each key's position in this list, so the when branches in fromJson depend
   * on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "title", "thumbnailUrl",
      "originService")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): AddZzimRequestDTO {
    reader.beginObject()
    var url: String? = null
    var title: String? = null
    var thumbnailUrl: String? = null
    var originService: String? = null
    while (reader.hasNext()) {
      // Index -1 means the key is not in the list. Skipping both its name and its value drops
      // unknown fields, including nested ones.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
        3 -> originService = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AddZzimRequestDTO(
        url = url,
        title = title,
        thumbnailUrl = thumbnailUrl,
        originService = originService
    )
  }

  override fun toJson(writer: JsonWriter, value: AddZzimRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("thumbnailUrl")
    nullableStringAdapter.toJson(writer, value.thumbnailUrl)
    writer.name("originService")
    nullableStringAdapter.toJson(writer, value.originService)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AddZzimRequestDTO").append(')') }
}
