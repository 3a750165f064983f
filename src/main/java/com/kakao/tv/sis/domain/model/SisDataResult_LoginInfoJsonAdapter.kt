/*
 * Converts SisDataResult.LoginInfo to and from a JSON object with two optional booleans, isLogin
 * and isTalkUser. fromJson resolves keys through the options table and reads values with a
 * nullable Boolean adapter. toJson reuses that adapter to write both keys in a fixed order.
 */
package com.kakao.tv.sis.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SisDataResult_LoginInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SisDataResult.LoginInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isLogin", "isTalkUser")

  /**
   * Uses the boxed Boolean type so the adapter's result can be null instead of a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isLogin")


  public override fun fromJson(reader: JsonReader): SisDataResult.LoginInfo {
    // Stays null when the key is absent, so the result cannot tell a missing key from a JSON null.
    var isLogin: Boolean? = null
    var isTalkUser: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isLogin = nullableBooleanAdapter.fromJson(reader)
        1 -> isTalkUser = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SisDataResult.LoginInfo(
        isLogin = isLogin,
        isTalkUser = isTalkUser
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SisDataResult.LoginInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isLogin")
    nullableBooleanAdapter.toJson(writer, value_.isLogin)
    writer.name("isTalkUser")
    nullableBooleanAdapter.toJson(writer, value_.isTalkUser)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SisDataResult.LoginInfo").append(')') }
}
