/*
 * Converts a NavigationButton to and from JSON, where both the "type" string and the nested
 * "linkData" object are required. The nested object goes through the LinkData adapter that Moshi
 * resolves, so the rules of that adapter apply in the middle of this parse. A JSON null throws as
 * soon as it is read, and a missing key throws after the object closes.
 */
package com.kakao.tv.shortform.data.model

import com.kakao.tv.shortform.data.model.Slot.NavigationButton
import com.kakao.tv.shortform.data.model.Slot.NavigationButton.LinkData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard.fail
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class Slot_NavigationButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NavigationButton>() {
  /**
   * The indices 0 and 1 used in fromJson follow the order of this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "linkData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val linkDataAdapter: JsonAdapter<LinkData> = moshi.adapter(LinkData::class.java,
      emptySet(), "linkData")

  override fun fromJson(reader: JsonReader): NavigationButton {
    var type: String? = null
    var linkData: LinkData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        // A failure inside the nested LinkData parse propagates out of this call before this null
        // check is reached.
        1 -> linkData = linkDataAdapter.fromJson(reader) ?: throw unexpectedNull("linkData",
            "linkData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"type":"x"} reaches here with linkData null and throws missingProperty for
    // linkData.
    return NavigationButton(
        type = type ?: throw missingProperty("type", "type", reader),
        linkData = linkData ?: throw missingProperty("linkData", "linkData", reader)
    )
  }

  /**
   * A null button goes to fail and nothing is written; nullSafe wrapping is needed to write null.
   */
  override fun toJson(writer: JsonWriter, value_: NavigationButton?) {
    if (value_ == null) {
      fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("linkData")
    linkDataAdapter.toJson(writer, value_.linkData)
    writer.endObject()
  }

  /**
   * The capacity 43 is 21 prefix characters plus the 21-character type name plus the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("Slot.NavigationButton").append(')')
    }
}
