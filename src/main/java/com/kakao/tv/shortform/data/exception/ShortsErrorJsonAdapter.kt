package com.kakao.tv.shortform.data.exception

public class ShortsErrorJsonAdapter(moshi: unnamed.Moshi) : unnamed.JsonAdapter<com.kakao.tv.shortform.data.exception.ShortsError>() {
  /**
   * The order of these names must match the 0..4 branches in fromJson.
   */
  private val options: unnamed.JsonReader.Options = unnamed.JsonReader.Options.of(
      "code", "message", "detail", "reference", "additionalInfo")

  /**
   * Shared by code, detail and reference, which all map to nullable strings.
   */
  private val stringAdapter: unnamed.JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java,
      unnamed.EmptySet.Z, "code")

  private val messageAdapter: unnamed.JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      unnamed.EmptySet.Z, "message")

  private val additionalInfoAdapter: unnamed.JsonAdapter<com.kakao.tv.player.model.AdditionalInfo?> = moshi.adapter(com.kakao.tv.player.model.AdditionalInfo::class.java, unnamed.EmptySet.Z, "additionalInfo")

  override fun toString(): kotlin.String = unnamed.StringPool.build(33, "GeneratedJsonAdapter(ShortsError)")

  override fun fromJson(reader: unnamed.JsonReader): com.kakao.tv.shortform.data.exception.ShortsError {
    var code: kotlin.String? = null
    var message: kotlin.String? = null
    var detail: kotlin.String? = null
    var reference: kotlin.String? = null
    var additionalInfo: com.kakao.tv.player.model.AdditionalInfo? = null
    reader.m()
    while (reader.u()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.g0()
          reader.h0()
        }
        0 -> code = stringAdapter.fromJson(reader)
        // An explicit null for message fails here rather than at construction.
        1 -> message = messageAdapter.fromJson(reader) ?: throw unnamed.Util.m("message", "message", reader)
        2 -> detail = stringAdapter.fromJson(reader)
        3 -> reference = stringAdapter.fromJson(reader)
        4 -> additionalInfo = additionalInfoAdapter.fromJson(reader)
      }
    }
    reader.o()
    return ShortsError(
      code = code,
      message = message ?: throw unnamed.Util.g("message", "message", reader),
      detail = detail,
      reference = reference,
      additionalInfo = additionalInfo
    )
  }

  override fun toJson(writer: unnamed.JsonWriter, value: com.kakao.tv.shortform.data.exception.ShortsError?) {
    // Every field name is always written below, even when its value is null.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.m()
    writer.O("code")
    stringAdapter.toJson(writer, value.code)
    writer.O("message")
    messageAdapter.toJson(writer, value.message)
    writer.O("detail")
    stringAdapter.toJson(writer, value.detail)
    writer.O("reference")
    stringAdapter.toJson(writer, value.reference)
    writer.O("additionalInfo")
    additionalInfoAdapter.toJson(writer, value.additionalInfo)
    writer.s()
  }
}
