/*
 * Maps Slot.MetaData.ChannelLinkData to and from a JSON object with two optional string members,
 * id and params, through one Moshi string adapter. params is read as a plain string, so an object
 * or array under that key fails to read rather than being captured.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Slot_MetaData_ChannelLinkDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Slot.MetaData.ChannelLinkData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "params")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    override fun toJson(writer: JsonWriter, value_: Slot.MetaData.ChannelLinkData?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.name("params")
      nullableStringAdapter.toJson(writer, value_.params)
      writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Slot.MetaData.ChannelLinkData {
      var _reader = reader
      var id: String? = null
      var params: String? = null
      _reader.beginObject()
      while (_reader.hasNext()) {
        // A repeated id or params key overwrites the earlier value. Unknown keys, including nested
        // objects, are skipped whole.
        when (_reader.selectName(options)) {
          0 -> id = nullableStringAdapter.fromJson(_reader)
          1 -> params = nullableStringAdapter.fromJson(_reader)
          -1 -> {
            // Unknown name, skip it.
            _reader.skipName()
            _reader.skipValue()
          }
        }
      }
      _reader.endObject()
      // With either key absent, that field stays null; {} yields both fields null.
      return Slot.MetaData.ChannelLinkData(
          id = id,
          params = params
      )
    }

    /**
     * The capacity of 51 is 20 + 2 + the 29 characters of Slot.MetaData.ChannelLinkData, the exact
     * result length.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter").append('(').append("Slot.MetaData.ChannelLinkData").append(')')
    }
}
