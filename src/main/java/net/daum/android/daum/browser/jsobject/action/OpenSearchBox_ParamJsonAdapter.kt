/*
 * Converts OpenSearchBox.Param to and from JSON using three nullable string keys: "keyword",
 * "onError" and "onSuccess". fromJson fills locals and a bit mask of the keys present. After the
 * object closes, it assigns just those fields on a new Param. toJson emits all three names in a
 * fixed order.
 */
package net.daum.android.daum.browser.jsobject.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpenSearchBox_ParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenSearchBox.Param>() {
  /**
   * The index selectName returns is the position here: keyword=0, onError=1, onSuccess=2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keyword", "onError",
      "onSuccess")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "keyword")

  override fun fromJson(reader: JsonReader): OpenSearchBox.Param {
    var keyword: String? = null
    var onError: String? = null
    var onSuccess: String? = null
    // Bits: 0x1 keyword, 0x2 onError, 0x4 onSuccess.
    var seen0 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          keyword = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x1
        }
        1 -> {
          onError = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x2
        }
        2 -> {
          onSuccess = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x4
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their values, so unrecognised fields do not break
          // the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"keyword":"a","onSuccess":"s"} gives seen0 = 0x5, so onError keeps Param's
    // default. A repeated key keeps its last value.
    return OpenSearchBox.Param().apply {
      if (seen0 and 0x1 != 0) {
        this.keyword = keyword
      }
      if (seen0 and 0x2 != 0) {
        this.onError = onError
      }
      if (seen0 and 0x4 != 0) {
        this.onSuccess = onSuccess
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: OpenSearchBox.Param?) {
    // A null Param is rejected; use a null-safe wrapper to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyword")
    nullableStringAdapter.toJson(writer, value.keyword)
    writer.name("onError")
    nullableStringAdapter.toJson(writer, value.onError)
    writer.name("onSuccess")
    nullableStringAdapter.toJson(writer, value.onSuccess)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OpenSearchBox.Param)"
}
