/*
 * Converts KatzPvt objects to and from JSON objects with the keys version and events, where events
 * is a list decoded element by element by the KatzPvtEvent adapter that Moshi supplies. Both
 * values may be null. fromJson tracks the keys it has seen in a bitmask, and any missing key sends
 * construction through the cached reflective defaults constructor. toJson always emits both names
 * in the same order.
 */
package com.kakao.tv.player.model.katz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KatzPvtJsonAdapter(moshi: Moshi) : JsonAdapter<KatzPvt>() {
  @Volatile
  private var constructorRef: Constructor<KatzPvt>? = null

  /**
   * Index 0 is version and index 1 is events; these are bits 1 and 2 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "events")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "version")

  private val nullableListOfKatzPvtEventAdapter: JsonAdapter<List<KatzPvtEvent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KatzPvtEvent::class.java), emptySet(), "events")

  /**
   * A capacity of 29 is the length of GeneratedJsonAdapter(KatzPvt).
   */
  override fun toString(): String =
      buildString(29) { append("GeneratedJsonAdapter(").append("KatzPvt").append(')') }

  override fun fromJson(reader: JsonReader): KatzPvt {
    var version = null as String?
    var events = null as List<KatzPvtEvent>?
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // An unrecognised key is dropped together with its value, whatever that value's shape.
          reader.skipValue()
        }
        0 -> {
          // JSON null is accepted here, but the bit is still cleared, so null replaces the
          // declared default.
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          events = nullableListOfKatzPvtEventAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // -4 means both bits are cleared. Example: an object with only version gives -1 & ~1 = -2, so
    // bit 2 stays set and events takes its declared default.
    return if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      KatzPvt(
          version = version,
          events = events
      )
    } else {
      // Resolved once, then reused from constructorRef; the trailing int and marker parameters are
      // part of Kotlin's defaults constructor signature.
      val localConstructor: Constructor<KatzPvt> = this.constructorRef ?:
          KatzPvt::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          version,
          events,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KatzPvt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    // Whether null values appear in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("events")
    nullableListOfKatzPvtEventAdapter.toJson(writer, value_.events)
    writer.endObject()
  }
}
