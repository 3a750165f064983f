/*
 * Reads and writes Slot.MetaData.Subscription.Links, a JSON object with a single optional string
 * member, subscribe, using one Moshi string adapter. Any other key is skipped during reading.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Slot_MetaData_Subscription_LinksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Slot.MetaData.Subscription.Links>() {

    /**
     * With one entry, selectName yields only 0 for subscribe or -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "subscribe")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subscribe")

    override fun toJson(writer: JsonWriter, value_: Slot.MetaData.Subscription.Links?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("subscribe")
      nullableStringAdapter.toJson(writer, value_.subscribe)
      writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Slot.MetaData.Subscription.Links {
      var _reader = reader
      var subscribe: String? = null
      _reader.beginObject()
      while (_reader.hasNext()) {
        // A repeated subscribe key overwrites the earlier value.
        when (_reader.selectName(options)) {
          0 -> subscribe = nullableStringAdapter.fromJson(_reader)
          -1 -> {
            // Unknown name, skip it.
            _reader.skipName()
            _reader.skipValue()
          }
        }
      }
      _reader.endObject()
      // When the key is absent, subscribe stays null, so {} gives Links(subscribe = null).
      return Slot.MetaData.Subscription.Links(
          subscribe = subscribe
      )
    }

    /**
     * The capacity of 54 is 20 + 2 + the 32 characters of Slot.MetaData.Subscription.Links.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter").append('(').append("Slot.MetaData.Subscription.Links").append(')')
    }
}
