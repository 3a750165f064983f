/*
 * Converts SideMenuDeco to and from a JSON object with five fields, using Moshi. fromJson matches
 * each name to an index in the options table and decodes the value with either the string adapter
 * or the ImageInfo adapter. It builds the object after the closing brace. toJson writes all five
 * names in the same fixed order. coachMark and badge share one ImageInfo adapter, which is
 * obtained from Moshi in the constructor.
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SideMenuDecoJsonAdapter(moshi: Moshi) : JsonAdapter<SideMenuDeco>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("version", "type", "id", "coachMark", "badge")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "version")

    /**
     * One adapter serves both coachMark and badge, since both fields are SideMenuDeco.ImageInfo.
     */
    private val nullableImageInfoAdapter: JsonAdapter<SideMenuDeco.ImageInfo?> =
        moshi.adapter(SideMenuDeco.ImageInfo::class.java, emptySet(), "coachMark")

    override fun fromJson(reader: JsonReader): SideMenuDeco {
        reader.beginObject()
        var version: String? = null
        var type: String? = null
        var id: String? = null
        var coachMark: SideMenuDeco.ImageInfo? = null
        var badge: SideMenuDeco.ImageInfo? = null
        while (reader.hasNext()) {
            // selectName returns the name's position in options, or -1 for any other name; for
            // example, "coachMark" gives 3. Unknown names are skipped together with their values,
            // so extra fields do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> version = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> coachMark = nullableImageInfoAdapter.fromJson(reader)
                4 -> badge = nullableImageInfoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SideMenuDeco(version, type, id, coachMark, badge)
    }

    override fun toJson(writer: JsonWriter, value_: SideMenuDeco?) {
        // Null is rejected here, so a caller that needs to write null must use the nullSafe
        // wrapper that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("coachMark")
        nullableImageInfoAdapter.toJson(writer, value_.coachMark)
        writer.name("badge")
        nullableImageInfoAdapter.toJson(writer, value_.badge)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SideMenuDeco)"
}
