/*
 * Converts SisDataResult.Links to and from a JSON object with three optional string fields.
 * fromJson matches each key against the options table by index and reads its value with one shared
 * nullable string adapter. toJson writes all three keys back in a fixed order through that same
 * adapter.
 */
package com.kakao.tv.sis.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SisDataResult_LinksJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SisDataResult.Links>() {
  /**
   * The order of these names fixes the indices used in fromJson: 0 is mainPlaylist, 1 is
   * videoRecommend and 2 is subPlaylist. Reordering them without changing the when branches would
   * put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mainPlaylist", "videoRecommend",
      "subPlaylist")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mainPlaylist")


  public override fun fromJson(reader: JsonReader): SisDataResult.Links {
    // Each field starts as null, so an absent key and an explicit JSON null both leave null in the
    // result.
    var mainPlaylist: String? = null
    var videoRecommend: String? = null
    var subPlaylist: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mainPlaylist = nullableStringAdapter.fromJson(reader)
        1 -> videoRecommend = nullableStringAdapter.fromJson(reader)
        2 -> subPlaylist = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the
          // reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SisDataResult.Links(
        mainPlaylist = mainPlaylist,
        videoRecommend = videoRecommend,
        subPlaylist = subPlaylist
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SisDataResult.Links?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mainPlaylist")
    nullableStringAdapter.toJson(writer, value_.mainPlaylist)
    writer.name("videoRecommend")
    nullableStringAdapter.toJson(writer, value_.videoRecommend)
    writer.name("subPlaylist")
    nullableStringAdapter.toJson(writer, value_.subPlaylist)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SisDataResult.Links").append(')') }
}
