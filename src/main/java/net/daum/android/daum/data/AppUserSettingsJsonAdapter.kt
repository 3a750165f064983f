/*
 * Converts AppUserSettings to and from JSON by key. Reading stores each recognised key's value in
 * a local and clears that field's bit in a mask. When all six keys were seen, the primary
 * constructor is used; otherwise a reflected defaults constructor receives the mask, so absent
 * fields take their declared defaults. Writing emits all six keys in a fixed order.
 */
package net.daum.android.daum.data

import java.lang.reflect.Constructor
import wh.JsonAdapter
import wh.JsonReader
import wh.JsonWriter
import wh.Moshi
import wh.Types
import xh.Util

class AppUserSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppUserSettings>() {
  /**
   * Option positions 0 to 5 must stay in this order, because fromJson's when branches and mask
   * bits are keyed by them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("myservicelist",
      "tablist", "accountsize", "tabdefault", "appwidgetlist", "webview")

  /**
   * One adapter serves all three list fields.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "myServiceList")

  /**
   * Boxed Integer type, matching the nullable Int fields; shared by accountSize and tabDefault.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "accountSize")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "webview")

  @Volatile
  private var constructorRef: Constructor<AppUserSettings>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AppUserSettings)"

  override fun fromJson(reader: JsonReader): AppUserSettings {
    var myServiceList: List<String?>? = null
    var tabList: List<String?>? = null
    var accountSize: Int? = null
    var tabDefault: Int? = null
    var appWidgetList: List<String?>? = null
    var webview: String? = null
    // Bit n set means field n was absent; a key present with a null value still clears its bit, so
    // "accountsize": null yields null rather than 0.
    var mask = -1
    reader.b()
    while (reader.l()) {
      when (reader.T(options)) {
        -1 -> {
          reader.a0()
          reader.c0()
        }
        0 -> {
          myServiceList = nullableListOfNullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          tabList = nullableListOfNullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          accountSize = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          tabDefault = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          appWidgetList = nullableListOfNullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          webview = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
      }
    }
    reader.i()
    // 0xffffffc0 is the mask with the low six bits cleared, meaning every key was present.
    return if (mask == 0xffffffc0.toInt()) {
      AppUserSettings(
        myServiceList = myServiceList,
        tabList = tabList,
        accountSize = accountSize,
        tabDefault = tabDefault,
        appWidgetList = appWidgetList,
        webview = webview
      )
    } else {
      // Besides the six fields, the Kotlin defaults constructor takes the int mask and a marker
      // parameter, passed as null; for JSON holding only webview the mask is 0xffffffdf, so
      // accountSize becomes 0 and tabDefault 1.
      val localConstructor: Constructor<AppUserSettings> = this.constructorRef ?:
          AppUserSettings::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          myServiceList,
          tabList,
          accountSize,
          tabDefault,
          appWidgetList,
          webview,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, np_value: AppUserSettings?) {
    val value_ = np_value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.b()
    writer.r("myservicelist")
    nullableListOfNullableStringAdapter.toJson(writer, value_.myServiceList)
    writer.r("tablist")
    nullableListOfNullableStringAdapter.toJson(writer, value_.tabList)
    writer.r("accountsize")
    nullableIntAdapter.toJson(writer, value_.accountSize)
    writer.r("tabdefault")
    nullableIntAdapter.toJson(writer, value_.tabDefault)
    writer.r("appwidgetlist")
    nullableListOfNullableStringAdapter.toJson(writer, value_.appWidgetList)
    writer.r("webview")
    nullableStringAdapter.toJson(writer, value_.webview)
    writer.j()
  }
}
