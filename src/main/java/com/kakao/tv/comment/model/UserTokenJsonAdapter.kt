package com.kakao.tv.comment.model

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import unnamed.awb
import unnamed.fte
import unnamed.gub
import unnamed.iim
import unnamed.xpb
import unnamed.zwm

class UserTokenJsonAdapter(moshi: fte) : xpb<UserToken>() {
  /**
   * Three JSON names are snake_case; "jit" is read even though it is not a constructor parameter.
   */
  private val options: gub.a = gub.a.a("user_view", "grant_type", "scope",
      "active", "exp", "authorities", "client_id", "jit")

  private val nullableUserViewAdapter: xpb<UserView?> = moshi.b(UserView::class.java,
      emptySet(), "userView")

  private val stringAdapter: xpb<String> = moshi.b(String::class.java, emptySet(),
      "grantType")

  /**
   * Any::class.java is a Class, never a WildcardType, so upperBounds is always just Any.
   */
  private val listOfNullableAnyAdapter: xpb<List<*>> = run {
    // Element type is a wildcard bounded above by Any
    val bound: Type = Any::class.java
    val upperBounds: Array<Type> = if (bound is WildcardType) bound.upperBounds else arrayOf(bound)
    moshi.b(iim.d(List::class.java, zwm.c(upperBounds, zwm.b)), emptySet(), "scope")
  }

  private val booleanAdapter: xpb<Boolean> = moshi.b(Boolean::class.javaPrimitiveType,
      emptySet(), "active")

  private val nullableLongAdapter: xpb<Long?> = moshi.b(Long::class.javaObjectType,
      emptySet(), "exp")

  private val listOfStringAdapter: xpb<List<String>> =
      moshi.b(iim.d(List::class.java,
      String::class.java), emptySet(), "authorities")

  override fun fromJson(reader: gub): UserToken {
    var userView: UserView? = null
    var grantType: String? = null
    var scope: List<*>? = null
    var active: Boolean? = null
    var exp: Long? = null
    var authorities: List<String>? = null
    var clientId: String? = null
    var _jit: String? = null

    reader.m()
    while (reader.u()) {
      when (reader.d0(options)) {
        // user_view may be absent or null; there is no check, so userView stays null.
        0 -> userView = nullableUserViewAdapter.fromJson(reader)
        1 -> {
          grantType = stringAdapter.fromJson(reader)
          if (grantType == null) {
            // Errors pass the Kotlin name first, then the JSON name.
            throw zwm.m("grantType", "grant_type", reader)
          }
        }
        2 -> {
          scope = listOfNullableAnyAdapter.fromJson(reader)
          if (scope == null) {
            throw zwm.m("scope", "scope", reader)
          }
        }
        3 -> {
          active = booleanAdapter.fromJson(reader)
          if (active == null) {
            throw zwm.m("active", "active", reader)
          }
        }
        // exp is nullable too, so null or a missing key is accepted.
        4 -> exp = nullableLongAdapter.fromJson(reader)
        5 -> {
          authorities = listOfStringAdapter.fromJson(reader)
          if (authorities == null) {
            throw zwm.m("authorities", "authorities", reader)
          }
        }
        6 -> {
          clientId = stringAdapter.fromJson(reader)
          if (clientId == null) {
            throw zwm.m("clientId", "client_id", reader)
          }
        }
        7 -> {
          _jit = stringAdapter.fromJson(reader)
          // A present jit must be a string; JSON null fails even though an absent key is allowed.
          if (_jit == null) {
            throw zwm.m("jit", "jit", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.g0()
          reader.h0()
        }
      }
    }
    reader.o()

    // Only grantType, scope, active, authorities and clientId are required; a missing one throws
    // here.
    return UserToken(
        userView = userView,
        grantType = grantType ?: throw zwm.g("grantType", "grant_type", reader),
        scope = scope ?: throw zwm.g("scope", "scope", reader),
        active = active ?: throw zwm.g("active", "active", reader),
        exp = exp,
        authorities = authorities ?: throw zwm.g("authorities", "authorities", reader),
        clientId = clientId ?: throw zwm.g("clientId", "client_id", reader)).apply {
          // jit is set after construction; if the key was absent it keeps its declared default.
          this.jit = _jit ?: this.jit
        }
  }

  override fun toJson(writer: awb, value_: UserToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.m()
    writer.O("user_view")
    nullableUserViewAdapter.toJson(writer, value_.userView)
    writer.O("grant_type")
    stringAdapter.toJson(writer, value_.grantType)
    writer.O("scope")
    listOfNullableAnyAdapter.toJson(writer, value_.scope)
    writer.O("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.O("exp")
    nullableLongAdapter.toJson(writer, value_.exp)
    writer.O("authorities")
    listOfStringAdapter.toJson(writer, value_.authorities)
    writer.O("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    // jit is always written, so a write then read keeps its value.
    writer.O("jit")
    stringAdapter.toJson(writer, value_.jit)
    writer.s()
  }

  /**
   * 31 = 21 for "GeneratedJsonAdapter(" + 9 for "UserToken" + 1 for ')'.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UserToken").append(')')
    }
}
