/*
 * Reads and writes Slot.MetaData.ActionButton.Content as a JSON object of three optional strings,
 * all handled by one string adapter obtained from Moshi. toJson writes the three names in a fixed
 * order. fromJson accepts the keys in any order, skips unknown keys and leaves missing ones null.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Slot_MetaData_ActionButton_ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Slot.MetaData.ActionButton.Content>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "buttonText",
            "landingUrl",
            "clickTrackingParam")

    /**
     * All three string properties share this adapter; buttonText is passed only as the first
     * property's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "buttonText")

    override fun toJson(writer: JsonWriter, value_: Slot.MetaData.ActionButton.Content?) {
      // A null value is refused rather than written, so a caller holding a nullable Content needs
      // the nullSafe wrapper named in the message.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("buttonText")
      nullableStringAdapter.toJson(writer, value_.buttonText)
      writer.name("landingUrl")
      nullableStringAdapter.toJson(writer, value_.landingUrl)
      writer.name("clickTrackingParam")
      nullableStringAdapter.toJson(writer, value_.clickTrackingParam)
      writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Slot.MetaData.ActionButton.Content {
      var _reader = reader
      var buttonText: String? = null
      var landingUrl: String? = null
      var clickTrackingParam: String? = null
      _reader.beginObject()
      while (_reader.hasNext()) {
        // The branch numbers are positions in options: 0 is buttonText, 1 is landingUrl and 2 is
        // clickTrackingParam.
        when (_reader.selectName(options)) {
          0 -> buttonText = nullableStringAdapter.fromJson(_reader)
          1 -> landingUrl = nullableStringAdapter.fromJson(_reader)
          2 -> clickTrackingParam = nullableStringAdapter.fromJson(_reader)
          -1 -> {
            // Unknown name, skip it.
            _reader.skipName()
            _reader.skipValue()
          }
        }
      }
      _reader.endObject()
      return Slot.MetaData.ActionButton.Content(
          buttonText = buttonText,
          landingUrl = landingUrl,
          clickTrackingParam = clickTrackingParam
      )
    }

    /**
     * The capacity of 56 is the exact result length: 20 characters of GeneratedJsonAdapter, two
     * parentheses and 34 of Slot.MetaData.ActionButton.Content.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter").append('(').append("Slot.MetaData.ActionButton.Content").append(')')
    }
}
