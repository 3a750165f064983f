/*
 * Maps a VideoResolution to and from a JSON object with two required integers, width and height.
 * Both are read and written through one shared int adapter from Moshi. Unlike the optional fields
 * of Tag and VideoLinkData, a null or absent dimension makes fromJson throw instead of building a
 * partial object.
 */
package com.kakao.tv.shortform.data.model

import com.kakao.tv.shortform.data.model.Slot.MetaData.VideoResolution
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard.fail
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class Slot_MetaData_VideoResolutionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoResolution>() {
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "width")

    override fun fromJson(reader: JsonReader): VideoResolution {
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, naming the field and the reader's current
                // path.
                0 -> width = intAdapter.fromJson(reader) ?: throw unexpectedNull("width", "width",
                        reader)

                1 -> height = intAdapter.fromJson(reader) ?: throw unexpectedNull("height",
                        "height", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key can only be detected once the whole object is read. For example,
        // {"width":1280,"fps":30} skips fps and then throws here because height is still null.
        return VideoResolution(
            width = width ?: throw missingProperty("width", "width", reader),
            height = height ?: throw missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoResolution?) {
        if (value_ == null) {
            fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    /**
     * The capacity 51 is 21 prefix characters plus the 29-character type name plus the
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("Slot.MetaData.VideoResolution").append(')')
    }
}
