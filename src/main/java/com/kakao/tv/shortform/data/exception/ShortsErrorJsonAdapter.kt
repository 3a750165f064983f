/*
 * Converts ShortsError to and from JSON with Moshi by matching its five field names. fromJson
 * reads the object field by field into locals and skips unknown names. It then builds the error,
 * throwing when message is null or absent. toJson writes the five names in a fixed order, each
 * through its adapter.
 */
package com.kakao.tv.shortform.data.exception

public class ShortsErrorJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<com.kakao.tv.shortform.data.exception.ShortsError>() {
  /**
   * Name order sets the index selectName returns, so it must match the 0 to 4 branches in
   * fromJson.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
      "code", "message", "detail", "reference", "additionalInfo")

  /**
   * One nullable string adapter is shared by the nullable fields code, detail and reference.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "code")

  /**
   * Same String type as stringAdapter, but kept separate for message, whose null result is
   * rejected below.
   */
  private val messageAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "message")

  private val additionalInfoAdapter: com.squareup.moshi.JsonAdapter<com.kakao.tv.player.model.AdditionalInfo?> = moshi.adapter(com.kakao.tv.player.model.AdditionalInfo::class.java, emptySet(), "additionalInfo")

  override fun toString(): kotlin.String = unnamed.StringPool.build(33, "GeneratedJsonAdapter(ShortsError)")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): com.kakao.tv.shortform.data.exception.ShortsError {
    var code: kotlin.String? = null
    var message: kotlin.String? = null
    var detail: kotlin.String? = null
    var reference: kotlin.String? = null
    var additionalInfo: com.kakao.tv.player.model.AdditionalInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the matched name in options, or -1 for any other name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = stringAdapter.fromJson(reader)
        // An explicit JSON null for message fails here at once instead of waiting for the
        // missing-property check.
        1 -> message = messageAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("message", "message", reader)
        2 -> detail = stringAdapter.fromJson(reader)
        3 -> reference = stringAdapter.fromJson(reader)
        4 -> additionalInfo = additionalInfoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A message key that never appeared leaves the local null, so construction throws
    // missingProperty, while the other four just stay null; a repeated key keeps its last value.
    return ShortsError(
      code = code,
      message = message ?: throw com.squareup.moshi.internal.Util.missingProperty("message", "message", reader),
      detail = detail,
      reference = reference,
      additionalInfo = additionalInfo
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: com.kakao.tv.shortform.data.exception.ShortsError?) {
    // Null values are rejected here; callers that need them wrap this adapter with nullSafe().
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("detail")
    stringAdapter.toJson(writer, value.detail)
    writer.name("reference")
    stringAdapter.toJson(writer, value.reference)
    writer.name("additionalInfo")
    additionalInfoAdapter.toJson(writer, value.additionalInfo)
    writer.endObject()
  }
}
