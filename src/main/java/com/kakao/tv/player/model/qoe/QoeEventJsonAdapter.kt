/*
 * Converts QoeEvent objects to and from JSON objects with the keys name, time and type, all of
 * which are nullable. A single string adapter serves both name and type, and time goes through the
 * boxed Integer adapter so that JSON null is allowed. fromJson clears one mask bit per key it
 * reads and chooses between the direct constructor and the cached defaults constructor. Because
 * every QoeEvent default is null, a missing key and an explicit null end with the same value.
 */
package com.kakao.tv.player.model.qoe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QoeEventJsonAdapter(moshi: Moshi) : JsonAdapter<QoeEvent>() {
  @Volatile
  private var constructorRef: Constructor<QoeEvent>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("name", "time", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null for time can be returned as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "time")

  /**
   * A capacity of 30 is the length of GeneratedJsonAdapter(QoeEvent).
   */
  override fun toString(): String =
      buildString(30) { append("GeneratedJsonAdapter(").append("QoeEvent").append(')') }

  override fun fromJson(reader: JsonReader): QoeEvent {
    var name = null as String?
    var time = null as Int?
    var type = null as String?
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Extra keys are skipped; if a key repeats, the last value wins.
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          time = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // -8 means all three bits are cleared. Example: {"name":"a"} gives -1 & ~1 = -2, so the
    // defaults constructor gets bits 2 and 4 and sets time and type to their null defaults.
    return if (mask0 == -8) {
      QoeEvent(
          name = name,
          time = time,
          type = type
      )
    } else {
      // The signature lists the three properties, then the mask, then the marker; it is resolved
      // once and cached in constructorRef.
      val localConstructor: Constructor<QoeEvent> = this.constructorRef ?:
          QoeEvent::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(
          name,
          time,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QoeEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("time")
    // Each of the three names is always written; null values are emitted only if the writer
    // serializes nulls.
    nullableIntAdapter.toJson(writer, value_.time)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
