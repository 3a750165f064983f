/*
 * Maps an EdgeInfo to and from a JSON object of twenty snake_case keys, passing nested values to
 * adapters obtained from the Moshi instance. fromJson stores each recognised value in a local
 * variable and clears that key's bit in mask0. It then calls the EdgeInfo constructor directly
 * when every key appeared, or otherwise calls EdgeInfo's defaults constructor, which is resolved
 * by reflection once and kept in constructorRef. is_drm is the only key whose value must not be
 * null. toJson writes all twenty keys back in the order of options.
 */
package com.kakao.tv.player.model.edge

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EdgeInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EdgeInfo>() {
  /**
   * The position of each name is its selectName index, its when branch and its bit in mask0, so
   * reordering or inserting names means renumbering all three. Some keys differ from the property
   * names, for example "ontime" maps to onTime and "kamp_abr" maps to kampAbr.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uniq_id", "vid", "thumbnail",
      "profiles", "streams", "message", "status", "time_left", "process", "review_code", "seeking",
      "is_drm", "drm", "refresh_token", "encoding_base_time", "ontime", "stat", "uuid", "snowpeak",
      "kamp_abr")

  /**
   * This one instance serves every String field: uniqId, vid, thumbnail, message, status,
   * reviewCode, refreshToken and uuid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uniqId")

  /**
   * Types.newParameterizedType builds the List<Profile> type, so Moshi supplies an adapter that
   * also decodes each element as a Profile.
   */
  private val nullableListOfProfileAdapter: JsonAdapter<List<Profile>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Profile::class.java), emptySet(),
      "profiles")

  private val nullableListOfStreamAdapter: JsonAdapter<List<Stream>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Stream::class.java), emptySet(),
      "streams")

  /**
   * javaObjectType requests the boxed Integer, so a JSON null is accepted; both timeLeft and
   * process use this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "timeLeft")

  private val nullableSeekingAdapter: JsonAdapter<Seeking?> = moshi.adapter(Seeking::class.java,
      emptySet(), "seeking")

  /**
   * This is the only adapter for a non-nullable property, and fromJson rejects a null result from
   * it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDrm")

  private val nullableDrmAdapter: JsonAdapter<Drm?> = moshi.adapter(Drm::class.java, emptySet(),
      "drm")

  /**
   * The boxed Long type accepts null; both encodingBaseTime and onTime use this adapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "encodingBaseTime")

  private val nullableStatAdapter: JsonAdapter<Stat?> = moshi.adapter(Stat::class.java,
      emptySet(), "stat")

  private val nullableSnowpeakAdapter: JsonAdapter<Snowpeak?> = moshi.adapter(Snowpeak::class.java,
      emptySet(), "snowpeak")

  private val nullableKampAbrAdapter: JsonAdapter<KampAbr?> = moshi.adapter(KampAbr::class.java,
      emptySet(), "kampAbr")

  /**
   * Filled the first time an object lacks some key, then reused; concurrent first calls may each
   * resolve it and store an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<EdgeInfo>? = null

  override fun fromJson(reader: JsonReader): EdgeInfo {
    var uniqId: String? = null
    var vid: String? = null
    var thumbnail: String? = null
    var profiles: List<Profile>? = null
    var streams: List<Stream>? = null
    var message: String? = null
    var status: String? = null
    var timeLeft: Int? = null
    var process: Int? = null
    var reviewCode: String? = null
    var seeking: Seeking? = null
    // Starting at false keeps the value non-null. When is_drm is absent, this false is still
    // passed to the reflective constructor, but bit 11 stays set, so EdgeInfo's own default is
    // used.
    var isDrm: Boolean? = false
    var drm: Drm? = null
    var refreshToken: String? = null
    var encodingBaseTime: Long? = null
    var onTime: Long? = null
    var stat: Stat? = null
    var uuid: String? = null
    var snowpeak: Snowpeak? = null
    var kampAbr: KampAbr? = null
    // Bits 0 through 19 match the twenty keys and start set, meaning absent. A key present with a
    // JSON null still clears its bit, so null replaces any default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both the name and its whole value,
          // nested objects included, must be skipped.
          reader.skipValue()
        }
        0 -> {
          uniqId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          vid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          thumbnail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          profiles = nullableListOfProfileAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          streams = nullableListOfStreamAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          timeLeft = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          process = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          reviewCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          seeking = nullableSeekingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          isDrm = booleanAdapter.fromJson(reader)
          // A JSON null here throws the exception built by Util.unexpectedNull, which names both
          // the property and the JSON key.
          if (isDrm == null) {
            throw Util.unexpectedNull("isDrm", "is_drm", reader)
          }
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          drm = nullableDrmAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          refreshToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          encodingBaseTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          onTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          stat = nullableStatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          snowpeak = nullableSnowpeakAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          kampAbr = nullableKampAbrAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
      }
    }
    reader.endObject()
    // 0xfff00000 means the low twenty bits are clear, so every key was read. In that case isDrm!!
    // cannot fail, because bit 11 is cleared only after the null check. Example:
    // {"vid":"v","is_drm":true} gives -1 with bits 1 and 11 cleared, 0xfffff7fd, so the reflective
    // branch runs.
    return if (mask0 == 0xfff00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EdgeInfo(
          uniqId = uniqId,
          vid = vid,
          thumbnail = thumbnail,
          profiles = profiles,
          streams = streams,
          message = message,
          status = status,
          timeLeft = timeLeft,
          process = process,
          reviewCode = reviewCode,
          seeking = seeking,
          isDrm = isDrm!!,
          drm = drm,
          refreshToken = refreshToken,
          encodingBaseTime = encodingBaseTime,
          onTime = onTime,
          stat = stat,
          uuid = uuid,
          snowpeak = snowpeak,
          kampAbr = kampAbr
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: EdgeInfo::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          Seeking::class.java,
          Boolean::class.javaPrimitiveType,
          Drm::class.java,
          String::class.java,
          Long::class.javaObjectType,
          Long::class.javaObjectType,
          Stat::class.java,
          String::class.java,
          Snowpeak::class.java,
          KampAbr::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
		  ).also { this.constructorRef = it }
      // Arguments follow the declaration order of the constructor parameters, and the parameter
      // types looked up above must match exactly. The nullable Int and Long properties use boxed
      // types, isDrm uses the primitive boolean, and an Int mask comes last. Changing a property's
      // type, nullability or position without updating that list makes getDeclaredConstructor
      // throw NoSuchMethodException.
      localConstructor.newInstance(
          uniqId,
          vid,
          thumbnail,
          profiles,
          streams,
          message,
          status,
          timeLeft,
          process,
          reviewCode,
          seeking,
          isDrm,
          drm,
          refreshToken,
          encodingBaseTime,
          onTime,
          stat,
          uuid,
          snowpeak,
          kampAbr,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: EdgeInfo?) {
    // For null, nothing is written: the message goes to NullValueGuard.fail and the method
    // returns.
    if (value_ == null) {
      NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // Every key is named even when its value is null; whether those nulls reach the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("uniq_id")
    nullableStringAdapter.toJson(writer, value_.uniqId)
    writer.name("vid")
    nullableStringAdapter.toJson(writer, value_.vid)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("profiles")
    nullableListOfProfileAdapter.toJson(writer, value_.profiles)
    writer.name("streams")
    nullableListOfStreamAdapter.toJson(writer, value_.streams)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("time_left")
    nullableIntAdapter.toJson(writer, value_.timeLeft)
    writer.name("process")
    nullableIntAdapter.toJson(writer, value_.process)
    writer.name("review_code")
    nullableStringAdapter.toJson(writer, value_.reviewCode)
    writer.name("seeking")
    nullableSeekingAdapter.toJson(writer, value_.seeking)
    writer.name("is_drm")
    // isDrm is a non-null Boolean, so this key always carries true or false.
    booleanAdapter.toJson(writer, value_.isDrm)
    writer.name("drm")
    nullableDrmAdapter.toJson(writer, value_.drm)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.name("encoding_base_time")
    nullableLongAdapter.toJson(writer, value_.encodingBaseTime)
    writer.name("ontime")
    nullableLongAdapter.toJson(writer, value_.onTime)
    writer.name("stat")
    nullableStatAdapter.toJson(writer, value_.stat)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("snowpeak")
    nullableSnowpeakAdapter.toJson(writer, value_.snowpeak)
    writer.name("kamp_abr")
    nullableKampAbrAdapter.toJson(writer, value_.kampAbr)
    writer.endObject()
  }

  /**
   * Capacity 30 is exactly the length of "GeneratedJsonAdapter(EdgeInfo)".
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter").append('(').append("EdgeInfo").append(')') }
}
