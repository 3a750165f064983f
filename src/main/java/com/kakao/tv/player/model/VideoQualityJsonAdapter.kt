/*
 * Converts VideoQuality to and from a JSON object whose four fields, "name", "isSelected",
 * "isPlaying" and "videoProfile", are all required and non-null. Three adapters from Moshi handle
 * the value types, with one Boolean adapter shared by both flags. Reading stores each field in a
 * nullable local and rejects an explicit null at once. It checks for missing keys only after the
 * object closes, in constructor order. Writing a non-null value emits all four names in that same
 * order.
 */
package com.kakao.tv.player.model

import com.kakao.tv.player.model.enums.VideoProfile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool
import com.squareup.moshi.internal.Util

class VideoQualityJsonAdapter(moshi: Moshi) : JsonAdapter<VideoQuality>() {
  /**
   * Positions here are the indices fromJson switches on: "name" is 0, "isSelected" 1, "isPlaying"
   * 2, "videoProfile" 3, and unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "isSelected",
      "isPlaying", "videoProfile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Built for the primitive boolean type and reused for isPlaying as well.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelected")

  private val videoProfileAdapter: JsonAdapter<VideoProfile> =
      moshi.adapter(VideoProfile::class.java, emptySet(), "videoProfile")

  override fun fromJson(reader: JsonReader): VideoQuality {
    var name: String? = null
    // Nullable Boolean locals keep "not yet seen" apart from false, so
    // {"name":"x","isSelected":false} still fails, on isPlaying.
    var isSelected: Boolean? = null
    var isPlaying: Boolean? = null
    var videoProfile: VideoProfile? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
              throw Util.unexpectedNull("name", "name", reader)
          }
          name = value
        }
        1 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
              throw Util.unexpectedNull("isSelected", "isSelected",
                  reader)
          }
          isSelected = value
        }
        2 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
              throw Util.unexpectedNull("isPlaying", "isPlaying", reader)
          }
          isPlaying = value
        }
        3 -> {
          val value = videoProfileAdapter.fromJson(reader)
          if (value == null) {
              throw Util.unexpectedNull("videoProfile", "videoProfile",
                  reader)
          }
          videoProfile = value
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run top to bottom, so an object missing both "name" and "videoProfile" reports
    // "name".
    return VideoQuality(
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        } else {
            name
        },
        if (isSelected == null) {
            throw Util.missingProperty("isSelected", "isSelected", reader)
        } else {
            isSelected
        },
        if (isPlaying == null) {
            throw Util.missingProperty("isPlaying", "isPlaying", reader)
        } else {
            isPlaying
        },
        if (videoProfile == null) {
            throw Util.missingProperty("videoProfile", "videoProfile", reader)
        } else {
            videoProfile
        }
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoQuality?) {
      // For a null VideoQuality nothing is written; the guard is told and the method returns.
      if (value_ == null) {
          NullValueGuard.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.")
          return
      }
      writer.beginObject()
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("isSelected")
      booleanAdapter.toJson(writer, value_.isSelected)
      writer.name("isPlaying")
      booleanAdapter.toJson(writer, value_.isPlaying)
      writer.name("videoProfile")
      videoProfileAdapter.toJson(writer, value_.videoProfile)
      writer.endObject()
  }

  override fun toString(): String = StringPool.build(34, "GeneratedJsonAdapter(VideoQuality)")
}
