/*
 * Reads and writes SetZzimTagsRequestDTO as an object with one tags key holding a list of nullable
 * strings. fromJson ignores other keys and leaves tags null when the key is missing, building the
 * DTO only after the object ends. toJson writes just that key and rejects a null DTO, so nullable
 * use needs nullSafe.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SetZzimTagsRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SetZzimTagsRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tags")

  /**
   * A JSON null in place of the list gives a null list, while null items inside the list are kept
   * as null strings.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  override fun fromJson(reader: JsonReader): SetZzimTagsRequestDTO {
    reader.beginObject()
    var tags: List<String?>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> tags = nullableListOfNullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SetZzimTagsRequestDTO(
        tags = tags
    )
  }

  override fun toJson(writer: JsonWriter, value: SetZzimTagsRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tags")
    nullableListOfNullableStringAdapter.toJson(writer, value.tags)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SetZzimTagsRequestDTO").append(')') }
}
