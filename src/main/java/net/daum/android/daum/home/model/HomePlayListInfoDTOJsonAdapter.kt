/*
 * Reads and writes HomePlayListInfoDTO as a JSON object with six named fields, using Moshi.
 * fromJson walks the object's names and matches each one by position against the options table. It
 * hands each value to the adapter for that field's type and keeps the results in locals, which
 * feed the constructor once the object closes. toJson writes every field name in the same order
 * through the same shared adapters. These adapters are fetched from Moshi once, in the
 * constructor, and reused on every call.
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomePlayListInfoDTOJsonAdapter(moshi: Moshi) : JsonAdapter<HomePlayListInfoDTO>() {
    /**
     * The order of names here fixes the indices that the when branches in fromJson match on, so
     * reordering it without changing the branches sends values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "liveId", "thumbnail", "status", "playCount", "startTime")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableHomeTabLiveStatusAdapter: JsonAdapter<HomeTabLiveStatus?> =
        moshi.adapter(HomeTabLiveStatus::class.java, emptySet(), "status")

    /**
     * javaObjectType asks Moshi for the boxed Long type, which matches the nullable playCount
     * field.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "playCount")

    /**
     * A name absent from the input leaves its field null, and when a name appears twice the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): HomePlayListInfoDTO {
        reader.beginObject()
        var title: String? = null
        var liveId: String? = null
        var thumbnail: String? = null
        var status: HomeTabLiveStatus? = null
        var playCount: Long? = null
        var startTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> liveId = nullableStringAdapter.fromJson(reader)
                2 -> thumbnail = nullableStringAdapter.fromJson(reader)
                3 -> status = nullableHomeTabLiveStatusAdapter.fromJson(reader)
                4 -> playCount = nullableLongAdapter.fromJson(reader)
                5 -> startTime = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HomePlayListInfoDTO(title, liveId, thumbnail, status, playCount, startTime)
    }

    override fun toJson(writer: JsonWriter, value_: HomePlayListInfoDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("liveId")
        nullableStringAdapter.toJson(writer, value_.liveId)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("status")
        nullableHomeTabLiveStatusAdapter.toJson(writer, value_.status)
        writer.name("playCount")
        nullableLongAdapter.toJson(writer, value_.playCount)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomePlayListInfoDTO)"
}
