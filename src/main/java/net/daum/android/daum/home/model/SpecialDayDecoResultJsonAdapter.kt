/*
 * Converts between JSON objects and SpecialDayDecoResult using Moshi's streaming reader and
 * writer. fromJson reads the four known keys and hands the two nested objects to whatever adapters
 * the supplied Moshi instance resolves for ImageDeco and TextDeco. It then builds the result from
 * the constructor plus property assignments. toJson writes the same four keys in a fixed order.
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpecialDayDecoResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpecialDayDecoResult>() {
  /**
   * Index order here must match the when branches in fromJson, because selectName returns the
   * position of the matched name, for example 2 for "imageDeco".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "updated",
      "imageDeco", "textDeco")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "version")
  private val nullableImageDecoAdapter: JsonAdapter<SpecialDayDecoResult.ImageDeco?> =
      moshi.adapter(SpecialDayDecoResult.ImageDeco::class.java, emptySet(), "imageDeco")
  private val nullableTextDecoAdapter: JsonAdapter<SpecialDayDecoResult.TextDeco?> =
      moshi.adapter(SpecialDayDecoResult.TextDeco::class.java, emptySet(), "textDeco")

  override fun fromJson(reader: JsonReader): SpecialDayDecoResult {
    var version: String? = null
    var updated: String? = null
    var imageDeco: SpecialDayDecoResult.ImageDeco? = null
    var textDeco: SpecialDayDecoResult.TextDeco? = null
    // These flags tell an absent key apart from one present with null: only keys actually read
    // overwrite the property. So a missing "textDeco" keeps the class's own default, while
    // "textDeco": null assigns null.
    var _set__textDeco: Boolean = false
    var _set__imageDeco: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> version = nullableStringAdapter.fromJson(reader)
        1 -> updated = nullableStringAdapter.fromJson(reader)
        2 -> {
          imageDeco = nullableImageDecoAdapter.fromJson(reader)
          _set__imageDeco = true
        }
        3 -> {
          textDeco = nullableTextDecoAdapter.fromJson(reader)
          _set__textDeco = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the key and skipValue consumes the whole
          // value, nested objects included, so the loop lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // version and updated go through the constructor and are null when absent; the nested objects
    // are applied afterwards only when their flags are set.
    return SpecialDayDecoResult(version, updated).apply {
      if (_set__imageDeco) {
        this.imageDeco = imageDeco
      }
      if (_set__textDeco) {
        this.textDeco = textDeco
      }
    }
  }

  /**
   * A null value is rejected rather than written as JSON null; callers that need that go through
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SpecialDayDecoResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("updated")
    nullableStringAdapter.toJson(writer, value_.updated)
    writer.name("imageDeco")
    nullableImageDecoAdapter.toJson(writer, value_.imageDeco)
    writer.name("textDeco")
    nullableTextDecoAdapter.toJson(writer, value_.textDeco)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SpecialDayDecoResult").append(')')
    }
}
