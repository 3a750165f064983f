/*
 * Converts CreateUrlShortcut.Param to and from a JSON object with five string keys: its own
 * iconUrl, title and url, plus the inherited onError and onSuccess.
 */
package net.daum.android.daum.browser.jsobject.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateUrlShortcut_ParamJsonAdapter(moshi: Moshi) :
  JsonAdapter<CreateUrlShortcut.Param>() {
  /**
   * selectName gives the key's position in this list, so 0 to 4 map to iconUrl, title, url,
   * onError and onSuccess; this order must stay in step with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "title", "url", "onError", "onSuccess")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  @Suppress("null_assert_used", "EXPERIMENTAL_API")
  override fun fromJson(reader: JsonReader): CreateUrlShortcut.Param {
    var url: String? = null
    var title: String? = null
    var iconUrl: String? = null
    // Each flag marks a key that was present, so only those keys overwrite the values a fresh
    // Param() starts with; a key sent as null still overwrites with null.
    var isSetUrl = false
    var isSetTitle = false
    var isSetIconUrl = false
    var onError: String? = null
    var onSuccess: String? = null
    var isSetError = false
    var isSetSuccess = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          isSetIconUrl = true
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          isSetTitle = true
        }
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
          isSetUrl = true
        }
        3 -> {
          onError = nullableStringAdapter.fromJson(reader)
          isSetError = true
        }
        4 -> {
          onSuccess = nullableStringAdapter.fromJson(reader)
          isSetSuccess = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Param has a no-argument constructor and var fields, so values are assigned after
    // construction.
    return CreateUrlShortcut.Param().apply {
      if (isSetIconUrl) this.iconUrl = iconUrl
      if (isSetTitle) this.title = title
      if (isSetUrl) this.url = url
      if (isSetError) this.onError = onError
      if (isSetSuccess) this.onSuccess = onSuccess
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateUrlShortcut.Param?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written in a fixed order on every call, whatever their values.
    writer.beginObject()
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("onError")
    nullableStringAdapter.toJson(writer, value_.onError)
    writer.name("onSuccess")
    nullableStringAdapter.toJson(writer, value_.onSuccess)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString {
      append("GeneratedJsonAdapter(").append("CreateUrlShortcut.Param").append(')')
    }
  }
}
