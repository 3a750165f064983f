/*
 * Converts KatzStreamResponse to and from a JSON object with four optional keys, handing each
 * value to an adapter that the Moshi instance supplies at construction. Reading walks the object
 * key by key, matching names against a fixed option list, and builds the response once the object
 * closes. Writing emits all four keys in a fixed order.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** [JsonAdapter] for [KatzStreamResponse]. */
public class KatzStreamResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KatzStreamResponse>() {
  /**
   * Each name's position here is the index that selectName returns, so the when branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "videoLocation",
      "playInfo",
      "kampLocation",
      "source",
  )

  /**
   * The last argument only names the field in error messages if Moshi cannot find an adapter.
   */
  private val nullableMediaLocationAdapter: JsonAdapter<MediaLocation?> =
      moshi.adapter<MediaLocation?>(MediaLocation::class.java, emptySet(), "videoLocation")

  private val nullablePlayInfoAdapter: JsonAdapter<PlayInfo?> =
      moshi.adapter<PlayInfo?>(PlayInfo::class.java, emptySet(), "playInfo")

  private val nullableKampLocationAdapter: JsonAdapter<KampLocation?> =
      moshi.adapter<KampLocation?>(KampLocation::class.java, emptySet(), "kampLocation")

  private val nullableKatzSourceAdapter: JsonAdapter<KatzSource?> =
      moshi.adapter<KatzSource?>(KatzSource::class.java, emptySet(), "source")

  public override fun fromJson(reader: JsonReader): KatzStreamResponse {
    var videoLocation: MediaLocation? = null
    var playInfo: PlayInfo? = null
    var kampLocation: KampLocation? = null
    var source: KatzSource? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and a key never seen leaves its field null.
      when (reader.selectName(options)) {
        0 -> videoLocation = nullableMediaLocationAdapter.fromJson(reader)
        1 -> playInfo = nullablePlayInfoAdapter.fromJson(reader)
        2 -> kampLocation = nullableKampLocationAdapter.fromJson(reader)
        3 -> source = nullableKatzSourceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched value is skipped whole, including any nested objects or arrays, after
          // skipName has consumed the name that selectName left in place.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KatzStreamResponse(
        videoLocation = videoLocation,
        playInfo = playInfo,
        kampLocation = kampLocation,
        source = source,
    )
  }

  /**
   * Null input is rejected, so callers that need JSON null must wrap this adapter with nullSafe().
   * Null fields are still passed on, and the writer's serializeNulls setting decides whether their
   * keys appear.
   */
  public override fun toJson(writer: JsonWriter, value_: KatzStreamResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoLocation")
    nullableMediaLocationAdapter.toJson(writer, value_.videoLocation)
    writer.name("playInfo")
    nullablePlayInfoAdapter.toJson(writer, value_.playInfo)
    writer.name("kampLocation")
    nullableKampLocationAdapter.toJson(writer, value_.kampLocation)
    writer.name("source")
    nullableKatzSourceAdapter.toJson(writer, value_.source)
    writer.endObject()
  }

  /**
   * The capacity of 40 equals the 21 + 18 + 1 characters appended.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("KatzStreamResponse").append(')')
    }
}
