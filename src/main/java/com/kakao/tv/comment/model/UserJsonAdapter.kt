/*
 * Converts between JSON objects and User values with Moshi, reading keys in any order and writing
 * them in one fixed order. fromJson stores each field in a nullable local as its key appears, and
 * builds the User only after the object closes, so absent keys can still be reported. One Long
 * adapter and one String adapter, both taken from the Moshi instance at construction, serve all
 * eleven fields in both directions.
 */
package com.kakao.tv.comment.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * Key order here fixes the index selectName returns, so it must match the when branches in
   * fromJson; for example "flags" yields 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "type", "flags",
      "icon", "username", "roles", "providerId", "providerUserId", "displayName", "commentCount")

  /**
   * One adapter serves id, flags and commentCount alike; javaPrimitiveType asks Moshi for the
   * primitive long form.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * One adapter serves all eight String fields, not only status.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * Reads one object; a key repeated in the input is read again, and its later value replaces the
   * earlier one.
   */
  override fun fromJson(reader: JsonReader): User {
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

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // An explicit JSON null for a non-null field fails at once, naming both the Kotlin
          // property and the JSON key, which are the same in this class.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        3 -> {
          flags = longAdapter.fromJson(reader)
          if (flags == null) {
            throw Util.unexpectedNull("flags", "flags", reader)
          }
        }
        4 -> {
          icon = stringAdapter.fromJson(reader)
          if (icon == null) {
            throw Util.unexpectedNull("icon", "icon", reader)
          }
        }
        5 -> {
          username = stringAdapter.fromJson(reader)
          if (username == null) {
            throw Util.unexpectedNull("username", "username", reader)
          }
        }
        6 -> {
          roles = stringAdapter.fromJson(reader)
          if (roles == null) {
            throw Util.unexpectedNull("roles", "roles", reader)
          }
        }
        7 -> {
          providerId = stringAdapter.fromJson(reader)
          if (providerId == null) {
            throw Util.unexpectedNull("providerId", "providerId", reader)
          }
        }
        8 -> {
          providerUserId = stringAdapter.fromJson(reader)
          if (providerUserId == null) {
            throw Util.unexpectedNull("providerUserId", "providerUserId", reader)
          }
        }
        9 -> {
          displayName = stringAdapter.fromJson(reader)
          if (displayName == null) {
            throw Util.unexpectedNull("displayName", "displayName", reader)
          }
        }
        10 -> {
          commentCount = longAdapter.fromJson(reader)
          if (commentCount == null) {
            throw Util.unexpectedNull("commentCount", "commentCount", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key that selectName left unread and skipValue drops its value, so
          // the next loop pass starts at a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Missing keys are checked in argument order, so for an empty object {} the error names id
    // first.
    return User(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        flags = flags ?: throw Util.missingProperty("flags", "flags", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        roles = roles ?: throw Util.missingProperty("roles", "roles", reader),
        providerId = providerId ?: throw Util.missingProperty("providerId", "providerId", reader),
        providerUserId = providerUserId ?: throw Util.missingProperty("providerUserId", "providerUserId", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
        commentCount = commentCount ?: throw Util.missingProperty("commentCount", "commentCount", reader)
    )
  }

  /**
   * Writes all eleven keys in declaration order, whatever order they were read in; a null User is
   * refused rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("flags")
    longAdapter.toJson(writer, value_.flags)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("roles")
    stringAdapter.toJson(writer, value_.roles)
    writer.name("providerId")
    stringAdapter.toJson(writer, value_.providerId)
    writer.name("providerUserId")
    stringAdapter.toJson(writer, value_.providerUserId)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("commentCount")
    longAdapter.toJson(writer, value_.commentCount)
    writer.endObject()
  }

  /**
   * Capacity 26 is the exact length: 21 for the prefix, 4 for User and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')')
    }
}
