/*
 * Converts `AbrConfig` to and from a JSON object with five keys, passing each value to the nested
 * `Settings` or `NullableSettings` adapter. `fromJson` records which keys appeared by clearing
 * bits in a mask. If every key appeared, it calls the plain constructor. Otherwise it calls
 * Kotlin's default-argument constructor through reflection, with the mask, so missing keys take
 * the class defaults. That reflected constructor is cached in `constructorRef` across calls.
 */
package com.kakao.kampplayer.loader.abr

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

public class AbrConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AbrConfig>() {
  /**
   * The index of each name here is the value `selectName` returns, and the `when` branches in
   * `fromJson` depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kampabr_config",
      "hls", "dash", "ll_hls", "ll_dash")

  private val kampAbrConfigAdapter: JsonAdapter<Settings> = moshi.adapter(Settings::class.java,
      emptySet(), "kampAbrConfig")

  /**
   * One adapter is shared by all four `NullableSettings` keys.
   */
  private val nullableSettingsAdapter: JsonAdapter<NullableSettings> =
      moshi.adapter(NullableSettings::class.java, emptySet(), "hls")

  @Volatile
  private var constructorRef: Constructor<AbrConfig>? = null

  override fun fromJson(reader: JsonReader): AbrConfig {
    var kampAbrConfig: Settings? = null
    var hls: NullableSettings? = null
    var dash: NullableSettings? = null
    var llHls: NullableSettings? = null
    var llDash: NullableSettings? = null
    // The mask starts with all bits set, and each key that is present clears its own bit. For
    // example, if only "hls" and "dash" appear, the mask ends as 0xFFFFFFF9.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key present with an explicit JSON null throws instead of falling back to the
          // default.
          kampAbrConfig = kampAbrConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kampAbrConfig",
              "kampabr_config", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          hls = nullableSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hls", "hls", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          dash = nullableSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dash", "dash", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          llHls = nullableSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("llHls", "ll_hls", reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          llDash = nullableSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("llDash", "ll_dash", reader)
          mask = mask and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five low bits were cleared, so every key appeared and no defaults are
    // needed.
    return if (mask == 0xffffffe0.toInt()) {
      AbrConfig(
          kampAbrConfig = kampAbrConfig!!,
          hls = hls!!,
          dash = dash!!,
          llHls = llHls!!,
          llDash = llDash!!
      )
    } else {
      // The reflected constructor takes the five fields plus an int mask and a marker parameter.
      // Set bits in the mask tell it which arguments to replace with their defaults.
      val localConstructor: Constructor<AbrConfig>? = this.constructorRef
          ?: AbrConfig::class.java.getDeclaredConstructor(Settings::class.java,
              NullableSettings::class.java, NullableSettings::class.java,
              NullableSettings::class.java, NullableSettings::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Absent fields are passed as null, and their still-set mask bits make the constructor use
      // the declared defaults instead. The marker is passed as null.
      localConstructor!!.newInstance(kampAbrConfig, hls, dash, llHls, llDash, mask, null)
    }
  }

  /**
   * All five keys are always written in a fixed order, so this output can be read back by
   * `fromJson` without using any defaults.
   */
  override fun toJson(writer: JsonWriter, value_: AbrConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kampabr_config")
    kampAbrConfigAdapter.toJson(writer, value_.kampAbrConfig)
    writer.name("hls")
    nullableSettingsAdapter.toJson(writer, value_.hls)
    writer.name("dash")
    nullableSettingsAdapter.toJson(writer, value_.dash)
    writer.name("ll_hls")
    nullableSettingsAdapter.toJson(writer, value_.llHls)
    writer.name("ll_dash")
    nullableSettingsAdapter.toJson(writer, value_.llDash)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AbrConfig").append(')')
  }
}
