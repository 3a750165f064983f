/*
 * Converts ChapterThumbnail to and from a JSON object with the keys thumbnailUrl, timeInSec and
 * isDefault. The constructor fetches one adapter per field type from the given Moshi once, and
 * fromJson and toJson reuse them for every object. Reading accepts missing and unknown keys.
 * Writing emits the fields in a fixed order.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChapterThumbnailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChapterThumbnail>() {
    /**
     * selectName returns a key's position in this list: 0 is thumbnailUrl, 1 is timeInSec and 2 is
     * isDefault. Reordering the list means changing the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnailUrl", "timeInSec", "isDefault")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "thumbnailUrl"
    )

    /**
     * The boxed java.lang.Long class is requested so the adapter serves Kotlin's nullable Long.
     * The Boolean adapter below is requested the same way.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "timeInSec"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi
        .adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isDefault")

    override fun fromJson(reader: JsonReader): ChapterThumbnail {
        var thumbnailUrl: String? = null
        var timeInSec: Long? = null
        var isDefault: Boolean? = null

        reader.beginObject()
        // Example: {"timeInSec":12,"x":true} sets timeInSec to 12, skips x and leaves the other
        // two fields null. If a key appears twice it is read twice, and the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key needs both its name and its value consumed. Otherwise the
                    // next selectName would land on the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
                1 -> timeInSec = nullableLongAdapter.fromJson(reader)
                2 -> isDefault = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ChapterThumbnail(
            thumbnailUrl = thumbnailUrl,
            timeInSec = timeInSec,
            isDefault = isDefault
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChapterThumbnail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("timeInSec")
        nullableLongAdapter.toJson(writer, value_.timeInSec)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.endObject()
    }

    public override fun toString(): String {
        // 38 is the exact length of GeneratedJsonAdapter(ChapterThumbnail): 21 + 16 + 1
        // characters.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("ChapterThumbnail").append(')')
        return sb.toString()
    }
}
