/*
 * Converts ChangeHomeCategoryToDefault.Param to and from a JSON object holding one string key, id.
 */
package net.daum.android.daum.browser.jsobject.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangeHomeCategoryToDefault_ParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangeHomeCategoryToDefault.Param>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Suppress("null_assert_used", "EXPERIMENTAL_API")
  override fun fromJson(reader: JsonReader): ChangeHomeCategoryToDefault.Param {
    // Param is built through its constructor, so no set flag is kept: a missing id and "id": null
    // both give id null.
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangeHomeCategoryToDefault.Param(
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangeHomeCategoryToDefault.Param?) {
    // A null Param is rejected; callers that must write null wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString {
      append("GeneratedJsonAdapter(").append("ChangeHomeCategoryToDefault.Param").append(')')
    }
  }
}
