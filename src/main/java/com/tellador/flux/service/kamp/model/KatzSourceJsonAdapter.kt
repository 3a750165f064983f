/*
 * Reads and writes KatzSource as a JSON object with the keys videoLocation, playInfo and
 * kampLocation. Each value is handed to the adapter for its type, which Moshi supplies when this
 * adapter is built. All three fields are nullable and have no defaults, so a missing key just
 * leaves null and no constructor mask is needed. An exception thrown by a nested adapter, such as
 * one for a KampLocation without id, is not caught here.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class KatzSourceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KatzSource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("videoLocation", "playInfo",
      "kampLocation")

  private val nullableMediaLocationAdapter: JsonAdapter<MediaLocation?> =
      moshi.adapter(MediaLocation::class.java, emptySet(), "videoLocation")

  private val nullablePlayInfoAdapter: JsonAdapter<PlayInfo?> =
      moshi.adapter(PlayInfo::class.java, emptySet(), "playInfo")

  private val nullableKampLocationAdapter: JsonAdapter<KampLocation?> =
      moshi.adapter(KampLocation::class.java, emptySet(), "kampLocation")

  override fun fromJson(reader: JsonReader): KatzSource {
    var videoLocation: MediaLocation? = null
    var playInfo: PlayInfo? = null
    var kampLocation: KampLocation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched key in options, or -1, so the order of the
      // branches does not matter.
      when (reader.selectName(options)) {
        0 -> {
          videoLocation = nullableMediaLocationAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        1 -> {
          playInfo = nullablePlayInfoAdapter.fromJson(reader)
        }
        2 -> {
          kampLocation = nullableKampLocationAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return KatzSource(
      videoLocation = videoLocation,
      playInfo = playInfo,
      kampLocation = kampLocation
    )
  }

  override fun toJson(writer: JsonWriter, value_: KatzSource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they had on input. Whether null
    // fields appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("videoLocation")
    nullableMediaLocationAdapter.toJson(writer, value_.videoLocation)
    writer.name("playInfo")
    nullablePlayInfoAdapter.toJson(writer, value_.playInfo)
    writer.name("kampLocation")
    nullableKampLocationAdapter.toJson(writer, value_.kampLocation)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("KatzSource").append(')') }
}
