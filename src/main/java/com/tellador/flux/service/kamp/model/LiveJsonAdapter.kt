/*
 * Reads and writes Live as a JSON object, delegating each key to one of five shared value
 * adapters. Because isLive has a default, fromJson records in a bit mask whether that key was
 * seen. If it was seen, fromJson calls the plain constructor; otherwise it calls Kotlin's
 * default-argument constructor, which it finds by reflection and caches. toJson always writes all
 * nine keys in declaration order.
 */
package com.tellador.flux.service.kamp.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [Live]. */
public class LiveJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Live>() {
  /**
   * Index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "title",
      "description",
      "duration",
      "thumbnailUrl",
      "tagList",
      "wasLive",
      "service",
      "isLive",
  )

  /**
   * Shared by id and duration; the last argument only labels lookup errors.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tagList")

  /**
   * Shared by wasLive and isLive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "wasLive")

  private val nullableServiceAdapter: JsonAdapter<Service?> =
      moshi.adapter<Service?>(Service::class.java, emptySet(), "service")

  /**
   * Default-argument constructor, looked up on first need. Volatile makes a stored reference
   * visible across threads. Concurrent first calls may each look it up and overwrite one another
   * with an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Live>? = null

  public override fun fromJson(reader: JsonReader): Live {
    var id: Long? = null
    var title: String? = null
    var description: String? = null
    var duration: Long? = null
    var thumbnailUrl: String? = null
    var tagList: List<String>? = null
    var wasLive: Boolean? = null
    var service: Service? = null
    var isLive: Boolean? = null
    // Each set bit marks a constructor parameter that should take its default, and -1 starts with
    // every bit set. Only bit 8, for isLive as the ninth parameter, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> duration = nullableLongAdapter.fromJson(reader)
        4 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
        5 -> tagList = nullableListOfStringAdapter.fromJson(reader)
        6 -> wasLive = nullableBooleanAdapter.fromJson(reader)
        7 -> service = nullableServiceAdapter.fromJson(reader)
        8 -> {
          isLive = nullableBooleanAdapter.fromJson(reader)

          // Bit 8 (0x100) is cleared even when the value is a JSON null, so an explicit null
          // counts as given.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffeff is -1 with bit 8 cleared, which is -257, meaning isLive was present. For example,
    // JSON without isLive leaves mask0 at -1 and takes the else branch.
    return if (mask0 == 0xfffffeff.toInt()) {
      Live(
          id = id,
          title = title,
          description = description,
          duration = duration,
          thumbnailUrl = thumbnailUrl,
          tagList = tagList,
          wasLive = wasLive,
          service = service,
          isLive = isLive,
      )
    } else {
      // The parameter types are Live's nine properties followed by an Int mask and the marker
      // type, which together select the default-argument constructor.
      val localConstructorRef = this.constructorRef
          ?: Live::class.java.getDeclaredConstructor(java.lang.Long::class.java, String::class.java,
              String::class.java, java.lang.Long::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType, Service::class.java, java.lang.Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With bit 8 set, the constructor ignores the passed isLive and uses its default of null;
      // the trailing null fills the marker slot.
      localConstructorRef.newInstance(
          id,
          title,
          description,
          duration,
          thumbnailUrl,
          tagList,
          wasLive,
          service,
          isLive,
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws, so wrap this adapter with nullSafe() for nullable values. Null fields still
   * go to their adapters, and the writer's serializeNulls setting decides whether those keys are
   * emitted.
   */
  public override fun toJson(writer: JsonWriter, value_: Live?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("thumbnailUrl")
    nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("tagList")
    nullableListOfStringAdapter.toJson(writer, value_.tagList)
    writer.name("wasLive")
    nullableBooleanAdapter.toJson(writer, value_.wasLive)
    writer.name("service")
    nullableServiceAdapter.toJson(writer, value_.service)
    writer.name("isLive")
    nullableBooleanAdapter.toJson(writer, value_.isLive)
    writer.endObject()
  }

  /**
   * The capacity of 26 equals the 21 + 4 + 1 characters appended.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Live").append(')')
    }
}
