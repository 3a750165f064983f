/*
 * Converts a JSON object with one optional "purchase" key to and from Purchasable, and hands the
 * nested object to the PurchaseData adapter it gets from Moshi. fromJson reads the value into a
 * local and uses mask0 to record whether the key appeared. It then calls the plain constructor if
 * the key was seen; otherwise it calls a reflective defaults constructor, looked up once and
 * cached in constructorRef. toJson writes the "purchase" name and then the nested value.
 */
package com.kakao.tv.player.model.katz

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchasableJsonAdapter(moshi: Moshi) : JsonAdapter<Purchasable>() {

  /**
   * selectName returns the index of a key in this list, so "purchase" gives 0, which must match
   * the when branch below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("purchase")

  private val nullablePurchaseDataAdapter: JsonAdapter<PurchaseData?> =
      moshi.adapter<PurchaseData>(PurchaseData::class.java, emptySet(), "purchase")

  /**
   * Volatile makes a constructor found by one thread visible to the others; if two threads race,
   * each just repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Purchasable>? = null

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(Purchasable)") }

  override fun fromJson(reader: JsonReader): Purchasable {
    reader.beginObject()
    var purchase: PurchaseData? = null
    // A set bit means "use the default", and -1 starts with every bit set, so a key that never
    // appears keeps its bit on.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          purchase = nullablePurchaseDataAdapter.fromJson(reader)
          // Clears bit 0 to record that "purchase" appeared, even when its value was JSON null.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // The name and value of an unknown key are skipped together so that the reader lands on
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return Purchasable(
          purchase = purchase
      )
    } else {
      // Missing properties are filled in by the synthetic defaults constructor.
      val localConstructor: Constructor<Purchasable>? = this.constructorRef
      val resolvedConstructor: Constructor<Purchasable> =
          localConstructor ?: Purchasable::class.java.getDeclaredConstructor(PurchaseData::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and a mask0 of -1 tells the constructor to
      // use purchase's declared default.
      return resolvedConstructor.newInstance(
          purchase,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Purchasable?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("purchase")
      nullablePurchaseDataAdapter.toJson(writer, value.purchase)
      writer.endObject()
    }
  }
}
