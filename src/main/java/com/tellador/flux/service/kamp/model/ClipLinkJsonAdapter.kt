/*
 * Converts ClipLink to and from a JSON object with the keys id, channelId, clipId, videoType and
 * clip. The three numeric keys share one Long adapter. The clip key is handed to the Clip adapter
 * from Moshi, so a whole Clip, with its chapter thumbnails and tags, is read or written nested
 * inside the link. Missing keys stay null, and unknown keys are skipped.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClipLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClipLink>() {
    /**
     * Indexes are 0 id, 1 channelId, 2 clipId, 3 videoType and 4 clip. The when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "channelId", "clipId",
        "videoType", "clip")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "videoType"
    )

    /**
     * This adapter is requested from Moshi rather than built directly, so the nested clip uses
     * whatever Clip adapter this Moshi instance resolves.
     */
    private val nullableClipAdapter: JsonAdapter<Clip?> = moshi.adapter<Clip?>(
        Clip::class.java, emptySet(), "clip"
    )

    override fun fromJson(reader: JsonReader): ClipLink {
        var id: Long? = null
        var channelId: Long? = null
        var clipId: Long? = null
        var videoType: String? = null
        var clip: Clip? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> channelId = nullableLongAdapter.fromJson(reader)
                2 -> clipId = nullableLongAdapter.fromJson(reader)
                3 -> videoType = nullableStringAdapter.fromJson(reader)
                // The nested clip object is parsed completely here, and only then does the loop
                // move on to the link's next key.
                4 -> clip = nullableClipAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ClipLink(
            id = id,
            channelId = channelId,
            clipId = clipId,
            videoType = videoType,
            clip = clip
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClipLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Writing follows the same key order as reading. For example, a link with id 5 and a null
        // clip writes id first, and the clip entry is dropped when the writer does not serialize
        // nulls.
        this.nullableLongAdapter.toJson(writer, value_.id)
        writer.name("channelId")
        this.nullableLongAdapter.toJson(writer, value_.channelId)
        writer.name("clipId")
        this.nullableLongAdapter.toJson(writer, value_.clipId)
        writer.name("videoType")
        this.nullableStringAdapter.toJson(writer, value_.videoType)
        writer.name("clip")
        this.nullableClipAdapter.toJson(writer, value_.clip)
        writer.endObject()
    }

    public override fun toString(): String {
        // 30 equals the length of GeneratedJsonAdapter(ClipLink): 21 + 8 + 1 characters.
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("ClipLink").append(')')
        return sb.toString()
    }
}
