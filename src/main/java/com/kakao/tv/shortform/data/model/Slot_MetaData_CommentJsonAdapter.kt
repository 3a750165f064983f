/*
 * Reads and writes Slot.MetaData.Comment, whose two members are both required: a boolean isVisible
 * and a long postKey. They are decoded into nullable locals so that the adapter can tell an absent
 * key from a present one. The value is built only once both keys have been seen.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Slot_MetaData_CommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Slot.MetaData.Comment>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "isVisible",
            "postKey")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isVisible")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "postKey")

    override fun toJson(writer: JsonWriter, value_: Slot.MetaData.Comment?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("isVisible")
      booleanAdapter.toJson(writer, value_.isVisible)
      writer.name("postKey")
      longAdapter.toJson(writer, value_.postKey)
      writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Slot.MetaData.Comment {
      var _reader = reader
      // Null after the loop means the key never appeared; this is what the checks at construction
      // test.
      var isVisible: Boolean? = null
      var postKey: Long? = null
      _reader.beginObject()
      while (_reader.hasNext()) {
        when (_reader.selectName(options)) {
          0 -> {
            // A value that decodes to null is rejected at once with Util.unexpectedNull, naming
            // the property, instead of being treated as missing.
            isVisible =
                booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("isVisible",
                "isVisible", _reader)
          }
          1 -> {
            postKey =
                longAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("postKey",
                "postKey", _reader)
          }
          -1 -> {
            // Unknown name, skip it.
            _reader.skipName()
            _reader.skipValue()
          }
        }
      }
      _reader.endObject()
      // An object lacking either key, such as {"isVisible":true}, ends in Util.missingProperty for
      // postKey; no default value is applied.
      return Slot.MetaData.Comment(
          isVisible = isVisible ?: throw Util.missingProperty("isVisible", "isVisible",
              _reader),
          postKey = postKey ?: throw Util.missingProperty("postKey", "postKey",
              _reader)
      )
    }

    /**
     * The capacity of 43 matches the result exactly: 20 + 2 + the 21 characters of
     * Slot.MetaData.Comment.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter").append('(').append("Slot.MetaData.Comment").append(')')
    }
}
