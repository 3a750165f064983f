/*
 * Reads and writes KatzActionButton as a JSON object with keys buttonText, landingUri and
 * clickTracking, all through one nullable String adapter. fromJson records in a bit mask which
 * keys appeared. If any were missing, it calls the default-argument constructor through cached
 * reflection, so the missing properties keep their declared defaults. toJson emits the three keys
 * in that order.
 */
package com.kakao.tv.player.model.katz

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool

class KatzActionButtonJsonAdapter(moshi: Moshi) : JsonAdapter<KatzActionButton>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buttonText",
      "landingUri", 
      "clickTracking")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "buttonText")

  @Volatile
  private var constructorRef: Constructor<KatzActionButton>? = null

  override fun fromJson(reader: JsonReader): KatzActionButton {
    var localConstructorRef = constructorRef
    var buttonText: String? = null
    // Starts with every bit set; bits 0, 1 and 2 are cleared as buttonText, landingUri and
    // clickTracking are read, and a repeated key only overwrites the value.
    var mask0 = -1
    var landingUri: String? = null
    var clickTracking: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Non-primitive.
          buttonText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Non-primitive.
          landingUri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Non-primitive.
          clickTracking = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared; input holding only landingUri leaves the
    // mask at 0xfffffffd, which sends control to the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return KatzActionButton(
          buttonText = buttonText,
          landingUri = landingUri,
          clickTracking = clickTracking
      )
    }
    // Reflectively invoke the synthetic defaults constructor (lazily cached)
    return (localConstructorRef ?:
        KatzActionButton::class.java.getDeclaredConstructor(String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // The volatile write makes the constructor visible to other threads; two racing first calls
      // may each look it up, which only repeats the same lookup.
      constructorRef = it
    }).newInstance(
        buttonText,
        landingUri,
        clickTracking,
        mask0,
        null
        )
  }

  override fun toJson(writer: JsonWriter, value_: KatzActionButton?) {
    if (value_ == null) {
      NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("buttonText")
    nullableStringAdapter.toJson(writer, value_.buttonText)
    writer.name("landingUri")
    nullableStringAdapter.toJson(writer, value_.landingUri)
    writer.name("clickTracking")
    nullableStringAdapter.toJson(writer, value_.clickTracking)
    writer.endObject()
  }

  override fun toString(): String = StringPool.get(38, "GeneratedJsonAdapter(KatzActionButton)")
}
