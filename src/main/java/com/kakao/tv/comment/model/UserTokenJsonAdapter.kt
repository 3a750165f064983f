/*
 * Converts between JSON objects and UserToken values with Moshi. fromJson reads keys in any order
 * into nullable locals and builds the token from the constructor fields once the object closes. It
 * then sets jit afterwards, because jit is not a constructor parameter. user_view and exp may be
 * absent, but every other constructor field must be present and non-null.
 */
package com.kakao.tv.comment.model

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class UserTokenJsonAdapter(moshi: Moshi) : JsonAdapter<UserToken>() {
  /**
   * Index order must match the when branches; jit is not in the constructor but still gets index
   * 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_view", "grant_type", "scope",
      "active", "exp", "authorities", "client_id", "jit")

  /**
   * Typed nullable to match userView; branch 0 stores its result without a null check.
   */
  private val nullableUserViewAdapter: JsonAdapter<UserView?> = moshi.adapter(UserView::class.java,
      emptySet(), "userView")

  /**
   * Shared by grant_type, client_id and jit.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "grantType")

  /**
   * The element type places no limit, so any JSON value type is accepted as a scope element.
   */
  private val listOfNullableAnyAdapter: JsonAdapter<List<*>> = run {
    // Element type is a wildcard bounded above by Any
    val bound: Type = Any::class.java
    // Any::class.java is a plain Class, not a WildcardType, so this takes arrayOf(bound) and
    // upperBounds[0] is Object, making the type List<? extends Object>.
    val upperBounds: Array<Type> = if (bound is WildcardType) bound.upperBounds else arrayOf(bound)
    moshi.adapter(Types.newParameterizedType(List::class.java, Types.subtypeOf(upperBounds[0])), emptySet(), "scope")
  }

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "active")

  /**
   * Boxed java.lang.Long is requested to match the nullable exp; branch 4 stores the result
   * without a null check.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "exp")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "authorities")

  /**
   * A repeated key is read again, and its later value replaces the earlier one.
   */
  override fun fromJson(reader: JsonReader): UserToken {
    var userView: UserView? = null
    var grantType: String? = null
    var scope: List<*>? = null
    var active: Boolean? = null
    var exp: Long? = null
    var authorities: List<String>? = null
    var clientId: String? = null
    var _jit: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userView = nullableUserViewAdapter.fromJson(reader)
        1 -> {
          grantType = stringAdapter.fromJson(reader)
          if (grantType == null) {
            throw Util.unexpectedNull("grantType", "grant_type", reader)
          }
        }
        2 -> {
          scope = listOfNullableAnyAdapter.fromJson(reader)
          if (scope == null) {
            throw Util.unexpectedNull("scope", "scope", reader)
          }
        }
        3 -> {
          active = booleanAdapter.fromJson(reader)
          if (active == null) {
            throw Util.unexpectedNull("active", "active", reader)
          }
        }
        4 -> exp = nullableLongAdapter.fromJson(reader)
        5 -> {
          authorities = listOfStringAdapter.fromJson(reader)
          if (authorities == null) {
            throw Util.unexpectedNull("authorities", "authorities", reader)
          }
        }
        6 -> {
          clientId = stringAdapter.fromJson(reader)
          if (clientId == null) {
            throw Util.unexpectedNull("clientId", "client_id", reader)
          }
        }
        7 -> {
          _jit = stringAdapter.fromJson(reader)
          if (_jit == null) {
            throw Util.unexpectedNull("jit", "jit", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unread key and then its value, so the next pass starts at a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Missing required keys are reported in argument order, grant_type first; a missing user_view
    // or exp just leaves null.
    return UserToken(
        userView = userView,
        grantType = grantType ?: throw Util.missingProperty("grantType", "grant_type", reader),
        scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader),
        exp = exp,
        authorities = authorities ?: throw Util.missingProperty("authorities", "authorities", reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader)).apply {
          // jit keeps its initial empty string when the key is absent; a JSON null for jit has
          // already failed in branch 7.
          this.jit = _jit ?: this.jit
        }
  }

  /**
   * Emits a name for every property, including user_view and exp when they are null; a null
   * UserToken itself is refused.
   */
  override fun toJson(writer: JsonWriter, value_: UserToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_view")
    nullableUserViewAdapter.toJson(writer, value_.userView)
    writer.name("grant_type")
    stringAdapter.toJson(writer, value_.grantType)
    writer.name("scope")
    listOfNullableAnyAdapter.toJson(writer, value_.scope)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("exp")
    nullableLongAdapter.toJson(writer, value_.exp)
    writer.name("authorities")
    listOfStringAdapter.toJson(writer, value_.authorities)
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("jit")
    stringAdapter.toJson(writer, value_.jit)
    writer.endObject()
  }

  /**
   * 31 is the exact length: 21 for the prefix, 9 for UserToken and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UserToken").append(')')
    }
}
