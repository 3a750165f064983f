/*
 * Converts Slot.MetaData.Like to and from JSON. checkLike is a required boolean, while the _links
 * object is optional and goes to the adapter Moshi supplies for Like.Links. Reading collects both
 * members in any order and checks after the closing brace that checkLike appeared.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Slot_MetaData_LikeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Slot.MetaData.Like>() {

    /**
     * "_links" is both the JSON key and the property name; inside fromJson the local holding it is
     * called links.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "checkLike",
            "_links")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "checkLike")

    private val nullableLinksAdapter: JsonAdapter<Slot.MetaData.Like.Links?> =
            moshi.adapter(Slot.MetaData.Like.Links::class.java, emptySet(), "_links")

    override fun toJson(writer: JsonWriter, value_: Slot.MetaData.Like?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("checkLike")
      booleanAdapter.toJson(writer, value_.checkLike)
      writer.name("_links")
      nullableLinksAdapter.toJson(writer, value_._links)
      writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Slot.MetaData.Like {
      var _reader = reader
      var checkLike: Boolean? = null
      var links: Slot.MetaData.Like.Links? = null
      _reader.beginObject()
      while (_reader.hasNext()) {
        when (_reader.selectName(options)) {
          0 -> {
            // If the boolean adapter yields null, Util.unexpectedNull fails the read here; a later
            // checkLike key cannot repair it.
            checkLike =
                booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("checkLike",
                "checkLike", _reader)
          }
          1 -> links = nullableLinksAdapter.fromJson(_reader)
          -1 -> {
            // Unknown name, skip it.
            _reader.skipName()
            _reader.skipValue()
          }
        }
      }
      _reader.endObject()
      // {"_links":{}} fails because checkLike is missing, whereas {"checkLike":false} gives a Like
      // with null _links.
      return Slot.MetaData.Like(
          checkLike = checkLike ?: throw Util.missingProperty("checkLike", "checkLike",
              _reader),
          _links = links
      )
    }

    /**
     * The capacity of 40 is the exact length: 20 + 2 + the 18 characters of Slot.MetaData.Like.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter").append('(').append("Slot.MetaData.Like").append(')')
    }
}
