/*
 * Converts between JSON objects and SpecialDayDecoResult.TextDeco, whose seven fields are all
 * nullable strings read and written through one shared String adapter. fromJson records each known
 * key in a local plus a seen flag and skips unknown keys. It then builds a TextDeco with its
 * no-argument constructor and assigns only the properties whose keys were present. toJson emits
 * all seven keys in the options order.
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpecialDayDecoResult_TextDecoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpecialDayDecoResult.TextDeco>() {
  /**
   * selectName returns the index of the matched name in this list, from 0 for "bottomBadge"
   * through 6 for "url", and the branches in fromJson rely on that numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bottomBadge", "bottomTitle",
      "expires", "topBadge", "topTitle", "updated", "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bottomBadge")

  override fun fromJson(reader: JsonReader): SpecialDayDecoResult.TextDeco {
    var bottomBadge: String? = null
    var bottomTitle: String? = null
    var expires: String? = null
    var topBadge: String? = null
    var topTitle: String? = null
    var updated: String? = null
    var url: String? = null
    // The flags separate a missing key, which leaves the constructor's default, from a key present
    // with null, which sets the property to null.
    var _set__bottomBadge: Boolean = false
    var _set__bottomTitle: Boolean = false
    var _set__expires: Boolean = false
    var _set__topBadge: Boolean = false
    var _set__topTitle: Boolean = false
    var _set__updated: Boolean = false
    var _set__url: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options; every other index picks the field to fill.
      when (reader.selectName(options)) {
        0 -> {
          bottomBadge = nullableStringAdapter.fromJson(reader)
          _set__bottomBadge = true
        }
        1 -> {
          bottomTitle = nullableStringAdapter.fromJson(reader)
          _set__bottomTitle = true
        }
        2 -> {
          expires = nullableStringAdapter.fromJson(reader)
          _set__expires = true
        }
        3 -> {
          topBadge = nullableStringAdapter.fromJson(reader)
          _set__topBadge = true
        }
        4 -> {
          topTitle = nullableStringAdapter.fromJson(reader)
          _set__topTitle = true
        }
        5 -> {
          updated = nullableStringAdapter.fromJson(reader)
          _set__updated = true
        }
        6 -> {
          url = nullableStringAdapter.fromJson(reader)
          _set__url = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value keeps the reader aligned on the next key, so an
          // unrecognised field does not stop the remaining keys from being read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"topTitle": "x", "extra": 1} assigns only topTitle = "x". "extra" was skipped, and
    // the other six properties keep their defaults.
    return SpecialDayDecoResult.TextDeco().apply {
      if (_set__bottomBadge) {
        this.bottomBadge = bottomBadge
      }
      if (_set__bottomTitle) {
        this.bottomTitle = bottomTitle
      }
      if (_set__expires) {
        this.expires = expires
      }
      if (_set__topBadge) {
        this.topBadge = topBadge
      }
      if (_set__topTitle) {
        this.topTitle = topTitle
      }
      if (_set__updated) {
        this.updated = updated
      }
      if (_set__url) {
        this.url = url
      }
    }
  }

  /**
   * Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: SpecialDayDecoResult.TextDeco?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bottomBadge")
    nullableStringAdapter.toJson(writer, value_.bottomBadge)
    writer.name("bottomTitle")
    nullableStringAdapter.toJson(writer, value_.bottomTitle)
    writer.name("expires")
    nullableStringAdapter.toJson(writer, value_.expires)
    writer.name("topBadge")
    nullableStringAdapter.toJson(writer, value_.topBadge)
    writer.name("topTitle")
    nullableStringAdapter.toJson(writer, value_.topTitle)
    writer.name("updated")
    nullableStringAdapter.toJson(writer, value_.updated)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming TextDeco as the adapted type; the buildString capacity is only an
   * initial size.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SpecialDayDecoResult.TextDeco").append(')')
    }
}
