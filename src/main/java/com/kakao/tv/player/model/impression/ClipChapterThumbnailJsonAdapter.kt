/*
 * Converts ClipChapterThumbnail objects to and from JSON objects with Moshi, handing each of the
 * three property values to a per-type adapter fetched from the Moshi instance when the adapter is
 * built. Reading matches keys against a prebuilt option table, keeps the last value seen for each
 * key and skips unknown keys. The object is built only after the closing brace, once all three
 * properties were found. Writing emits the three keys in a fixed order, and every property is
 * required and non-null in both directions.
 */
package com.kakao.tv.player.model.impression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard

class ClipChapterThumbnailJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClipChapterThumbnail>() {
    /**
     * Each name's index here is its branch in fromJson: 0 is thumbnailUrl, 1 is timeInSec and 2 is
     * isDefault.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("thumbnailUrl", "timeInSec", "isDefault")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "thumbnailUrl")
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "timeInSec")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isDefault")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ClipChapterThumbnail").append(')')
    }

    override fun fromJson(reader: JsonReader): ClipChapterThumbnail {
        var thumbnailUrl: String? = null
        var timeInSec: Int? = null
        var isDefault: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options, and a repeated key simply overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> thumbnailUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl",
                        reader)
                1 -> timeInSec = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeInSec", "timeInSec", reader)
                2 -> isDefault = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isDefault", "isDefault", reader)
                // Unknown property name
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which raises Moshi's missing-property
        // JsonDataException, so {"thumbnailUrl":"a","timeInSec":3} fails on isDefault.
        return ClipChapterThumbnail(
            thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl",
                "thumbnailUrl", reader),
            timeInSec = timeInSec ?: throw Util.missingProperty("timeInSec",
                "timeInSec", reader),
            isDefault = isDefault ?: throw Util.missingProperty("isDefault",
                "isDefault", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ClipChapterThumbnail?) {
        if (value_ == null) {
            // If this guard call returns, the early return keeps anything from being written for a
            // null value.
            NullValueGuard.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("timeInSec")
        intAdapter.toJson(writer, value_.timeInSec)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.endObject()
    }
}
