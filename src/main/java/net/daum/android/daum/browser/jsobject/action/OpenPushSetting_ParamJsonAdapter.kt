/*
 * Converts OpenPushSetting.Param to and from JSON using three nullable string keys: "notiKey",
 * "onError" and "onSuccess". fromJson stores each value it reads in a local and sets a bit for
 * that key. It then copies only the flagged values onto a new Param. toJson writes the three keys
 * in list order.
 */
package net.daum.android.daum.browser.jsobject.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpenPushSetting_ParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenPushSetting.Param>() {
  /**
   * selectName maps notiKey to 0, onError to 1 and onSuccess to 2; these match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notiKey", "onError", "onSuccess")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notiKey")

  override fun fromJson(reader: JsonReader): OpenPushSetting.Param {
    var notiKey: String? = null
    var onError: String? = null
    var onSuccess: String? = null
    // Bits: 0x1 notiKey, 0x2 onError, 0x4 onSuccess.
    var seen0 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          notiKey = nullableStringAdapter.fromJson(reader)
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
          // Any other key is dropped together with its value, including arrays or objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key keeps Param's default, while an explicit null replaces it. For example,
    // {"notiKey":null} gives seen0 = 0x1 and sets notiKey to null.
    return OpenPushSetting.Param().apply {
      if (seen0 and 0x1 != 0) {
        this.notiKey = notiKey
      }
      if (seen0 and 0x2 != 0) {
        this.onError = onError
      }
      if (seen0 and 0x4 != 0) {
        this.onSuccess = onSuccess
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: OpenPushSetting.Param?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order on output follows the options list.
    writer.beginObject()
    writer.name("notiKey")
    nullableStringAdapter.toJson(writer, value.notiKey)
    writer.name("onError")
    nullableStringAdapter.toJson(writer, value.onError)
    writer.name("onSuccess")
    nullableStringAdapter.toJson(writer, value.onSuccess)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OpenPushSetting.Param)"
}
