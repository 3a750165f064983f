/*
 * Maps a JSON object with optional "purchaseLink" and "guideMessage" strings to PurchaseData and
 * back, using one nullable string adapter for both. fromJson keeps the values in locals and clears
 * one bit of mask0 for each key it sees. If both keys were seen it calls the primary constructor;
 * otherwise a cached reflective constructor fills in defaults for the bits still set. toJson
 * writes both names in a fixed order.
 */
package com.kakao.tv.player.model.katz

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseDataJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseData>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("purchaseLink", "guideMessage")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String>(String::class.java, emptySet(), "purchaseLink")

  @Volatile
  private var constructorRef: Constructor<PurchaseData>? = null

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(PurchaseData)") }

  override fun fromJson(reader: JsonReader): PurchaseData {
    reader.beginObject()
    var purchaseLink: String? = null
    var guideMessage: String? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          purchaseLink = nullableStringAdapter.fromJson(reader)
          // Bit 0 stands for purchaseLink, and 0xfffffffe has every bit but that one, so the AND
          // clears only bit 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          guideMessage = nullableStringAdapter.fromJson(reader)
          // Bit 1 stands for guideMessage, so with both keys present mask0 goes from -1 to
          // 0xfffffffe and then to 0xfffffffc.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both clear; if only guideMessage arrived, mask0 is
    // 0xfffffffd and the reflective path runs, giving purchaseLink its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return PurchaseData(
          purchaseLink = purchaseLink,
          guideMessage = guideMessage
      )
    } else {
      // Missing properties are filled in by the synthetic defaults constructor.
      val localConstructor: Constructor<PurchaseData>? = this.constructorRef
      // The parameters are the two strings, the int mask and then the marker type; the lookup
      // happens once per adapter instance and the result is reused.
      val resolvedConstructor: Constructor<PurchaseData> =
          localConstructor ?: PurchaseData::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return resolvedConstructor.newInstance(
          purchaseLink,
          guideMessage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PurchaseData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("purchaseLink")
      // A null purchaseLink goes to the string adapter as a JSON null instead of being skipped
      // here.
      nullableStringAdapter.toJson(writer, value.purchaseLink)
      writer.name("guideMessage")
      nullableStringAdapter.toJson(writer, value.guideMessage)
      writer.endObject()
    }
  }
}
