/*
 * Reads and writes VideoMeta.Like.Links, an object with two optional strings, like and unlike. One
 * nullable string adapter serves both keys. Absent keys and JSON nulls both become null, and
 * unknown keys are skipped.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter

class VideoMeta_Like_LinksJsonAdapter(moshi: Moshi) : JsonAdapter<VideoMeta.Like.Links>() {
    private val options: JsonReader.Options = JsonReader.Options.of("like", "unlike")
    /**
     * Shared by like and unlike; the name passed is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "like")

    override fun toString(): String = "GeneratedJsonAdapter(VideoMeta.Like.Links)"

    override fun toJson(writer: JsonWriter, value: VideoMeta.Like.Links?) {
            writer.run {
                // A null Links throws rather than writing JSON null; nullSafe() handles nullable
                // output.
                value?.let {
                    beginObject()
                    name("like"); nullableStringAdapter.toJson(this, value.like)
                    name("unlike"); nullableStringAdapter.toJson(this, value.unlike)
                    endObject()
                } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
    }

    override fun fromJson(reader: JsonReader): VideoMeta.Like.Links =
            run {
                var like: String? = null
                var unlike: String? = null

                reader.beginObject()

                while (reader.hasNext())
                    when (reader.selectName(options)) {
                        -1 -> {
                            reader.skipName()
                            reader.skipValue()
                        }
                        0 -> like = nullableStringAdapter.fromJson(reader)
                        1 -> unlike = nullableStringAdapter.fromJson(reader)
                    }

                reader.endObject()

                // For example, {"like":"x"} yields Links("x", null), and {} yields both fields
                // null.
                VideoMeta.Like.Links(
                        like,
                        unlike)
            }
}
