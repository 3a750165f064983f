/*
 * Converts BrowserMetaData to and from a flat JSON object whose keys are the metadata property
 * names. Reading matches each key against a fixed list by position and keeps its string value.
 * Unknown keys are skipped. Writing emits all nine keys in one fixed order.
 */
package net.daum.android.daum.browser.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BrowserMetaDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrowserMetaData>() {
  /**
   * The order must match the when branches in fromJson, since selectName returns the position of
   * the matched name here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dg:serviceKey",
      "dg:scrapRestriction", "og:title", "og:description", "og:image", "plink", "og:url",
      "dg:plink", "og:site_name")

  /**
   * All nine fields are nullable strings, so this one adapter handles every value in both
   * directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dgServiceKey")

  override fun toString(): String = "GeneratedJsonAdapter(BrowserMetaData)"

  override fun fromJson(reader: JsonReader): BrowserMetaData {
    // Every field starts as null, so a key missing from the JSON leaves that property null, and an
    // empty object yields an instance with all nulls.
    var dgServiceKey: String? = null
    var dgScrapRestriction: String? = null
    var ogTitle: String? = null
    var ogDescription: String? = null
    var ogImageUrl: String? = null
    var pLink: String? = null
    var ogUrl: String? = null
    var dgPLink: String? = null
    var ogSiteName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears more than once, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> dgServiceKey = nullableStringAdapter.fromJson(reader)
        1 -> dgScrapRestriction = nullableStringAdapter.fromJson(reader)
        2 -> ogTitle = nullableStringAdapter.fromJson(reader)
        3 -> ogDescription = nullableStringAdapter.fromJson(reader)
        4 -> ogImageUrl = nullableStringAdapter.fromJson(reader)
        5 -> pLink = nullableStringAdapter.fromJson(reader)
        6 -> ogUrl = nullableStringAdapter.fromJson(reader)
        7 -> dgPLink = nullableStringAdapter.fromJson(reader)
        8 -> ogSiteName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would not be positioned at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so construction never fails for missing keys.
    return BrowserMetaData(
        dgServiceKey = dgServiceKey,
        dgScrapRestriction = dgScrapRestriction,
        ogTitle = ogTitle,
        ogDescription = ogDescription,
        ogImageUrl = ogImageUrl,
        pLink = pLink,
        ogUrl = ogUrl,
        dgPLink = dgPLink,
        ogSiteName = ogSiteName
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrowserMetaData?) {
    if (value_ == null) {
      // Nullable targets need nullSafe(), which handles null before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null field is passed to the nullable string adapter, so whether its key appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("dg:serviceKey")
    nullableStringAdapter.toJson(writer, value_.dgServiceKey)
    writer.name("dg:scrapRestriction")
    nullableStringAdapter.toJson(writer, value_.dgScrapRestriction)
    writer.name("og:title")
    nullableStringAdapter.toJson(writer, value_.ogTitle)
    writer.name("og:description")
    nullableStringAdapter.toJson(writer, value_.ogDescription)
    writer.name("og:image")
    nullableStringAdapter.toJson(writer, value_.ogImageUrl)
    writer.name("plink")
    nullableStringAdapter.toJson(writer, value_.pLink)
    writer.name("og:url")
    nullableStringAdapter.toJson(writer, value_.ogUrl)
    writer.name("dg:plink")
    nullableStringAdapter.toJson(writer, value_.dgPLink)
    writer.name("og:site_name")
    nullableStringAdapter.toJson(writer, value_.ogSiteName)
    writer.endObject()
  }
}
