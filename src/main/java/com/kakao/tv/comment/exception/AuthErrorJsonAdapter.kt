/*
 * Maps the JSON keys "error" and "error_description" to AuthError's code and description with
 * Moshi, in both directions. Both fields are required and must be non-null, and one String adapter
 * serves both.
 */
package com.kakao.tv.comment.exception

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthError>() {
  /**
   * Index 0 fills code and index 1 fills description in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  override fun fromJson(reader: JsonReader): AuthError {
    var code: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext())  {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Errors name both the Kotlin property and its JSON key, e.g. "code" and "error".
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "error",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "error_description", reader)
      }
    }
    reader.endObject()
    // Run after endObject, so an absent key is reported only once the whole object has been read.
    if (code == null)  throw Util.missingProperty("code", "error", reader)
    if (description == null)  throw Util.missingProperty("description", "error_description", reader)
    return AuthError(
        code = code,
        description = description
        )
    
  }

  override fun toJson(writer: JsonWriter, value_: AuthError?) {
    // A null value is rejected; nullable writes need nullSafe.
    if (value_ == null)  throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("error")
    stringAdapter.toJson(writer, value_.code)
    writer.name("error_description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String  = buildString(31) {  append("GeneratedJsonAdapter(AuthError)") }
}
