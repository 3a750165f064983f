/*
 * Converts OpenMusicSearch.Param to and from JSON using three nullable string keys: "DA",
 * "onError" and "onSuccess". fromJson reads into locals and tracks the keys seen in a bit mask. It
 * then sets only those fields on a new Param, leaving the rest at their defaults. toJson always
 * names all three keys in a fixed order.
 */
package net.daum.android.daum.browser.jsobject.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpenMusicSearch_ParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenMusicSearch.Param>() {
  /**
   * Position in this list is the case number in fromJson's when: DA=0, onError=1, onSuccess=2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DA", "onError", "onSuccess")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "daParam")

  override fun fromJson(reader: JsonReader): OpenMusicSearch.Param {
    var daParam: String? = null
    var onError: String? = null
    var onSuccess: String? = null
    // Bits: 0x1 DA, 0x2 onError, 0x4 onSuccess.
    var seen0 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          daParam = nullableStringAdapter.fromJson(reader)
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
          // Skips unknown keys and their values so that extra fields from the page do not fail the
          // parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"onError":"e"} gives seen0 = 0x2, so only onError is set. A key given twice
    // keeps its later value.
    return OpenMusicSearch.Param().apply {
      if (seen0 and 0x1 != 0) {
        this.daParam = daParam
      }
      if (seen0 and 0x2 != 0) {
        this.onError = onError
      }
      if (seen0 and 0x4 != 0) {
        this.onSuccess = onSuccess
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: OpenMusicSearch.Param?) {
    // A null value throws here; callers that may pass null need a null-safe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DA")
    nullableStringAdapter.toJson(writer, value.daParam)
    writer.name("onError")
    nullableStringAdapter.toJson(writer, value.onError)
    writer.name("onSuccess")
    nullableStringAdapter.toJson(writer, value.onSuccess)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OpenMusicSearch.Param)"
}
