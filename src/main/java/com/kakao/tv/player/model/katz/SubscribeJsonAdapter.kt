/*
 * Converts Subscribe to and from a JSON object with "type" and "id", and neither field may be
 * null. fromJson throws an error naming the field when either key holds an explicit JSON null. A
 * missing key instead leaves its mask bit set, so the defaults constructor supplies "LIVE" or 0.
 * The direct constructor runs only when both keys appear; the reflective one is found once and
 * kept in constructorRef.
 */
package com.kakao.tv.player.model.katz

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscribeJsonAdapter(moshi: Moshi) : JsonAdapter<Subscribe>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("type", "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "type")

  /**
   * The adapter is requested for the primitive long type, to match the long parameter in
   * Subscribe's constructors.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Subscribe>? = null

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(Subscribe)") }

  override fun fromJson(reader: JsonReader): Subscribe {
    reader.beginObject()
    var type: String? = null
    // This 0L matters only as a placeholder: if "id" is never read, its mask bit stays set and the
    // defaults constructor ignores the argument.
    var id: Long? = 0L
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            // A key that is present with JSON null is an error rather than a fallback to the
            // default, because type cannot be null.
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are clear, so type and id were each read and checked for null,
    // which makes the !! below hold.
    if (mask0 == 0xfffffffc.toInt()) {
      return Subscribe(
          type = type!!,
          id = id!!
      )
    } else {
      // Missing properties are filled in by the synthetic defaults constructor.
      val localConstructor: Constructor<Subscribe>? = this.constructorRef
      val resolvedConstructor: Constructor<Subscribe> =
          localConstructor ?: Subscribe::class.java.getDeclaredConstructor(String::class.java,
              java.lang.Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // If only "id" arrives, mask0 is 0xfffffffd, so the still-set bit 0 makes type "LIVE" even
      // though type here is null.
      return resolvedConstructor.newInstance(
          type,
          id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Subscribe?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("type")
      stringAdapter.toJson(writer, value.type)
      writer.name("id")
      longAdapter.toJson(writer, value.id)
      writer.endObject()
    }
  }
}
