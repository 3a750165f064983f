/*
 * Reads and writes a JSON settings object in which every one of eighteen keys is optional and each
 * value may be null, producing NullableSettings. fromJson records which keys appeared in a
 * bitmask. When all of them appeared it calls the ordinary constructor; otherwise it calls the
 * Kotlin default-argument constructor, found by reflection and cached, so absent keys take the
 * class's declared defaults. toJson writes all eighteen keys back out in the same order as the
 * option list.
 */
package com.kakao.kampplayer.loader.abr

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NullableSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NullableSettings>() {
  /**
   * Key names matched by selectName. The position of each name is the index handled in fromJson's
   * when branches and also the bit cleared in mask0, so reordering or inserting names here must be
   * mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_level_type",
      "level_bitrate_type", "no_ibr", "ibr_safety_factor", "use_dead_time",
      "stable_buffer_time", "window_size", "bandwidth_safety_factor",
      "bandwidth_reset_on", "bandwidth_reset_up_factor", "bandwidth_reset_up_counter",
      "bandwidth_reset_down_factor", "bandwidth_reset_down_counter",
      "abandon_timeloading", "abandon_tick_duration", "log_enable",
      "kamp_log_upload_url", "overwrite_download_duration")

  /**
   * Each of these four adapters is shared by every field of its type: three strings, four
   * booleans, four floats and seven ints. The name given in each call is just one of those fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstLevelType")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(java.lang.Boolean::class.java,
      emptySet(), "noIbr")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(java.lang.Float::class.java,
      emptySet(), "ibrSafetyFactor")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java, emptySet(),
      "stableBufferTime")

  @Volatile
  private var constructorCache: Constructor<NullableSettings>? = null

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("NullableSettings").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): NullableSettings {
    // Locals start null, and an explicit JSON null also leaves them null, so whether a key was
    // present is tracked separately in mask0.
    var firstLevelType: String? = null
    var levelBitrateType: String? = null
    var noIbr: Boolean? = null
    var ibrSafetyFactor: Float? = null
    var useDeadTime: Boolean? = null
    var stableBufferTime: Int? = null
    var windowSize: Int? = null
    var bandwidthSafetyFactor: Float? = null
    var bandwidthResetOn: Boolean? = null
    var bandwidthResetUpFactor: Float? = null
    var bandwidthResetUpCounter: Int? = null
    var bandwidthResetDownFactor: Float? = null
    var bandwidthResetDownCounter: Int? = null
    var abandonTimeloading: Int? = null
    var abandonTickDuration: Int? = null
    var logEnable: Boolean? = null
    var kampLogUploadUrl: String? = null
    var overwriteDownloadDuration: Int? = null
    // mask0 starts with all bits set, and reading key i clears bit i, so a set bit in positions 0
    // to 17 marks a parameter whose default must be used. A duplicate key overwrites the local and
    // clears an already cleared bit, so the last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          firstLevelType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          levelBitrateType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          noIbr = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          ibrSafetyFactor = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          useDeadTime = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          stableBufferTime = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          windowSize = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          bandwidthSafetyFactor = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          bandwidthResetOn = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          bandwidthResetUpFactor = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          bandwidthResetUpCounter = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          bandwidthResetDownFactor = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          bandwidthResetDownCounter = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          abandonTimeloading = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          abandonTickDuration = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          logEnable = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          kampLogUploadUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          overwriteDownloadDuration = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace and fails if the reader is not at the end of this
    // object.
    reader.endObject()
    // Clearing all eighteen low bits of -1 gives 0xFFFC0000, which is -262144. This branch
    // therefore runs only when every key appeared, including keys whose value was null, and no
    // defaults are needed.
    if (mask0 == -262144) {
      return NullableSettings(
          firstLevelType = firstLevelType,
          levelBitrateType = levelBitrateType,
          noIbr = noIbr,
          ibrSafetyFactor = ibrSafetyFactor,
          useDeadTime = useDeadTime,
          stableBufferTime = stableBufferTime,
          windowSize = windowSize,
          bandwidthSafetyFactor = bandwidthSafetyFactor,
          bandwidthResetOn = bandwidthResetOn,
          bandwidthResetUpFactor = bandwidthResetUpFactor,
          bandwidthResetUpCounter = bandwidthResetUpCounter,
          bandwidthResetDownFactor = bandwidthResetDownFactor,
          bandwidthResetDownCounter = bandwidthResetDownCounter,
          abandonTimeloading = abandonTimeloading,
          abandonTickDuration = abandonTickDuration,
          logEnable = logEnable,
          kampLogUploadUrl = kampLogUploadUrl,
          overwriteDownloadDuration = overwriteDownloadDuration)
    } else {
      // Example: input with only no_ibr and window_size clears bits 2 and 6, leaving mask0 at
      // 0xFFFFFFBB (-69), so this path is taken and the other sixteen parameters get their
      // defaults. The type list is the eighteen boxed parameter types, then the primitive int mask
      // and DefaultConstructorMarker, and it must line up with the argument order passed below.
      val localConstructor = this.constructorCache
          ?: NullableSettings::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              Float::class.javaObjectType, Boolean::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Float::class.javaObjectType,
              Boolean::class.javaObjectType, Float::class.javaObjectType,
              Int::class.javaObjectType, Float::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Boolean::class.javaObjectType, String::class.java,
              Int::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
              .apply { this@NullableSettingsJsonAdapter.constructorCache = this }
      // The mask goes in the slot after the eighteen values, and the marker slot is always null.
      return localConstructor.newInstance(
          firstLevelType,
          levelBitrateType,
          noIbr,
          ibrSafetyFactor,
          useDeadTime,
          stableBufferTime,
          windowSize,
          bandwidthSafetyFactor,
          bandwidthResetOn,
          bandwidthResetUpFactor,
          bandwidthResetUpCounter,
          bandwidthResetDownFactor,
          bandwidthResetDownCounter,
          abandonTimeloading,
          abandonTickDuration,
          logEnable,
          kampLogUploadUrl,
          overwriteDownloadDuration,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null settings object is rejected with IllegalArgumentException rather than written as JSON
   * null. Each field is passed to its adapter even when null, so whether a null key appears in the
   * output follows the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: NullableSettings?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("first_level_type")
    stringAdapter.toJson(writer, value_.firstLevelType)
    writer.name("level_bitrate_type")
    stringAdapter.toJson(writer, value_.levelBitrateType)
    writer.name("no_ibr")
    booleanAdapter.toJson(writer, value_.noIbr)
    writer.name("ibr_safety_factor")
    floatAdapter.toJson(writer, value_.ibrSafetyFactor)
    writer.name("use_dead_time")
    booleanAdapter.toJson(writer, value_.useDeadTime)
    writer.name("stable_buffer_time")
    intAdapter.toJson(writer, value_.stableBufferTime)
    writer.name("window_size")
    intAdapter.toJson(writer, value_.windowSize)
    writer.name("bandwidth_safety_factor")
    floatAdapter.toJson(writer, value_.bandwidthSafetyFactor)
    writer.name("bandwidth_reset_on")
    booleanAdapter.toJson(writer, value_.bandwidthResetOn)
    writer.name("bandwidth_reset_up_factor")
    floatAdapter.toJson(writer, value_.bandwidthResetUpFactor)
    writer.name("bandwidth_reset_up_counter")
    intAdapter.toJson(writer, value_.bandwidthResetUpCounter)
    writer.name("bandwidth_reset_down_factor")
    floatAdapter.toJson(writer, value_.bandwidthResetDownFactor)
    writer.name("bandwidth_reset_down_counter")
    intAdapter.toJson(writer, value_.bandwidthResetDownCounter)
    writer.name("abandon_timeloading")
    intAdapter.toJson(writer, value_.abandonTimeloading)
    writer.name("abandon_tick_duration")
    intAdapter.toJson(writer, value_.abandonTickDuration)
    writer.name("log_enable")
    booleanAdapter.toJson(writer, value_.logEnable)
    writer.name("kamp_log_upload_url")
    stringAdapter.toJson(writer, value_.kampLogUploadUrl)
    writer.name("overwrite_download_duration")
    intAdapter.toJson(writer, value_.overwriteDownloadDuration)
    writer.endObject()
  }
}
