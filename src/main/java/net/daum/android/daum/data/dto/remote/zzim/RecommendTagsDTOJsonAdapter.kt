/*
 * Reads and writes RecommendTagsDTO, whose only JSON key is tags. fromJson hands the list, and
 * each element in it, to a ZzimTagDTO adapter obtained from Moshi. It ignores every other key and
 * leaves tags null when the key is absent. toJson refuses a null DTO and writes an object holding
 * just the tags key.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendTagsDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendTagsDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tags")

  private val nullableListOfNullableZzimTagDTOAdapter: JsonAdapter<List<ZzimTagDTO?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ZzimTagDTO::class.java), emptySet(), "tags")

  override fun fromJson(reader: JsonReader): RecommendTagsDTO {
    reader.beginObject()
    var tags: List<ZzimTagDTO?>? = null
    while (reader.hasNext()) {
      // Unknown keys come back as -1 and are skipped along with their values. A repeated tags key
      // keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> tags = nullableListOfNullableZzimTagDTOAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return RecommendTagsDTO(
        tags = tags
    )
  }

  override fun toJson(writer: JsonWriter, value: RecommendTagsDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tags")
    nullableListOfNullableZzimTagDTOAdapter.toJson(writer, value.tags)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RecommendTagsDTO").append(')') }
}
