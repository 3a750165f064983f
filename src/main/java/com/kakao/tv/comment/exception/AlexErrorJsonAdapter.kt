/*
 * Reads and writes AlexError as a JSON object with Moshi. fromJson walks the keys once, matches
 * each one against options by index and hands the value to the adapter for its type. It then
 * checks that both required fields were seen before building the result. toJson writes all four
 * keys in a fixed order.
 */
package com.kakao.tv.comment.exception

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AlexErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlexError>() {
  /**
   * A name's index here is its case number in fromJson, so the order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "errorCode", "userId",
      "redirectUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "errorCode")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "userId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "redirectUrl")

  override fun fromJson(reader: JsonReader): AlexError {
    // Null means "not seen yet", which lets the checks after the loop detect absent required keys.
    var code: Int? = null
    var errorCode: String? = null
    var userId: Long? = null
    var redirectUrl: String? = null
    reader.beginObject()
    while (reader.hasNext())  {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for code or errorCode throws unexpectedNull here, while an absent
        // key throws missingProperty after the loop. A repeated key overwrites the earlier value.
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> errorCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errorCode", "errorCode", reader)
        // userId and redirectUrl accept null and stay null when their keys are absent.
        2 -> userId = longAdapter.fromJson(reader)
        3 -> redirectUrl = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    if (code == null)  throw Util.missingProperty("code", "code", reader)
    if (errorCode == null)  throw Util.missingProperty("errorCode", "errorCode", reader)
    return AlexError(
        code = code,
        errorCode = errorCode,
        userId = userId,
        redirectUrl = redirectUrl
        )
    
  }

  override fun toJson(writer: JsonWriter, value_: AlexError?) {
    // A null value is rejected; writing nullable values needs the adapter wrapped with nullSafe.
    if (value_ == null)  throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("errorCode")
    stringAdapter.toJson(writer, value_.errorCode)
    writer.name("userId")
    // Null optionals are passed to the writer, and Moshi's serializeNulls setting decides whether
    // the pair appears.
    longAdapter.toJson(writer, value_.userId)
    writer.name("redirectUrl")
    nullableStringAdapter.toJson(writer, value_.redirectUrl)
    writer.endObject()
  }

  override fun toString(): String  = buildString(31) {  append("GeneratedJsonAdapter(AlexError)") }
}
