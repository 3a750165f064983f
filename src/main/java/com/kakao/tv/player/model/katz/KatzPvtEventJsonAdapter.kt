/*
 * Converts KatzPvtEvent objects to and from JSON objects with the keys withAdId, time, url, type
 * and name, passing each value to a Moshi adapter for its type. fromJson records in a bitmask
 * which keys it saw. When all five keys appear, it calls the constructor directly. Otherwise it
 * calls the reflective defaults constructor, which is looked up once and cached. toJson writes the
 * five keys in a fixed order and rejects a null value.
 */
package com.kakao.tv.player.model.katz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KatzPvtEventJsonAdapter(moshi: Moshi) : JsonAdapter<KatzPvtEvent>() {
  /**
   * Set on the first use of the defaults path. It is volatile so other threads see it once set; a
   * race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<KatzPvtEvent>? = null

  /**
   * The key order fixes the indexes that selectName returns, from 0 for withAdId to 4 for name,
   * and these match the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("withAdId", "time", "url", "type", "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
      "withAdId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  private val nullableTypeAdapter: JsonAdapter<KatzPvtEvent.Type?> =
      moshi.adapter(KatzPvtEvent.Type::class.java, emptySet(), "type")

  private val nullableNameAdapter: JsonAdapter<KatzPvtEvent.Name?> =
      moshi.adapter(KatzPvtEvent.Name::class.java, emptySet(), "name")

  /**
   * A capacity of 34 is the exact length of GeneratedJsonAdapter(KatzPvtEvent).
   */
  override fun toString(): String =
      buildString(34) { append("GeneratedJsonAdapter(").append("KatzPvtEvent").append(')') }

  override fun fromJson(reader: JsonReader): KatzPvtEvent {
    // mask0 starts as -1 with every bit set. Each key that is read clears its own bit, from 1 for
    // withAdId up to 16 for name.
    var withAdId = false
    var time = 0
    var url = null as String?
    var type = null as KatzPvtEvent.Type?
    var name = null as KatzPvtEvent.Name?
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values. A repeated known key overwrites the
          // earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // withAdId, time and url must not be null; a null result raises unexpectedNull with the
          // field name and reader path.
          withAdId = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withAdId", "withAdId", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          // type and name accept null, and reading them still clears their bit, so an explicit
          // null is kept rather than replaced by a default.
          type = nullableTypeAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          name = nullableNameAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
      }
    }
    reader.endObject()
    // -32 means bits 1 through 16 are all cleared, so all five keys were seen. Example: JSON with
    // only time and url gives -1 & ~2 & ~4 = -7, so the else branch runs, and the set bits 1, 8
    // and 16 make withAdId, type and name take their declared defaults.
    return if (mask0 == -32) {
      @Suppress("UNCHECKED_CAST")
      KatzPvtEvent(
          withAdId = withAdId,
          time = time,
          url = url as String,
          type = type,
          name = name
      )
    } else {
      // The parameter list matches Kotlin's synthetic defaults constructor: the five properties,
      // then the int mask, then the marker type, for which null is passed.
      val localConstructor: Constructor<KatzPvtEvent> = this.constructorRef ?:
          KatzPvtEvent::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, KatzPvtEvent.Type::class.java,
          KatzPvtEvent.Name::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(
          withAdId,
          time,
          url,
          type,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KatzPvtEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("withAdId")
    booleanAdapter.toJson(writer, value_.withAdId)
    writer.name("time")
    intAdapter.toJson(writer, value_.time)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableNameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
