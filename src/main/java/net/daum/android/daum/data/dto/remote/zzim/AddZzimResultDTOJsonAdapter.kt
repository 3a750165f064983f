/*
 * Reads and writes AddZzimResultDTO as a JSON object, mapping the _id key to the id property. Each
 * field gets its own nullable adapter from the shared Moshi instance at construction. fromJson
 * matches keys by index against the options table and keeps the values in locals. It builds the
 * DTO after endObject, so missing keys stay null. toJson emits all three keys in a fixed order.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddZzimResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddZzimResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "inserted", "tags")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null yields null instead of
   * failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "inserted")

  /**
   * List elements are read through the String adapter, so the list may hold null entries.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  override fun fromJson(reader: JsonReader): AddZzimResultDTO {
    reader.beginObject()
    var id: String? = null
    var inserted: Int? = null
    var tags: List<String?>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> inserted = nullableIntAdapter.fromJson(reader)
        2 -> tags = nullableListOfNullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AddZzimResultDTO(
        id = id,
        inserted = inserted,
        tags = tags
    )
  }

  override fun toJson(writer: JsonWriter, value: AddZzimResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("inserted")
    nullableIntAdapter.toJson(writer, value.inserted)
    writer.name("tags")
    nullableListOfNullableStringAdapter.toJson(writer, value.tags)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AddZzimResultDTO").append(')') }
}
