/*
 * Reads and writes NotiDTO as a JSON object through Moshi. fromJson matches each key against a
 * fixed name table and decodes its value with one of three shared nullable delegates. It also
 * records in a bit mask which keys appeared. When all twelve keys appear it calls the plain
 * constructor; otherwise it calls the default-argument constructor by reflection and caches that
 * constructor. toJson writes all twelve names in a fixed order.
 */
package net.daum.android.daum.data.dto.remote.notilist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotiDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotiDTO>() {
  /**
   * selectName returns the position in this table, so the order must match the when branches and
   * the bits they clear: index n clears bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feedTs", "img", "impId", "isNew",
      "msgSeq", "notiIcon", "notiKey", "notiName", "subtitle", "title", "type", "url")

  /**
   * Shared by feedTs and msgSeq; the last argument only names the property in error messages.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "feedTs")

  /**
   * Shared by all nine String properties, though it is requested under the name img.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "img")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNew")

  @Volatile
  private var constructorRef: Constructor<NotiDTO>? = null

  override fun fromJson(reader: JsonReader): NotiDTO {
    // Starts with every bit set. Reading key n clears bit n, even when the value is JSON null, so
    // any bit still set marks a property left at its default.
    var mask0 = -1
    var feedTs: Long? = null
    var img: String? = null
    var impId: String? = null
    var isNew: Boolean? = null
    var msgSeq: Long? = null
    var notiIcon: String? = null
    var notiKey: String? = null
    var notiName: String? = null
    var subtitle: String? = null
    var title: String? = null
    var type: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options. A repeated key runs its branch again, and the later
      // value wins.
      when (reader.selectName(options)) {
        0 -> {
          feedTs = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          img = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          impId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          isNew = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          msgSeq = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          notiIcon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          notiKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          notiName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when all twelve low bits are cleared. Example: JSON holding only title
    // gives -1 and 0x200.inv(), which is not equal, so the else branch runs.
    if (mask0 == 0xfff.inv()) {
      return NotiDTO(
          feedTs = feedTs,
          img = img,
          impId = impId,
          isNew = isNew,
          msgSeq = msgSeq,
          notiIcon = notiIcon,
          notiKey = notiKey,
          notiName = notiName,
          subtitle = subtitle,
          title = title,
          type = type,
          url = url
      )
    } else {
      // This is the default-argument constructor signature: the twelve property types, then an Int
      // mask, then the marker type.
      val localConstructor: Constructor<NotiDTO> = this.constructorRef ?:
          NotiDTO::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask0 makes the constructor use that parameter's declared default. With
      // only title present, the other eleven properties become null. The trailing null fills the
      // marker slot.
      return localConstructor.newInstance(feedTs, img, impId, isNew, msgSeq, notiIcon, notiKey,
          notiName, subtitle, title, type, url, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotiDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null; whether that pair reaches the output
    // depends on the writer's serializeNulls setting.
    writer.name("feedTs")
    nullableLongAdapter.toJson(writer, value_.feedTs)
    writer.name("img")
    nullableStringAdapter.toJson(writer, value_.img)
    writer.name("impId")
    nullableStringAdapter.toJson(writer, value_.impId)
    writer.name("isNew")
    nullableBooleanAdapter.toJson(writer, value_.isNew)
    writer.name("msgSeq")
    nullableLongAdapter.toJson(writer, value_.msgSeq)
    writer.name("notiIcon")
    nullableStringAdapter.toJson(writer, value_.notiIcon)
    writer.name("notiKey")
    nullableStringAdapter.toJson(writer, value_.notiKey)
    writer.name("notiName")
    nullableStringAdapter.toJson(writer, value_.notiName)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NotiDTO").append(')') }
}
