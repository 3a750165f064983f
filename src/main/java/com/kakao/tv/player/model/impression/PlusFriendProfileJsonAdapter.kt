/*
 * Converts JSON objects with keys id, uuid, name and profile_image to PlusFriendProfile values and
 * back through a Moshi JsonAdapter. fromJson walks the object once, storing each known key's value
 * in a local and clearing that key's bit in a mask. It then builds the object with the normal
 * constructor when every key was seen. Otherwise it uses the Kotlin default-argument constructor,
 * found by reflection and cached in constructorRef. toJson writes all four keys in a fixed order
 * through the same sub-adapters the reader uses.
 */
package com.kakao.tv.player.model.impression

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool

class PlusFriendProfileJsonAdapter(moshi: Moshi) : JsonAdapter<PlusFriendProfile>() {
  /**
   * selectName returns the position of a key in this list, so the branches in fromJson must keep
   * this order; the JSON key profile_image fills the profileImage property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "uuid", 
      "name",
      "profile_image")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  private val nullablePlusFriendProfileImageAdapter:
      JsonAdapter<PlusFriendProfileImage?> = moshi.adapter(PlusFriendProfileImage::class.java,
      emptySet(), "profileImage")

  @Volatile
  private var constructorRef: Constructor<PlusFriendProfile>? = null

  override fun fromJson(reader: JsonReader): PlusFriendProfile {
    var localConstructorRef = constructorRef
    var id: Long = 0L
    // Bit i stays set while the i-th option is unread; for example, input with only id and name
    // clears bits 0 and 2, leaving 0xfffffffa, so uuid and profileImage take their declared
    // defaults.
    var mask0 = -1
    var uuid: String? = null
    var name: String? = null
    var profileImage: PlusFriendProfileImage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for id throws instead of falling back to the default, while a missing id
          // simply leaves bit 0 set.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Non-primitive.
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Non-primitive.
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Non-primitive.
          profileImage = nullablePlusFriendProfileImageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff0 only when all four low bits were cleared, meaning every key was present;
    // an explicit null still counts as present and overrides the default.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlusFriendProfile(
          id = id,
          uuid = uuid,
          name = name,
          profileImage = profileImage
      )
    }
    // Reflectively invoke the synthetic defaults constructor (lazily cached)
    return (localConstructorRef ?:
        PlusFriendProfile::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java,
        String::class.java,
        PlusFriendProfileImage::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }).newInstance(
        id,
        uuid,
        name,
        profileImage,
        mask0,
        null
        )
  }

  override fun toJson(writer: JsonWriter, value_: PlusFriendProfile?) {
    if (value_ == null) {
      NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("profile_image")
    nullablePlusFriendProfileImageAdapter.toJson(writer, value_.profileImage)
    writer.endObject()
  }

  override fun toString(): String = StringPool.get(39, "GeneratedJsonAdapter(PlusFriendProfile)")
}
