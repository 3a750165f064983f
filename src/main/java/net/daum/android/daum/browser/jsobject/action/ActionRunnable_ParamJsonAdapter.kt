/*
 * Converts ActionRunnable.Param to and from a JSON object with the string keys onError and
 * onSuccess, using one Moshi string adapter for both values.
 */
package net.daum.android.daum.browser.jsobject.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionRunnable_ParamJsonAdapter(moshi: Moshi) : JsonAdapter<ActionRunnable.Param>() {
  /**
   * selectName returns the position of a matched key in this list, so 0 is onError and 1 is
   * onSuccess; this order must stay in step with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onError", "onSuccess")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "onError")

  @Suppress("null_assert_used", "EXPERIMENTAL_API")
  override fun fromJson(reader: JsonReader): ActionRunnable.Param {
    var onError: String? = null
    var onSuccess: String? = null
    // These flags tell an absent key from an explicit null: a missing key keeps whatever Param()
    // starts with, while "onError": null overwrites it with null.
    var isSetError = false
    var isSetSuccess = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onError = nullableStringAdapter.fromJson(reader)
          isSetError = true
        }
        1 -> {
          onSuccess = nullableStringAdapter.fromJson(reader)
          isSetSuccess = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionRunnable.Param().apply {
      if (isSetError) this.onError = onError
      if (isSetSuccess) this.onSuccess = onSuccess
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActionRunnable.Param?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onError")
    nullableStringAdapter.toJson(writer, value_.onError)
    writer.name("onSuccess")
    nullableStringAdapter.toJson(writer, value_.onSuccess)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString {
      append("GeneratedJsonAdapter(").append("ActionRunnable.Param").append(')')
    }
  }
}
