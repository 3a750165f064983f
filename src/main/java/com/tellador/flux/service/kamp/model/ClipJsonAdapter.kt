/*
 * Reads and writes Clip as a JSON object with nine keys, each mapped to one nullable field. The
 * constructor gets adapters from Moshi once, with one per distinct value type rather than one per
 * field. The list and Service adapters hand nested values to whatever Moshi resolves for those
 * types. fromJson walks the object key by key and keeps each value in a local until endObject,
 * then builds the Clip. toJson writes the keys in the order of the options list.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Clip>() {
    /**
     * Option indexes 0 to 8 follow this order and must match the when branches in fromJson. For
     * example, "tagList" is index 6 and "service" is index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title",
        "description", "duration", "thumbnailUrl", "clipChapterThumbnailList",
        "tagList", "wasLive", "service"
    )

    /**
     * id and duration share this adapter, and the name passed is only the first field that uses
     * it. Likewise, the String adapter below serves title, description and thumbnailUrl.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "title"
    )

    /**
     * Types.newParameterizedType builds List<ChapterThumbnail>, so Moshi supplies a collection
     * adapter that reads each array element with the ChapterThumbnail adapter it resolves.
     */
    private val nullableListOfChapterThumbnailAdapter: JsonAdapter<List<ChapterThumbnail>?> = moshi.adapter<List<ChapterThumbnail>?>(
        Types.newParameterizedType(
            List::class.java, ChapterThumbnail::class.java
        ), emptySet(), "clipChapterThumbnailList"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ), emptySet(), "tagList"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi
        .adapter(Boolean::class.javaObjectType, emptySet(), "wasLive")

    private val nullableServiceAdapter: JsonAdapter<Service?> = moshi
        .adapter(Service::class.java, emptySet(), "service")


    override fun fromJson(reader: JsonReader): Clip {
        var id: Long? = null
        var title: String? = null
        var description: String? = null
        var duration: Long? = null
        var thumbnailUrl: String? = null
        var clipChapterThumbnailList: List<ChapterThumbnail>? = null
        var tagList: List<String>? = null
        var wasLive: Boolean? = null
        // Every local starts null, so a key missing from the input leaves that Clip field null
        // instead of failing.
        var service: Service? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> duration = nullableLongAdapter.fromJson(reader)
                4 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
                // A JSON array becomes a list of ChapterThumbnail, and a JSON null leaves the
                // field null.
                5 -> clipChapterThumbnailList = nullableListOfChapterThumbnailAdapter
                    .fromJson(reader)
                6 -> tagList = nullableListOfStringAdapter.fromJson(reader)
                7 -> wasLive = nullableBooleanAdapter.fromJson(reader)
                8 -> service = nullableServiceAdapter.fromJson(reader)
            }
        }

        // The closing brace must be consumed here so the reader sits at whatever follows, such as
        // the next key of an enclosing ClipLink.
        reader.endObject()

        return Clip(
            id = id,
            title = title,
            description = description,
            duration = duration,
            thumbnailUrl = thumbnailUrl,
            clipChapterThumbnailList = clipChapterThumbnailList,
            tagList = tagList,
            wasLive = wasLive,
            service = service
        )
    }

    override fun toJson(writer: JsonWriter, value_: Clip?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // Null fields are still handed to their adapters. When the writer does not serialize
        // nulls, Moshi drops both the name and the null, so the output can hold fewer than nine
        // keys.
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("clipChapterThumbnailList")
        nullableListOfChapterThumbnailAdapter.toJson(writer, value_.clipChapterThumbnailList)
        writer.name("tagList")
        nullableListOfStringAdapter.toJson(writer, value_.tagList)
        writer.name("wasLive")
        nullableBooleanAdapter.toJson(writer, value_.wasLive)
        writer.name("service")
        nullableServiceAdapter.toJson(writer, value_.service)
        writer.endObject()
    }

    public override fun toString(): String {
        // 26 is the length of GeneratedJsonAdapter(Clip): 21 + 4 + 1 characters.
        val sb = StringBuilder(26)
        sb.append("GeneratedJsonAdapter(").append("Clip").append(')')
        return sb.toString()
    }
}
