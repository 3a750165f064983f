/*
 * Converts Slot.MetaData.ActionButton to and from a JSON object with Moshi. The object holds four
 * optional strings and an optional nested item object. The strings share one adapter taken from
 * the Moshi instance, while item goes to whatever adapter Moshi resolves for ActionButton.Content,
 * so that adapter reads and writes the nested object. Reading walks the object once, matching each
 * name against a fixed option table, and builds the value only after the closing brace.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Slot_MetaData_ActionButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Slot.MetaData.ActionButton>() {

    /**
     * The position of each name in this table is the index selectName returns, so the order must
     * stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "actionType",
            "iconType",
            "viewType",
            "sourceType",
            "item")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "actionType")

    private val nullableContentAdapter: JsonAdapter<Slot.MetaData.ActionButton.Content?> =
            moshi.adapter(Slot.MetaData.ActionButton.Content::class.java, emptySet(), "item")

    override fun toJson(writer: JsonWriter, value_: Slot.MetaData.ActionButton?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("actionType")
      nullableStringAdapter.toJson(writer, value_.actionType)
      writer.name("iconType")
      nullableStringAdapter.toJson(writer, value_.iconType)
      writer.name("viewType")
      nullableStringAdapter.toJson(writer, value_.viewType)
      writer.name("sourceType")
      nullableStringAdapter.toJson(writer, value_.sourceType)
      writer.name("item")
      nullableContentAdapter.toJson(writer, value_.item)
      writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Slot.MetaData.ActionButton {
      var _reader = reader
      var actionType: String? = null
      var iconType: String? = null
      var viewType: String? = null
      var sourceType: String? = null
      var item: Slot.MetaData.ActionButton.Content? = null
      _reader.beginObject()
      while (_reader.hasNext()) {
        // selectName returns -1 for a name outside the table without consuming it, which is why
        // that branch calls skipName before skipValue. skipValue drops a whole nested value. If a
        // key repeats, the later value overwrites the earlier one.
        when (_reader.selectName(options)) {
          0 -> actionType = nullableStringAdapter.fromJson(_reader)
          1 -> iconType = nullableStringAdapter.fromJson(_reader)
          2 -> viewType = nullableStringAdapter.fromJson(_reader)
          3 -> sourceType = nullableStringAdapter.fromJson(_reader)
          4 -> item = nullableContentAdapter.fromJson(_reader)
          -1 -> {
            // Unknown name, skip it.
            _reader.skipName()
            _reader.skipValue()
          }
        }
      }
      _reader.endObject()
      // Every property is optional, so an empty object {} yields an ActionButton with all five
      // fields null.
      return Slot.MetaData.ActionButton(
          actionType = actionType,
          iconType = iconType,
          viewType = viewType,
          sourceType = sourceType,
          item = item
      )
    }

    /**
     * The capacity of 48 is the exact length of the result: 20 characters of GeneratedJsonAdapter,
     * two parentheses and 26 of Slot.MetaData.ActionButton.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter").append('(').append("Slot.MetaData.ActionButton").append(')')
    }
}
