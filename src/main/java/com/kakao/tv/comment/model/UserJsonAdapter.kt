package com.kakao.tv.comment.model

import unnamed.awb
import unnamed.fte
import unnamed.gub
import unnamed.xpb
import unnamed.zwm

class UserJsonAdapter(moshi: fte) : xpb<User>() {
  /**
   * Positions here are the indices the when branches in fromJson match on; reordering names needs
   * matching branch changes.
   */
  private val options: gub.a = gub.a.a("id", "status", "type", "flags",
      "icon", "username", "roles", "providerId", "providerUserId", "displayName", "commentCount")

  /**
   * One primitive-long adapter is shared by id, flags and commentCount.
   */
  private val longAdapter: xpb<Long> = moshi.b(Long::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Shared by every String property.
   */
  private val stringAdapter: xpb<String> = moshi.b(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: gub): User {
    // Null here means the key has not been read yet.
    var id: Long? = null
    var status: String? = null
    var type: String? = null
    var flags: Long? = null
    var icon: String? = null
    var username: String? = null
    var roles: String? = null
    var providerId: String? = null
    var providerUserId: String? = null
    var displayName: String? = null
    var commentCount: Long? = null

    reader.m()
    // A repeated key overwrites the earlier value, so the last one wins.
    while (reader.u()) {
      when (reader.d0(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // A null result fails right away, naming the field.
          if (id == null) {
            throw zwm.m("id", "id", reader)
          }
        }
        1 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw zwm.m("status", "status", reader)
          }
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw zwm.m("type", "type", reader)
          }
        }
        3 -> {
          flags = longAdapter.fromJson(reader)
          if (flags == null) {
            throw zwm.m("flags", "flags", reader)
          }
        }
        4 -> {
          icon = stringAdapter.fromJson(reader)
          if (icon == null) {
            throw zwm.m("icon", "icon", reader)
          }
        }
        5 -> {
          username = stringAdapter.fromJson(reader)
          if (username == null) {
            throw zwm.m("username", "username", reader)
          }
        }
        6 -> {
          roles = stringAdapter.fromJson(reader)
          if (roles == null) {
            throw zwm.m("roles", "roles", reader)
          }
        }
        7 -> {
          providerId = stringAdapter.fromJson(reader)
          if (providerId == null) {
            throw zwm.m("providerId", "providerId", reader)
          }
        }
        8 -> {
          providerUserId = stringAdapter.fromJson(reader)
          if (providerUserId == null) {
            throw zwm.m("providerUserId", "providerUserId", reader)
          }
        }
        9 -> {
          displayName = stringAdapter.fromJson(reader)
          if (displayName == null) {
            throw zwm.m("displayName", "displayName", reader)
          }
        }
        10 -> {
          commentCount = longAdapter.fromJson(reader)
          if (commentCount == null) {
            throw zwm.m("commentCount", "commentCount", reader)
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

    // Any key never seen leaves its variable null and throws here, so all eleven keys are
    // required.
    return User(
        id = id ?: throw zwm.g("id", "id", reader),
        status = status ?: throw zwm.g("status", "status", reader),
        type = type ?: throw zwm.g("type", "type", reader),
        flags = flags ?: throw zwm.g("flags", "flags", reader),
        icon = icon ?: throw zwm.g("icon", "icon", reader),
        username = username ?: throw zwm.g("username", "username", reader),
        roles = roles ?: throw zwm.g("roles", "roles", reader),
        providerId = providerId ?: throw zwm.g("providerId", "providerId", reader),
        providerUserId = providerUserId ?: throw zwm.g("providerUserId", "providerUserId", reader),
        displayName = displayName ?: throw zwm.g("displayName", "displayName", reader),
        commentCount = commentCount ?: throw zwm.g("commentCount", "commentCount", reader)
    )
  }

  override fun toJson(writer: awb, value_: User?) {
    // Nullable input is rejected; callers needing null must wrap the adapter as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.m()
    // All eleven keys are always written, in the same order as the options list.
    writer.O("id")
    longAdapter.toJson(writer, value_.id)
    writer.O("status")
    stringAdapter.toJson(writer, value_.status)
    writer.O("type")
    stringAdapter.toJson(writer, value_.type)
    writer.O("flags")
    longAdapter.toJson(writer, value_.flags)
    writer.O("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.O("username")
    stringAdapter.toJson(writer, value_.username)
    writer.O("roles")
    stringAdapter.toJson(writer, value_.roles)
    writer.O("providerId")
    stringAdapter.toJson(writer, value_.providerId)
    writer.O("providerUserId")
    stringAdapter.toJson(writer, value_.providerUserId)
    writer.O("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.O("commentCount")
    longAdapter.toJson(writer, value_.commentCount)
    writer.s()
  }

  /**
   * Capacity 26 fits the result exactly: 21 for "GeneratedJsonAdapter(", 4 for "User", 1 for ')'.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')')
    }
}
