/*
 * Reads and writes Output as a JSON object with the keys width, height, label and profile, passing
 * each value to its own Moshi adapter. fromJson records in a bitmask which keys appeared. If all
 * four are present it calls the normal constructor. Otherwise it calls the Kotlin synthetic
 * defaults constructor, found by reflection and cached in constructorRef, so absent fields take
 * their declared defaults. toJson writes all four keys every time.
 */
package com.kakao.tv.player.model

import com.kakao.tv.player.model.enums.VideoProfile
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OutputJsonAdapter(moshi: Moshi) : JsonAdapter<Output>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height", "label",
      "profile")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "width")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")
  private val nullableVideoProfileAdapter: JsonAdapter<VideoProfile?> =
      moshi.adapter(VideoProfile::class.java, emptySet(), "profile")

  /**
   * Volatile so that a constructor looked up on one thread is seen by others; if two threads race,
   * each does the same lookup and stores the same result.
   */
  @Volatile
  private var constructorRef: Constructor<Output>? = null

  override fun fromJson(reader: JsonReader): Output {
    reader.beginObject()
    var width: Long = 0
    var height: Long = 0
    var label: String? = null
    var profile: VideoProfile? = null
    // A set bit marks a property that was not read and takes its default value
    var mask0 = -1
    
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // width and height may be absent, but an explicit JSON null throws instead of falling
          // back to 0.
          width = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          height = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          profile = nullableVideoProfileAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xf.inv() is -1 with its low four bits cleared, meaning all four keys were read. JSON with
    // only width and label clears bits 0 and 2, which leaves mask0 = -6, so the reflective path
    // runs.
    if (mask0 == 0xf.inv()) {
      return Output(
          width = width,
          height = height,
          label = label,
          profile = profile
      )
    }
    // Some properties are missing: use the synthetic constructor that applies the defaults
    val localConstructor: Constructor<Output> = this.constructorRef
        ?: Output::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, String::class.java, VideoProfile::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The mask tells the synthetic constructor which arguments to replace with their defaults, and
    // the trailing null fills its marker parameter.
    return localConstructor.newInstance(width, height, label, profile, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Output?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    longAdapter.toJson(writer, value_.width)
    writer.name("height")
    longAdapter.toJson(writer, value_.height)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("profile")
    nullableVideoProfileAdapter.toJson(writer, value_.profile)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Output)"
}
