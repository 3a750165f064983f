/*
 * Reads and writes KatzActionRequest as a JSON object with one url key. fromJson keeps the mask at
 * -1 until url is read. A present url goes to the direct constructor, while a missing one goes
 * through the cached default-argument constructor so url gets its default value.
 */
package com.kakao.tv.player.model.katz

import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool

class KatzActionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<KatzActionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var constructorRef: Constructor<KatzActionRequest>? = null

  override fun fromJson(reader: JsonReader): KatzActionRequest {
    var localConstructorRef = constructorRef
    var url: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for url throws, so reaching the direct constructor means url is non-null;
          // assigning the mask instead of masking it gives the same result with a single field.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return KatzActionRequest(
          url = Objects.requireNonNull<String>(url)
        )
    }
    // Reflectively invoke the synthetic defaults constructor (lazily cached)
    return (localConstructorRef ?:
        KatzActionRequest::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Reached only when url was absent: url is passed as null with bit 0 set in the mask, so the
      // constructor ignores it and uses the default.
      constructorRef = it
    }).newInstance(
        url,
        mask0,
        null
        )
  }

  override fun toJson(writer: JsonWriter, value_: KatzActionRequest?) {
    if (value_ == null) {
      NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = StringPool.get(39, "GeneratedJsonAdapter(KatzActionRequest)")
}
