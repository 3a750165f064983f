/*
 * Reads and writes the Qoe model as a JSON object with the keys "url" and "events", handing each
 * value to an adapter obtained from Moshi. fromJson records in a bit mask which keys appeared. It
 * then calls either Qoe's ordinary constructor or Kotlin's default-argument constructor, which it
 * looks up by reflection once and caches in constructorRef. toJson writes both keys in the same
 * order that options lists them.
 */
package com.kakao.tv.player.model.stat

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool
import com.squareup.moshi.Types

class QoeJsonAdapter(moshi: Moshi) : JsonAdapter<Qoe>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "events")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "url")

  private val nullableListOfQoeEventAdapter: JsonAdapter<List<QoeEvent>?> =
      moshi.adapter<List<QoeEvent>?>(Types.newParameterizedType(List::class.java, QoeEvent::class.java),
      emptySet(), "events")

  /**
   * Filled after the first lookup, so later parses with missing keys reuse the constructor instead
   * of calling getDeclaredConstructor again; volatile makes the stored reference visible to other
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<Qoe>? = null

  override fun fromJson(reader: JsonReader): Qoe {
    var url: String? = null
    var events: List<QoeEvent>? = null
    // Starts with every bit set, and each key read clears its own bit (url bit 0, events bit 1). A
    // key given as JSON null therefore counts as set and keeps the null rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          events = nullableListOfQoeEventAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffc only when both keys were read. Example: if only "url" is present
    // the mask is 0xfffffffe, so the reflective path runs and the set bit 1 tells Qoe to use its
    // declared default for events.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Qoe(
          url = url,
          events = events
      )
    } else {
      // There are unset parameters with defaults, use DefaultConstructorMarker
      val localConstructor: Constructor<Qoe> = this.constructorRef ?: Qoe::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          url,
          events,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Qoe?) {
    if (value_ == null) {
      NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("events")
    nullableListOfQoeEventAdapter.toJson(writer, value_.events)
    writer.endObject()
  }

  override fun toString(): String = StringPool.get(25, "GeneratedJsonAdapter(Qoe)")
}
