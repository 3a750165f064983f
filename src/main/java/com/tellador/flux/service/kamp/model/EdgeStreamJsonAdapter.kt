/*
 * Reads and writes EdgeStream as a JSON object keyed url, protocol, profile and name, all through
 * one shared nullable string adapter. While reading, a mask records whether profile and name
 * appeared. The direct constructor is called only when both appeared; otherwise the synthetic
 * defaults constructor, looked up once and cached, supplies their defaults. Unknown keys are
 * skipped, and a repeated key keeps its last value.
 */
package com.tellador.flux.service.kamp.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EdgeStreamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EdgeStream>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "protocol", "profile",
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<EdgeStream>? = null

  override fun fromJson(reader: JsonReader): EdgeStream {
    var url: String? = null
    var protocol: String? = null
    var profile: String? = null
    var name: String? = null
    // Bit 2 tracks profile and bit 3 tracks name, and a set bit means that parameter was not read.
    // url and protocol have no defaults, so they are not tracked and stay null when absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        1 -> {
          protocol = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          profile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared. For example, if only profile is present the mask
    // is 0xfffffffb, which fails this test and takes the reflective path, where name gets its null
    // default.
    if (mask0 == 0xfffffff3.toInt()) {
      return EdgeStream(
        url = url,
        protocol = protocol,
        profile = profile,
        name = name
      )
    } else {
      val localConstructor: Constructor<EdgeStream> =
          this.constructorRef ?:
          EdgeStream::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        url,
        protocol,
        profile,
        name,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EdgeStream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("protocol")
    nullableStringAdapter.toJson(writer, value_.protocol)
    writer.name("profile")
    nullableStringAdapter.toJson(writer, value_.profile)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("EdgeStream").append(')') }
}
