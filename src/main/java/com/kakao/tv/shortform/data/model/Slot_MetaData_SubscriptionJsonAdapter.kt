/*
 * Converts Slot.MetaData.Subscription to and from a JSON object with two required booleans,
 * isSubscribed and shouldHide, an optional channelId string and an optional _links object. _links
 * is delegated to the Moshi adapter for Subscription.Links. One boolean adapter serves both flags.
 * fromJson collects members in any order into nullable locals and builds the value only after
 * endObject, failing if either flag was never seen.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Slot_MetaData_SubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Slot.MetaData.Subscription>() {

    /**
     * The indices 0 to 3 follow this order; branches 0 and 2 are the required flags, and 1 and 3
     * are the optional members.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "isSubscribed",
            "channelId",
            "shouldHide",
            "_links")

    /**
     * Both isSubscribed and shouldHide use this one adapter; the name passed is only the first
     * flag's.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSubscribed")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "channelId")

    private val nullableLinksAdapter: JsonAdapter<Slot.MetaData.Subscription.Links?> =
            moshi.adapter(Slot.MetaData.Subscription.Links::class.java, emptySet(), "_links")

    /**
     * A null subscription is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Slot.MetaData.Subscription?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("isSubscribed")
      booleanAdapter.toJson(writer, value_.isSubscribed)
      writer.name("channelId")
      nullableStringAdapter.toJson(writer, value_.channelId)
      writer.name("shouldHide")
      booleanAdapter.toJson(writer, value_.shouldHide)
      writer.name("_links")
      nullableLinksAdapter.toJson(writer, value_._links)
      writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Slot.MetaData.Subscription {
      var _reader = reader
      var isSubscribed: Boolean? = null
      var channelId: String? = null
      var shouldHide: Boolean? = null
      var links: Slot.MetaData.Subscription.Links? = null
      _reader.beginObject()
      while (_reader.hasNext()) {
        when (_reader.selectName(options)) {
          // A flag that decodes to null throws Util.unexpectedNull right away, naming which flag
          // failed.
          0 -> {
            isSubscribed =
                booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("isSubscribed",
                "isSubscribed", _reader)
          }
          1 -> channelId = nullableStringAdapter.fromJson(_reader)
          2 -> {
            shouldHide =
                booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("shouldHide",
                "shouldHide", _reader)
          }
          3 -> links = nullableLinksAdapter.fromJson(_reader)
          -1 -> {
            // Unknown name, skip it.
            _reader.skipName()
            _reader.skipValue()
          }
        }
      }
      _reader.endObject()
      // {"isSubscribed":true,"channelId":"c"} fails with missingProperty for shouldHide, while
      // {"isSubscribed":false,"shouldHide":true} succeeds with channelId and _links null.
      return Slot.MetaData.Subscription(
          isSubscribed = isSubscribed ?: throw Util.missingProperty("isSubscribed",
              "isSubscribed", _reader),
          channelId = channelId,
          shouldHide = shouldHide ?: throw Util.missingProperty("shouldHide",
              "shouldHide", _reader),
          _links = links
      )
    }

    /**
     * The capacity of 48 is the exact length: 20 + 2 + the 26 characters of
     * Slot.MetaData.Subscription.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter").append('(').append("Slot.MetaData.Subscription").append(')')
    }
}
