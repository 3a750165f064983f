/*
 * Reads and writes OpenVoiceSearch.Param as JSON with the keys "DA", "onError" and "onSuccess",
 * each a nullable string. fromJson scans the object once and records which keys appeared. Only
 * after endObject does it copy those values into a fresh Param, so absent keys keep the defaults
 * while an explicit null overwrites them. Unrecognized keys are skipped, and a repeated key keeps
 * its last value. toJson always writes all three names in the same order.
 */
package net.daum.android.daum.browser.jsobject.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OpenVoiceSearch_ParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<OpenVoiceSearch.Param>() {
  /**
   * Each name's position here is the index that selectName returns and that the when branches
   * below match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DA", "onError", "onSuccess")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "daParam")

  public override fun fromJson(reader: JsonReader): OpenVoiceSearch.Param {
    var daParam: String? = null
    var onError: String? = null
    var onSuccess: String? = null
    var seenDaParam = false
    var seenOnError = false
    var seenOnSuccess = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          daParam = nullableStringAdapter.fromJson(reader)
          seenDaParam = true
        }
        1 -> {
          onError = nullableStringAdapter.fromJson(reader)
          seenOnError = true
        }
        2 -> {
          onSuccess = nullableStringAdapter.fromJson(reader)
          seenOnSuccess = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OpenVoiceSearch.Param().apply {
      if (seenDaParam) {
        this.daParam = daParam
      }
      if (seenOnError) {
        this.onError = onError
      }
      if (seenOnSuccess) {
        this.onSuccess = onSuccess
      }
    }
  }

  /**
   * A null Param throws instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: OpenVoiceSearch.Param?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DA")
    nullableStringAdapter.toJson(writer, value_.daParam)
    writer.name("onError")
    nullableStringAdapter.toJson(writer, value_.onError)
    writer.name("onSuccess")
    nullableStringAdapter.toJson(writer, value_.onSuccess)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OpenVoiceSearch.Param").append(')')
    }
}
