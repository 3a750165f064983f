/*
 * Converts EdgeResponse to and from a JSON object with the keys streams and refresh_token, passing
 * the list and string values to adapters taken from the Moshi instance when this adapter is built.
 * While reading, a bit mask records which parameters were supplied. If refresh_token is present,
 * the object is built with a direct constructor call; if not, it goes through the cached synthetic
 * defaults constructor so Kotlin fills in the parameter default. Writing always emits both keys in
 * the same order.
 */
package com.tellador.flux.service.kamp.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class EdgeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EdgeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("streams", "refresh_token")

  private val nullableListOfEdgeStreamAdapter: JsonAdapter<List<EdgeStream>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EdgeStream::class.java), emptySet(),
      "streams")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "refreshToken")

  @Volatile
  private var constructorRef: Constructor<EdgeResponse>? = null

  override fun fromJson(reader: JsonReader): EdgeResponse {
    var streams: List<EdgeStream>? = null
    var refreshToken: String? = null
    // Every bit starts set, which means "use the default". Bit 1 is cleared when refresh_token is
    // read, and bit 0 is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          streams = nullableListOfEdgeStreamAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        1 -> {
          refreshToken = nullableStringAdapter.fromJson(reader)
          // An explicit null still clears the bit, so {"refresh_token":null} passes null rather
          // than the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
      return EdgeResponse(
        streams = streams,
        refreshToken = refreshToken
      )
    } else {
      val localConstructor: Constructor<EdgeResponse> = this.constructorRef ?:
          EdgeResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The reflective lookup runs once and is stored in constructorRef. The trailing null fills
      // the marker parameter, and a mask of -1 tells Kotlin to use the default for refresh_token.
      return localConstructor.newInstance(
        streams,
        refreshToken,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EdgeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("streams")
    nullableListOfEdgeStreamAdapter.toJson(writer, value_.streams)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EdgeResponse").append(')') }
}
