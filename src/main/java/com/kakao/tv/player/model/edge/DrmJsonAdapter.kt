/*
 * Maps a Drm to and from a JSON object of five nullable strings, using one string adapter for
 * every field. fromJson records which keys appeared in a bit mask. If all five appeared, it calls
 * the Drm constructor directly. Otherwise it calls Drm's defaults constructor through reflection,
 * caches that constructor in constructorRef, and the missing fields take Drm's declared defaults.
 * toJson writes the same five keys in the same order.
 */
package com.kakao.tv.player.model.edge

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import com.squareup.moshi.internal.Util

class DrmJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Drm>() {
  /**
   * selectName returns the index of the matched name in this list, and that index is both the when
   * branch and the mask bit, so any reordering here must be matched below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("licenseUrl", "certUrl", "token",
      "drmType", "provider")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "licenseUrl")

  /**
   * Looked up on the first object that lacks a key, then reused; two threads racing here may each
   * look it up and store an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Drm>? = null

  override fun fromJson(reader: JsonReader): Drm {
    var licenseUrl: String? = null
    var certUrl: String? = null
    var token: String? = null
    var drmType: String? = null
    var provider: String? = null
    // All bits start set, and a set bit means the key was absent. A key present with a JSON null
    // still clears its bit, so null is kept instead of Drm's default.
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
          licenseUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          certUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          drmType = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          provider = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // The low five bits are clear only when all five keys were read, giving 0xffffffe0. Example:
    // {"token":"t"} leaves 0xfffffffb, so the reflective branch runs.
    return if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Drm(
          licenseUrl = licenseUrl,
          certUrl = certUrl,
          token = token,
          drmType = drmType,
          provider = provider
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Drm::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask makes the constructor ignore that argument and use the declared
      // default; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          licenseUrl,
          certUrl,
          token,
          drmType,
          provider,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Drm?) {
    // For null, nothing is written: the message goes to NullValueGuard.fail and the method
    // returns.
    if (value_ == null) {
      NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("licenseUrl")
    nullableStringAdapter.toJson(writer, value_.licenseUrl)
    writer.name("certUrl")
    nullableStringAdapter.toJson(writer, value_.certUrl)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("drmType")
    nullableStringAdapter.toJson(writer, value_.drmType)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value_.provider)
    writer.endObject()
  }

  /**
   * Capacity 25 is exactly the length of "GeneratedJsonAdapter(Drm)".
   */
  override fun toString(): String = buildString(25) {
    append("GeneratedJsonAdapter").append('(').append("Drm").append(')') }
}
