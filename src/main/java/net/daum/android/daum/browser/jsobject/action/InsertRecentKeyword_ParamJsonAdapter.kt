/*
 * Converts InsertRecentKeyword.Param to and from JSON using the keys "q", "t", "onError" and
 * "onSuccess", each a nullable string. fromJson reads values into locals and records in a bit mask
 * which keys appeared. Only after the object closes does it copy those values into a new Param.
 * toJson writes all four keys in a fixed order.
 */
package net.daum.android.daum.browser.jsobject.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InsertRecentKeyword_ParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InsertRecentKeyword.Param>() {
  /**
   * selectName returns a key's position in this list (q=0 through onSuccess=3). Reordering it
   * means changing the when branches and mask bits to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("q", "t", "onError", "onSuccess")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "query")

  override fun fromJson(reader: JsonReader): InsertRecentKeyword.Param {
    var query: String? = null
    var type: String? = null
    var onError: String? = null
    var onSuccess: String? = null
    // One bit per key: 0x1 q, 0x2 t, 0x4 onError, 0x8 onSuccess.
    var seen0 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          query = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x1
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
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
          // Unknown keys are skipped together with their whole value, nested objects included,
          // rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only keys that appeared are assigned, so absent keys keep Param's defaults while an explicit
    // JSON null overwrites them. For example, {"q":"abc"} gives seen0 = 0x1 and sets only query. A
    // repeated key keeps its last value.
    return InsertRecentKeyword.Param().apply {
      if (seen0 and 0x1 != 0) {
        this.query = query
      }
      if (seen0 and 0x2 != 0) {
        this.type = type
      }
      if (seen0 and 0x4 != 0) {
        this.onError = onError
      }
      if (seen0 and 0x8 != 0) {
        this.onSuccess = onSuccess
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: InsertRecentKeyword.Param?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("q")
    // Every key is named even when its value is null; whether the null pair is kept depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.query)
    writer.name("t")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("onError")
    nullableStringAdapter.toJson(writer, value.onError)
    writer.name("onSuccess")
    nullableStringAdapter.toJson(writer, value.onSuccess)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InsertRecentKeyword.Param)"
}
