/*
 * Converts Qoe objects to and from JSON objects with the keys url and events, where events is a
 * list decoded through Moshi's adapter for QoeEvent. Both fields may be null. fromJson records the
 * keys it saw in mask0: when both keys appear it calls the constructor directly, and otherwise it
 * calls the cached reflective defaults constructor. toJson rejects a null value and then writes
 * both names in order.
 */
package com.kakao.tv.player.model.qoe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QoeJsonAdapter(moshi: Moshi) : JsonAdapter<Qoe>() {
  @Volatile
  private var constructorRef: Constructor<Qoe>? = null

  /**
   * Index 0 is url and index 1 is events, matching mask bits 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "events")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableListOfQoeEventAdapter: JsonAdapter<List<QoeEvent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QoeEvent::class.java), emptySet(), "events")

  /**
   * A capacity of 25 is the length of GeneratedJsonAdapter(Qoe).
   */
  override fun toString(): String =
      buildString(25) { append("GeneratedJsonAdapter(").append("Qoe").append(')') }

  override fun fromJson(reader: JsonReader): Qoe {
    var url = null as String?
    var events = null as List<QoeEvent>?
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys are skipped together with their values.
          reader.skipValue()
        }
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // A JSON null list is accepted and still clears bit 2, so null is passed on rather than
          // the default.
          events = nullableListOfQoeEventAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // -4 means both keys were read. Example: an object holding only events gives -1 & ~2 = -3, so
    // bit 1 stays set and url falls back to its declared default.
    return if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      Qoe(
          url = url,
          events = events
      )
    } else {
      // The lookup happens on the first partial object and is then reused; the parameters are url,
      // events, the int mask and the defaults marker.
      val localConstructor: Constructor<Qoe> = this.constructorRef ?:
          Qoe::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          url,
          events,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Qoe?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    // Both names are written every time; null values appear only when the writer serializes nulls.
    writer.name("events")
    nullableListOfQoeEventAdapter.toJson(writer, value_.events)
    writer.endObject()
  }
}
