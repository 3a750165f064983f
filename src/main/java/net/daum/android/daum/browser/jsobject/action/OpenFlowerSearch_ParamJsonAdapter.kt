/*
 * Converts OpenFlowerSearch.Param to and from JSON. The keys "DA", "onError" and "onSuccess" are
 * nullable strings, and "fromObjectSearch" is a nullable boolean. fromJson gathers values into
 * locals, marks each key it sees in a bit mask, and then copies only the marked values into a new
 * Param. toJson writes the four keys in the same order as the options list.
 */
package net.daum.android.daum.browser.jsobject.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpenFlowerSearch_ParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenFlowerSearch.Param>() {
  /**
   * The list position is the index selectName returns, so "DA"=0 and "onSuccess"=3 must stay in
   * line with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DA", "fromObjectSearch",
      "onError", "onSuccess")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "daParam")

  /**
   * Uses the boxed Boolean type so that a JSON null is read as null rather than rejected. A string
   * such as "true" makes the reader throw.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "fromObjectSearch")

  override fun fromJson(reader: JsonReader): OpenFlowerSearch.Param {
    var daParam: String? = null
    var fromObjectSearch: Boolean? = null
    var onError: String? = null
    var onSuccess: String? = null
    // Bits: 0x1 DA, 0x2 fromObjectSearch, 0x4 onError, 0x8 onSuccess.
    var seen0 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          daParam = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x1
        }
        1 -> {
          fromObjectSearch = nullableBooleanAdapter.fromJson(reader)
          seen0 = seen0 or 0x2
        }
        2 -> {
          onError = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x4
        }
        3 -> {
          onSuccess = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x8
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key and its entire value are consumed and ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unseen keys leave Param's own defaults in place. For example, {"DA":"x","onSuccess":"cb"}
    // gives seen0 = 0x1 or 0x8 = 0x9, so only daParam and onSuccess are assigned. An explicit null
    // still overwrites.
    return OpenFlowerSearch.Param().apply {
      if (seen0 and 0x1 != 0) {
        this.daParam = daParam
      }
      if (seen0 and 0x2 != 0) {
        this.fromObjectSearch = fromObjectSearch
      }
      if (seen0 and 0x4 != 0) {
        this.onError = onError
      }
      if (seen0 and 0x8 != 0) {
        this.onSuccess = onSuccess
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: OpenFlowerSearch.Param?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DA")
    nullableStringAdapter.toJson(writer, value.daParam)
    writer.name("fromObjectSearch")
    // A null fromObjectSearch is written as null, not as false.
    nullableBooleanAdapter.toJson(writer, value.fromObjectSearch)
    writer.name("onError")
    nullableStringAdapter.toJson(writer, value.onError)
    writer.name("onSuccess")
    nullableStringAdapter.toJson(writer, value.onSuccess)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OpenFlowerSearch.Param)"
}
