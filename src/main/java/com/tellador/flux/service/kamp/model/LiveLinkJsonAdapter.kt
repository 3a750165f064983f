/*
 * Reads and writes LiveLink as a JSON object with five optional keys, matching names against a
 * fixed option list and passing each value to an adapter that Moshi supplies. A nested live object
 * goes to the Live adapter, so that adapter's handling of isLive applies there too.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** [JsonAdapter] for [LiveLink]. */
public class LiveLinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiveLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "channelId",
      "liveId",
      "videoType",
      "live",
  )

  /**
   * One Long adapter serves id, channelId and liveId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "videoType")

  private val nullableLiveAdapter: JsonAdapter<Live?> = moshi.adapter<Live?>(Live::class.java, emptySet(), "live")

  public override fun fromJson(reader: JsonReader): LiveLink {
    var id: Long? = null
    var channelId: Long? = null
    var liveId: Long? = null
    var videoType: String? = null
    var live: Live? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, a repeated key keeps its last value, and an absent key leaves
      // its field null, so no key is required.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> channelId = nullableLongAdapter.fromJson(reader)
        2 -> liveId = nullableLongAdapter.fromJson(reader)
        3 -> videoType = nullableStringAdapter.fromJson(reader)
        4 -> live = nullableLiveAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LiveLink(
        id = id,
        channelId = channelId,
        liveId = liveId,
        videoType = videoType,
        live = live,
    )
  }

  /**
   * Null input throws. All five keys are written in a fixed order, and the writer's serializeNulls
   * setting decides whether null fields appear.
   */
  public override fun toJson(writer: JsonWriter, value_: LiveLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("channelId")
    nullableLongAdapter.toJson(writer, value_.channelId)
    writer.name("liveId")
    nullableLongAdapter.toJson(writer, value_.liveId)
    writer.name("videoType")
    nullableStringAdapter.toJson(writer, value_.videoType)
    writer.name("live")
    nullableLiveAdapter.toJson(writer, value_.live)
    writer.endObject()
  }

  /**
   * The capacity of 30 equals the 21 + 8 + 1 characters appended.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("LiveLink").append(')')
    }
}
