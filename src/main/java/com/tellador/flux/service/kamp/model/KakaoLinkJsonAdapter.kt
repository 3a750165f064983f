/*
 * Converts KakaoLink to and from a one-key JSON object, handing the nested templateArgs value to
 * the TemplateArgs adapter that Moshi resolves when this adapter is built.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class KakaoLinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KakaoLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("templateArgs")

  private val nullableTemplateArgsAdapter: JsonAdapter<TemplateArgs?> =
      moshi.adapter(TemplateArgs::class.java, emptySet(), "templateArgs")

  override fun fromJson(reader: JsonReader): KakaoLink {
    // KakaoLink has no default parameters, so no mask is kept, and a missing or null templateArgs
    // key yields null.
    var templateArgs: TemplateArgs? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          templateArgs = nullableTemplateArgsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KakaoLink(
      templateArgs = templateArgs
    )
  }

  override fun toJson(writer: JsonWriter, value_: KakaoLink?) {
    // Only a null passed straight to this adapter throws; a nullSafe wrapper writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("templateArgs")
    nullableTemplateArgsAdapter.toJson(writer, value_.templateArgs)
    writer.endObject()
  }

  /**
   * The capacity of 31 is the exact length of "GeneratedJsonAdapter(KakaoLink)", which is 21 + 9 +
   * 1.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("KakaoLink").append(')') }
}
