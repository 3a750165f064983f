/*
 * Reads and writes the Slot model as a JSON object of thirteen properties, of which only slotType
 * and item are required. At construction it asks Moshi for one adapter per distinct property type,
 * and fromJson and toJson both reuse them, so the boolean and nullable string adapters each serve
 * several fields. fromJson collects values into nullable locals in whatever key order the JSON
 * uses, then builds Slot after the closing brace, which is the point where it checks that slotType
 * and item are present. toJson writes all thirteen names in a fixed order.
 */
package com.kakao.tv.shortform.data.model

import com.kakao.tv.player.model.katz.KatzReadyNPlay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class SlotJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Slot>() {
  /**
   * Positions in this list are the numbers in the when below, from 0 for slotType to 12 for
   * _links. A key matches only if spelled exactly, so "isClearmode" would return -1 and be
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slotType", "item", "header",
      "isContinuousPlay", "swipeHint", "sourceType", "readyNPlay", "navigationButton",
      "isClearMode", "isSeekingDisabled", "isLastShortSlotInFeed", "recommendLinkData", "_links")

  /**
   * This adapter has a non-null type and serves only slotType; a JSON null for that key is
   * rejected while reading.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "slotType")

  private val metaDataAdapter: JsonAdapter<Slot.MetaData> =
      moshi.adapter(Slot.MetaData::class.java, emptySet(), "item")

  private val nullableHeaderAdapter: JsonAdapter<Slot.Header?> =
      moshi.adapter(Slot.Header::class.java, emptySet(), "header")

  /**
   * All four boolean flags share this adapter, and the javaObjectType lookup gives the boxed
   * Boolean so that a JSON null becomes a Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isContinuousPlay")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "swipeHint")

  private val nullableKatzReadyNPlayAdapter: JsonAdapter<KatzReadyNPlay?> =
      moshi.adapter(KatzReadyNPlay::class.java, emptySet(), "readyNPlay")

  private val nullableNavigationButtonAdapter: JsonAdapter<Slot.NavigationButton?> =
      moshi.adapter(Slot.NavigationButton::class.java, emptySet(), "navigationButton")

  private val nullableLinkDataAdapter: JsonAdapter<Slot.LinkData?> =
      moshi.adapter(Slot.LinkData::class.java, emptySet(), "recommendLinkData")

  private val nullableLinksAdapter: JsonAdapter<Slot.Links?> =
      moshi.adapter(Slot.Links::class.java, emptySet(), "_links")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Slot {
    reader.beginObject()
    // Every local starts null, including slotType and item, so a missing key can be detected after
    // the loop.
    var slotType: String? = null
    var item: Slot.MetaData? = null
    var header: Slot.Header? = null
    var isContinuousPlay: Boolean? = null
    var swipeHint: String? = null
    var sourceType: String? = null
    var readyNPlay: KatzReadyNPlay? = null
    var navigationButton: Slot.NavigationButton? = null
    var isClearMode: Boolean? = null
    var isSeekingDisabled: Boolean? = null
    var isLastShortSlotInFeed: Boolean? = null
    var recommendLinkData: Slot.LinkData? = null
    var _links: Slot.Links? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for slotType fails here at once with unexpectedNull, while an absent
        // slotType fails later with missingProperty; either way the error is thrown before any
        // Slot exists.
        0 -> slotType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotType",
            "slotType", reader)
        1 -> item = metaDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item",
            reader)
        2 -> header = nullableHeaderAdapter.fromJson(reader)
        // An absent flag and a flag set to JSON null both leave the value null, so Slot cannot
        // tell these two cases apart.
        3 -> isContinuousPlay = nullableBooleanAdapter.fromJson(reader)
        4 -> swipeHint = nullableStringAdapter.fromJson(reader)
        5 -> sourceType = nullableStringAdapter.fromJson(reader)
        6 -> readyNPlay = nullableKatzReadyNPlayAdapter.fromJson(reader)
        7 -> navigationButton = nullableNavigationButtonAdapter.fromJson(reader)
        8 -> isClearMode = nullableBooleanAdapter.fromJson(reader)
        9 -> isSeekingDisabled = nullableBooleanAdapter.fromJson(reader)
        10 -> isLastShortSlotInFeed = nullableBooleanAdapter.fromJson(reader)
        11 -> recommendLinkData = nullableLinkDataAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value, so the last _links in the object is the one
        // kept.
        12 -> _links = nullableLinksAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"slotType":"shortsClip","item":{...}} builds a Slot with those two values and
    // eleven nulls. Dropping item throws missingProperty naming item, and this happens only after
    // endObject has consumed the whole object.
    return Slot(
        slotType = slotType ?: throw Util.missingProperty("slotType", "slotType", reader),
        item = item ?: throw Util.missingProperty("item", "item", reader),
        header = header,
        isContinuousPlay = isContinuousPlay,
        swipeHint = swipeHint,
        sourceType = sourceType,
        readyNPlay = readyNPlay,
        navigationButton = navigationButton,
        isClearMode = isClearMode,
        isSeekingDisabled = isSeekingDisabled,
        isLastShortSlotInFeed = isLastShortSlotInFeed,
        recommendLinkData = recommendLinkData,
        _links = _links
    )
  }

  override fun toJson(writer: JsonWriter, value_: Slot?) {
    // A non-null Slot is required. Null properties go through the nullable adapters, and the
    // writer's serializeNulls setting decides whether their names appear in the output.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("slotType")
    stringAdapter.toJson(writer, value_.slotType)
    writer.name("item")
    metaDataAdapter.toJson(writer, value_.item)
    writer.name("header")
    nullableHeaderAdapter.toJson(writer, value_.header)
    writer.name("isContinuousPlay")
    nullableBooleanAdapter.toJson(writer, value_.isContinuousPlay)
    writer.name("swipeHint")
    nullableStringAdapter.toJson(writer, value_.swipeHint)
    writer.name("sourceType")
    nullableStringAdapter.toJson(writer, value_.sourceType)
    writer.name("readyNPlay")
    nullableKatzReadyNPlayAdapter.toJson(writer, value_.readyNPlay)
    writer.name("navigationButton")
    nullableNavigationButtonAdapter.toJson(writer, value_.navigationButton)
    writer.name("isClearMode")
    nullableBooleanAdapter.toJson(writer, value_.isClearMode)
    writer.name("isSeekingDisabled")
    nullableBooleanAdapter.toJson(writer, value_.isSeekingDisabled)
    writer.name("isLastShortSlotInFeed")
    nullableBooleanAdapter.toJson(writer, value_.isLastShortSlotInFeed)
    writer.name("recommendLinkData")
    nullableLinkDataAdapter.toJson(writer, value_.recommendLinkData)
    writer.name("_links")
    // Output order is set by these calls, not by the order in which keys arrived when reading, so
    // a read-then-write round trip can reorder keys and drops any unknown ones.
    nullableLinksAdapter.toJson(writer, value_._links)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Slot)"
}
