/*
 * Reads and writes Slot.MetaData.Like.Links, a JSON object of two optional string members, unlike
 * and like, sharing one Moshi string adapter. toJson always writes unlike first. fromJson accepts
 * either order and skips other keys.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Slot_MetaData_Like_LinksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Slot.MetaData.Like.Links>() {

    /**
     * Index 0 is unlike and index 1 is like; the fromJson branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "unlike",
            "like")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "unlike")

    override fun toJson(writer: JsonWriter, value_: Slot.MetaData.Like.Links?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("unlike")
      nullableStringAdapter.toJson(writer, value_.unlike)
      writer.name("like")
      nullableStringAdapter.toJson(writer, value_.like)
      writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Slot.MetaData.Like.Links {
      var _reader = reader
      var unlike: String? = null
      var like: String? = null
      _reader.beginObject()
      while (_reader.hasNext()) {
        // If a key repeats, the last value wins; a value that is not a string is handed to the
        // string adapter as is.
        when (_reader.selectName(options)) {
          0 -> unlike = nullableStringAdapter.fromJson(_reader)
          1 -> like = nullableStringAdapter.fromJson(_reader)
          -1 -> {
            // Unknown name, skip it.
            _reader.skipName()
            _reader.skipValue()
          }
        }
      }
      _reader.endObject()
      // Missing keys leave their fields null, so {} produces Links with both fields null.
      return Slot.MetaData.Like.Links(
          unlike = unlike,
          like = like
      )
    }

    /**
     * The capacity of 46 is 20 + 2 + the 24 characters of Slot.MetaData.Like.Links.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter").append('(').append("Slot.MetaData.Like.Links").append(')')
    }
}
