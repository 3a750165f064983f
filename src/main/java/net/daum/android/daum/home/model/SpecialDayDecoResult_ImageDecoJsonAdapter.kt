/*
 * Converts between JSON objects and SpecialDayDecoResult.ImageDeco, which carries image slot
 * strings, an expiry, a link and a tint value. fromJson collects each of the thirteen known keys
 * into a local together with a flag recording that it was seen, and skips any other key. It then
 * creates an ImageDeco with its no-argument constructor and assigns only the flagged properties.
 * toJson writes all thirteen keys in the same order as the options table. All string values share
 * one nullable String adapter, and the single boolean uses its own.
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpecialDayDecoResult_ImageDecoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpecialDayDecoResult.ImageDeco>() {
  /**
   * Positions 0 to 12 here are what selectName returns and what the when branches in fromJson
   * test, so inserting or reordering a name means renumbering those branches too. Position 7 is
   * the JSON key "isExtended", which maps to the property extended.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aboveCenterImage",
      "aboveLeftImage", "aboveRightImage", "belowCenterImage", "belowLeftImage", "belowRightImage",
      "expires", "isExtended", "logoImage", "searchBoxImage", "specialSearchIconTint", "url",
      "urlText")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "aboveCenterImage")
  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can be read into the nullable
   * property instead of being treated as a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "extended")

  override fun fromJson(reader: JsonReader): SpecialDayDecoResult.ImageDeco {
    var aboveCenterImage: String? = null
    var aboveLeftImage: String? = null
    var aboveRightImage: String? = null
    var belowCenterImage: String? = null
    var belowLeftImage: String? = null
    var belowRightImage: String? = null
    var expires: String? = null
    var extended: Boolean? = null
    var logoImage: String? = null
    var searchBoxImage: String? = null
    var specialSearchIconTint: String? = null
    var url: String? = null
    var urlText: String? = null
    // Each flag marks that its key appeared, even with a null value, so the apply block below can
    // distinguish "absent, keep the default" from "explicitly null, overwrite with null".
    var _set__aboveCenterImage: Boolean = false
    var _set__aboveLeftImage: Boolean = false
    var _set__aboveRightImage: Boolean = false
    var _set__belowCenterImage: Boolean = false
    var _set__belowLeftImage: Boolean = false
    var _set__belowRightImage: Boolean = false
    var _set__expires: Boolean = false
    var _set__extended: Boolean = false
    var _set__logoImage: Boolean = false
    var _set__searchBoxImage: Boolean = false
    var _set__specialSearchIconTint: Boolean = false
    var _set__url: Boolean = false
    var _set__urlText: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one and the flag simply
      // stays true.
      when (reader.selectName(options)) {
        0 -> {
          aboveCenterImage = nullableStringAdapter.fromJson(reader)
          _set__aboveCenterImage = true
        }
        1 -> {
          aboveLeftImage = nullableStringAdapter.fromJson(reader)
          _set__aboveLeftImage = true
        }
        2 -> {
          aboveRightImage = nullableStringAdapter.fromJson(reader)
          _set__aboveRightImage = true
        }
        3 -> {
          belowCenterImage = nullableStringAdapter.fromJson(reader)
          _set__belowCenterImage = true
        }
        4 -> {
          belowLeftImage = nullableStringAdapter.fromJson(reader)
          _set__belowLeftImage = true
        }
        5 -> {
          belowRightImage = nullableStringAdapter.fromJson(reader)
          _set__belowRightImage = true
        }
        6 -> {
          expires = nullableStringAdapter.fromJson(reader)
          _set__expires = true
        }
        // The JSON name is "isExtended", yet the value lands in the local extended and later in
        // the property extended.
        7 -> {
          extended = nullableBooleanAdapter.fromJson(reader)
          _set__extended = true
        }
        8 -> {
          logoImage = nullableStringAdapter.fromJson(reader)
          _set__logoImage = true
        }
        9 -> {
          searchBoxImage = nullableStringAdapter.fromJson(reader)
          _set__searchBoxImage = true
        }
        10 -> {
          specialSearchIconTint = nullableStringAdapter.fromJson(reader)
          _set__specialSearchIconTint = true
        }
        11 -> {
          url = nullableStringAdapter.fromJson(reader)
          _set__url = true
        }
        12 -> {
          urlText = nullableStringAdapter.fromJson(reader)
          _set__urlText = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire value, including any nested object or array, leaving the
          // reader at the next name or at the end of the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"url": null, "logoImage": "a"} only url and logoImage are assigned: url becomes
    // null and logoImage becomes "a". The other eleven properties keep whatever the ImageDeco
    // constructor set.
    return SpecialDayDecoResult.ImageDeco().apply {
      if (_set__aboveCenterImage) {
        this.aboveCenterImage = aboveCenterImage
      }
      if (_set__aboveLeftImage) {
        this.aboveLeftImage = aboveLeftImage
      }
      if (_set__aboveRightImage) {
        this.aboveRightImage = aboveRightImage
      }
      if (_set__belowCenterImage) {
        this.belowCenterImage = belowCenterImage
      }
      if (_set__belowLeftImage) {
        this.belowLeftImage = belowLeftImage
      }
      if (_set__belowRightImage) {
        this.belowRightImage = belowRightImage
      }
      if (_set__expires) {
        this.expires = expires
      }
      if (_set__extended) {
        this.extended = extended
      }
      if (_set__logoImage) {
        this.logoImage = logoImage
      }
      if (_set__searchBoxImage) {
        this.searchBoxImage = searchBoxImage
      }
      if (_set__specialSearchIconTint) {
        this.specialSearchIconTint = specialSearchIconTint
      }
      if (_set__url) {
        this.url = url
      }
      if (_set__urlText) {
        this.urlText = urlText
      }
    }
  }

  /**
   * Throwing here keeps the adapter non-null; a null ImageDeco can only be written through a
   * nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: SpecialDayDecoResult.ImageDeco?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aboveCenterImage")
    nullableStringAdapter.toJson(writer, value_.aboveCenterImage)
    writer.name("aboveLeftImage")
    nullableStringAdapter.toJson(writer, value_.aboveLeftImage)
    writer.name("aboveRightImage")
    nullableStringAdapter.toJson(writer, value_.aboveRightImage)
    writer.name("belowCenterImage")
    nullableStringAdapter.toJson(writer, value_.belowCenterImage)
    writer.name("belowLeftImage")
    nullableStringAdapter.toJson(writer, value_.belowLeftImage)
    writer.name("belowRightImage")
    nullableStringAdapter.toJson(writer, value_.belowRightImage)
    writer.name("expires")
    nullableStringAdapter.toJson(writer, value_.expires)
    // Written back under "isExtended" so that the value round-trips through fromJson to the same
    // property.
    writer.name("isExtended")
    nullableBooleanAdapter.toJson(writer, value_.extended)
    writer.name("logoImage")
    nullableStringAdapter.toJson(writer, value_.logoImage)
    writer.name("searchBoxImage")
    nullableStringAdapter.toJson(writer, value_.searchBoxImage)
    writer.name("specialSearchIconTint")
    nullableStringAdapter.toJson(writer, value_.specialSearchIconTint)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("urlText")
    nullableStringAdapter.toJson(writer, value_.urlText)
    writer.endObject()
  }

  /**
   * The capacity passed to buildString is only an initial size; the builder grows if the text is
   * longer.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SpecialDayDecoResult.ImageDeco").append(')')
    }
}
