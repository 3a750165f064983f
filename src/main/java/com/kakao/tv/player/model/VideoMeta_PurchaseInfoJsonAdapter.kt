/*
 * Converts VideoMeta.PurchaseInfo to and from a JSON object of five optional fields: the enums
 * "itemType" and "contractStatus", and three strings. A missing key simply leaves its field null,
 * so reading never fails for absence. The three string fields share a single adapter. Writing a
 * non-null value emits all five names in fixed order, passing null fields to the same adapters.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool

class VideoMeta_PurchaseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VideoMeta.PurchaseInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itemType", "contractStatus",
      "preReleaseText", "appScheme", "purchaseInfoText")

  private val nullableTypeAdapter: JsonAdapter<VideoMeta.PurchaseInfo.Type?> =
      moshi.adapter(VideoMeta.PurchaseInfo.Type::class.java, emptySet(), "itemType")

  private val nullableStatusAdapter: JsonAdapter<VideoMeta.PurchaseInfo.Status?> =
      moshi.adapter(VideoMeta.PurchaseInfo.Status::class.java, emptySet(), "contractStatus")

  /**
   * This one adapter serves preReleaseText, appScheme and purchaseInfoText, although it was
   * requested under the name "preReleaseText".
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "preReleaseText")

  override fun fromJson(reader: JsonReader): VideoMeta.PurchaseInfo {
    var itemType: VideoMeta.PurchaseInfo.Type? = null
    var contractStatus: VideoMeta.PurchaseInfo.Status? = null
    var preReleaseText: String? = null
    var appScheme: String? = null
    var purchaseInfoText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlike the required-field adapters, there is no null check: whatever the adapter returns,
      // null included, is stored as is.
      when (reader.selectName(options)) {
        0 -> itemType = nullableTypeAdapter.fromJson(reader)
        1 -> contractStatus = nullableStatusAdapter.fromJson(reader)
        2 -> preReleaseText = nullableStringAdapter.fromJson(reader)
        3 -> appScheme = nullableStringAdapter.fromJson(reader)
        4 -> purchaseInfoText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields that never appeared stay null and are passed on as null, in the constructor order
    // itemType, contractStatus, preReleaseText, appScheme, purchaseInfoText.
    return VideoMeta.PurchaseInfo(
        itemType,
        contractStatus,
        preReleaseText,
        appScheme,
        purchaseInfoText)
  }

  override fun toJson(writer: JsonWriter, value_: VideoMeta.PurchaseInfo?) {
      // For a null PurchaseInfo nothing is written; the guard is told and the method returns.
      if (value_ == null) {
          NullValueGuard.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.")
          return
      }
      writer.beginObject()
      writer.name("itemType")
      nullableTypeAdapter.toJson(writer, value_.itemType)
      writer.name("contractStatus")
      nullableStatusAdapter.toJson(writer, value_.contractStatus)
      writer.name("preReleaseText")
      nullableStringAdapter.toJson(writer, value_.preReleaseText)
      writer.name("appScheme")
      nullableStringAdapter.toJson(writer, value_.appScheme)
      writer.name("purchaseInfoText")
      nullableStringAdapter.toJson(writer, value_.purchaseInfoText)
      writer.endObject()
  }

  override fun toString(): String = StringPool.build(44, "GeneratedJsonAdapter(VideoMeta.PurchaseInfo)")
}
