/*
 * Converts VideoMeta.Link to and from a JSON object holding two required strings, "title" and
 * "url", through one String adapter taken from Moshi. Reading gathers fields into nullable locals
 * and builds the Link only after the object closes; writing emits both names in fixed order.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool
import com.squareup.moshi.internal.Util

class VideoMeta_LinkJsonAdapter(moshi: Moshi) : JsonAdapter<VideoMeta.Link>() {
  /**
   * Indices match the branches in fromJson: "title" is 0, "url" is 1, and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): VideoMeta.Link {
    var title: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"title":"a","title":"b"} yields title
      // "b".
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here at once, rather than counting as an absent key.
          if (value == null) {
              throw Util.unexpectedNull("title", "title", reader)
          }
          title = value
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
              throw Util.unexpectedNull("url", "url", reader)
          }
          url = value
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here, after the whole object has
    // been consumed.
    return VideoMeta.Link(
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        } else {
            title
        },
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        } else {
            url
        })
  }

  override fun toJson(writer: JsonWriter, value_: VideoMeta.Link?) {
      // For a null Link nothing is written; the guard is told and the method returns.
      if (value_ == null) {
          NullValueGuard.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.")
          return
      }
      writer.beginObject()
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.name("url")
      stringAdapter.toJson(writer, value_.url)
      writer.endObject()
  }

  override fun toString(): String = StringPool.build(36, "GeneratedJsonAdapter(VideoMeta.Link)")
}
