/*
 * Converts ServerLog to and from a JSON object with the keys actionCode, videoType and playTimeMs.
 * fromJson clears one bit of mask0 for each key it reads. If all three appeared it calls the
 * constructor directly. Otherwise it calls the synthetic defaults constructor, fetched by
 * reflection and cached in constructorRef, so missing keys take ServerLog's defaults. toJson
 * writes all three keys, with null for an absent action code.
 */
package com.kakao.tv.player.model

import com.kakao.tv.player.model.enums.VideoType
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.kakao.tv.player.listener.LogListener.ActionCode
import com.squareup.moshi.internal.Util

class ServerLogJsonAdapter(moshi: Moshi) : JsonAdapter<ServerLog>() {
  private val options: JsonReader.Options = JsonReader.Options.of("actionCode", "videoType",
      "playTimeMs")
  private val nullableActionCodeAdapter: JsonAdapter<ActionCode?> =
      moshi.adapter(ActionCode::class.java, emptySet(), "actionCode")
  private val videoTypeAdapter: JsonAdapter<VideoType> = moshi.adapter(VideoType::class.java,
      emptySet(), "videoType")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "playTimeMs")

  /**
   * Caches the reflective constructor across calls; Volatile makes a value stored by one thread
   * visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<ServerLog>? = null

  override fun fromJson(reader: JsonReader): ServerLog {
    reader.beginObject()
    var actionCode: ActionCode? = null
    // This local is nullable even though the property is not, so that a missing key can be carried
    // until the defaults constructor supplies INVALID.
    var videoType: VideoType? = null
    var playTimeMs: Long = 0
    // A set bit marks a property that was not read and takes its default value
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionCode = nullableActionCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // A videoType key holding JSON null throws; only a missing key falls back to the
          // default.
          videoType = videoTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoType",
              "videoType", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          playTimeMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playTimeMs",
              "playTimeMs", reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x7.inv() has bits 0 to 2 cleared, so all three keys were read, videoType was assigned, and
    // the !! holds. For {"actionCode":…,"playTimeMs":5}, bits 0 and 2 are cleared but bit 1 stays
    // set, giving mask0 = -6, so the reflective path returns a videoType of INVALID.
    if (mask0 == 0x7.inv()) {
      return ServerLog(
          actionCode = actionCode,
          videoType = videoType!!,
          playTimeMs = playTimeMs
      )
    }
    // Some properties are missing: use the synthetic constructor that applies the defaults
    val localConstructor: Constructor<ServerLog> = this.constructorRef
        ?: ServerLog::class.java.getDeclaredConstructor(ActionCode::class.java,
            VideoType::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // A videoType left null here is replaced with its default, because its mask bit is still set.
    return localConstructor.newInstance(actionCode, videoType, playTimeMs, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ServerLog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionCode")
    nullableActionCodeAdapter.toJson(writer, value_.actionCode)
    writer.name("videoType")
    videoTypeAdapter.toJson(writer, value_.videoType)
    writer.name("playTimeMs")
    longAdapter.toJson(writer, value_.playTimeMs)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ServerLog)"
}
