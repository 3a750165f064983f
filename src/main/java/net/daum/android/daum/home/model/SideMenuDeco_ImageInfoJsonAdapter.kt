/*
 * Reads and writes SideMenuDeco.ImageInfo as a JSON object with two fields, imageUrl and
 * description, using one string adapter for both. fromJson skips unknown names, so an object
 * holding only other keys yields an ImageInfo with both fields null. toJson writes both names on
 * every call.
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SideMenuDeco_ImageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SideMenuDeco.ImageInfo>() {
    /**
     * Index 0 is imageUrl and index 1 is description, and the when branches in fromJson rely on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "description")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): SideMenuDeco.ImageInfo {
        reader.beginObject()
        var imageUrl: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imageUrl = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SideMenuDeco.ImageInfo(imageUrl, description)
    }

    /**
     * Throws on a null value_, so a nullable ImageInfo field has to be written through a nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: SideMenuDeco.ImageInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SideMenuDeco.ImageInfo)"
}
