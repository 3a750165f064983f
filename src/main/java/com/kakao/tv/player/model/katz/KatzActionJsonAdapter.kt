/*
 * Reads and writes KatzAction as a JSON object with keys id, contentType and actionButton, and
 * passes the nested button to the KatzActionButton adapter that Moshi supplies. fromJson clears
 * one mask bit per key it reads. It uses the plain constructor when all three keys were seen.
 * Otherwise it uses the default-argument constructor, found by reflection and cached in
 * constructorRef, so absent keys take the class defaults. toJson writes the three keys in the same
 * order.
 */
package com.kakao.tv.player.model.katz

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool

class KatzActionJsonAdapter(moshi: Moshi) : JsonAdapter<KatzAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "contentType", 
      "actionButton")

  /**
   * Primitive long adapter: a JSON null for id cannot be stored, so fromJson throws rather than
   * using the default 0.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contentType")

  private val nullableKatzActionButtonAdapter: JsonAdapter<KatzActionButton?> =
      moshi.adapter(KatzActionButton::class.java, emptySet(), "actionButton")

  @Volatile
  private var constructorRef: Constructor<KatzAction>? = null

  override fun fromJson(reader: JsonReader): KatzAction {
    var localConstructorRef = constructorRef
    var id: Long = 0L
    var mask0 = -1
    var contentType: String? = null
    var actionButton: KatzActionButton? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options return -1 and are skipped together with their value, so unknown fields
      // are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Non-primitive.
          contentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Non-primitive.
          actionButton = nullableKatzActionButtonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // With only id present the mask is 0xfffffffe, so bits 1 and 2 stay set and the reflective
    // path lets contentType and actionButton take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return KatzAction(
          id = id,
          contentType = contentType,
          actionButton = actionButton
      )
    }
    // Reflectively invoke the synthetic defaults constructor (lazily cached)
    return (localConstructorRef ?:
        KatzAction::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java,
        KatzActionButton::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }).newInstance(
        id,
        contentType,
        actionButton,
        mask0,
        null
        )
  }

  override fun toJson(writer: JsonWriter, value_: KatzAction?) {
    if (value_ == null) {
      NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // Null contentType or actionButton values are passed to the nullable adapters; whether their
    // names appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value_.contentType)
    writer.name("actionButton")
    nullableKatzActionButtonAdapter.toJson(writer, value_.actionButton)
    writer.endObject()
  }

  override fun toString(): String = StringPool.get(32, "GeneratedJsonAdapter(KatzAction)")
}
