/*
 * Maps a KampAbr to and from a JSON object of four boolean keys, sharing one boolean adapter for
 * all of them. fromJson rejects a JSON null for any key and clears a bit in mask for each key it
 * reads. It calls the KampAbr constructor directly only when all four keys were present. Otherwise
 * it uses KampAbr's defaults constructor, which is found by reflection once and cached. toJson
 * always writes all four keys.
 */
package com.kakao.tv.player.model.edge

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import com.squareup.moshi.internal.Util

class KampAbrJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KampAbr>() {
  /**
   * Each name's index here is also its when branch and its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("android_player", "ios_player",
      "web_hls_player", "web_dash_player")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "androidPlayer")

  /**
   * Resolved the first time an object lacks a key, then reused; concurrent first calls may each
   * store an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<KampAbr>? = null

  override fun fromJson(reader: JsonReader): KampAbr {
    // These start at false, which matches KampAbr's declared defaults, so both construction paths
    // give the same flag values for absent keys.
    var androidPlayer: Boolean? = false
    var iosPlayer: Boolean? = false
    var webHlsPlayer: Boolean? = false
    var webDashPlayer: Boolean? = false
    // Bits 0 to 3 start set, meaning absent, and each is cleared once its key has been read with a
    // non-null value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          androidPlayer = booleanAdapter.fromJson(reader)
          // Because a null throws here, a cleared bit always means the variable holds a real
          // Boolean.
          if (androidPlayer == null) {
            throw Util.unexpectedNull("androidPlayer", "android_player", reader)
          }
          mask = mask and (1.inv())
        }
        1 -> {
          iosPlayer = booleanAdapter.fromJson(reader)
          if (iosPlayer == null) {
            throw Util.unexpectedNull("iosPlayer", "ios_player", reader)
          }
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          webHlsPlayer = booleanAdapter.fromJson(reader)
          if (webHlsPlayer == null) {
            throw Util.unexpectedNull("webHlsPlayer", "web_hls_player", reader)
          }
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          webDashPlayer = booleanAdapter.fromJson(reader)
          if (webDashPlayer == null) {
            throw Util.unexpectedNull("webDashPlayer", "web_dash_player", reader)
          }
          mask = mask and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits are clear. Example: {"ios_player":true} leaves
    // 0xfffffffd, so the reflective branch runs, and iosPlayer is true while the other three flags
    // take their default of false.
    return if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      KampAbr(
          androidPlayer = androidPlayer!!,
          iosPlayer = iosPlayer!!,
          webHlsPlayer = webHlsPlayer!!,
          webDashPlayer = webDashPlayer!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: KampAbr::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits in mask make the constructor replace those arguments with the declared
      // defaults; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          androidPlayer,
          iosPlayer,
          webHlsPlayer,
          webDashPlayer,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: KampAbr?) {
    // For null, nothing is written: the message goes to NullValueGuard.fail and the method
    // returns.
    if (value_ == null) {
      NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // The keys are written in the same order as options, and each value is always true or false.
    writer.beginObject()
    writer.name("android_player")
    booleanAdapter.toJson(writer, value_.androidPlayer)
    writer.name("ios_player")
    booleanAdapter.toJson(writer, value_.iosPlayer)
    writer.name("web_hls_player")
    booleanAdapter.toJson(writer, value_.webHlsPlayer)
    writer.name("web_dash_player")
    booleanAdapter.toJson(writer, value_.webDashPlayer)
    writer.endObject()
  }

  /**
   * Capacity 29 is exactly the length of "GeneratedJsonAdapter(KampAbr)".
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter").append('(').append("KampAbr").append(')') }
}
