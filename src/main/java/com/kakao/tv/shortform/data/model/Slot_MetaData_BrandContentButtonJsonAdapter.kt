/*
 * Maps Slot.MetaData.BrandContentButton to and from a JSON object with two optional strings,
 * buttonText and landingUrl, through a single Moshi string adapter. fromJson matches names against
 * the option table and skips anything else. It builds the button after endObject.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Slot_MetaData_BrandContentButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Slot.MetaData.BrandContentButton>() {

    /**
     * Index 0 is buttonText and index 1 is landingUrl; the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "buttonText",
            "landingUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "buttonText")

    override fun toJson(writer: JsonWriter, value_: Slot.MetaData.BrandContentButton?) {
      // The nullable parameter comes from the JsonAdapter signature, but a null button is rejected
      // here.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("buttonText")
      nullableStringAdapter.toJson(writer, value_.buttonText)
      writer.name("landingUrl")
      nullableStringAdapter.toJson(writer, value_.landingUrl)
      writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Slot.MetaData.BrandContentButton {
      var _reader = reader
      var buttonText: String? = null
      var landingUrl: String? = null
      _reader.beginObject()
      while (_reader.hasNext()) {
        when (_reader.selectName(options)) {
          0 -> buttonText = nullableStringAdapter.fromJson(_reader)
          1 -> landingUrl = nullableStringAdapter.fromJson(_reader)
          -1 -> {
            // Unknown name, skip it.
            _reader.skipName()
            _reader.skipValue()
          }
        }
      }
      _reader.endObject()
      // Both members are optional, so {} gives a button whose two fields are null.
      return Slot.MetaData.BrandContentButton(
          buttonText = buttonText,
          landingUrl = landingUrl
      )
    }

    /**
     * The capacity of 54 equals the result length: 20 + 2 + the 32 characters of
     * Slot.MetaData.BrandContentButton.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter").append('(').append("Slot.MetaData.BrandContentButton").append(')')
    }
}
