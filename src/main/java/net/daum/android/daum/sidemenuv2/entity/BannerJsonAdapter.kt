/*
 * Converts a Banner between a JSON object and its Kotlin form through a Moshi reader and writer.
 * Reading walks the object key by key, matches each name against a fixed table, and routes the
 * four recognised string values through one shared nullable string adapter; writing emits the same
 * four names in a fixed order. No field changes after construction, so one instance can serve
 * repeated calls.
 */
package net.daum.android.daum.sidemenuv2.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Banner>() {
    /**
     * Key table for selectName; each name's position is the number the when branches in fromJson
     * match on, so reordering it without renumbering the branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(	"bgColor",
        "imageUrl",
        "description",
        "url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "bgColor")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Banner").append(')')
    }

    override fun fromJson(reader: JsonReader): Banner {
        var bgColor: String? = null
        var imageUrl: String? = null
        var description: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bgColor = nullableStringAdapter.fromJson(reader)
                1 -> imageUrl = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Banner(
            bgColor = bgColor,
            imageUrl = imageUrl,
            description = description,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: Banner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bgColor")
        nullableStringAdapter.toJson(writer, value_.bgColor)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
