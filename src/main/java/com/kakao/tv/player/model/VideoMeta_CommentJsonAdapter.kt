/*
 * Reads and writes VideoMeta.Comment, an object with an optional numeric postKey and an optional
 * isVisible flag. Neither key is required, so absent keys and JSON nulls both become null in the
 * result, and unknown keys are skipped.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter

class VideoMeta_CommentJsonAdapter(moshi: Moshi) : JsonAdapter<VideoMeta.Comment>() {
    /**
     * Index 0 is postKey and index 1 is isVisible, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postKey", "isVisible")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "postKey")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVisible")

    override fun toString(): String = "GeneratedJsonAdapter(VideoMeta.Comment)"

    override fun toJson(writer: JsonWriter, value: VideoMeta.Comment?) {
            writer.run {
                // A null Comment throws instead of writing JSON null; nullSafe() must wrap this
                // adapter for nullable output.
                value?.let {
                    beginObject()
                    name("postKey"); nullableLongAdapter.toJson(this, value.postKey)
                    name("isVisible"); nullableBooleanAdapter.toJson(this, value.isVisible)
                    endObject()
                } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
    }


    override fun fromJson(reader: JsonReader): VideoMeta.Comment =
            run {
                var postKey: Long? = null
                var isVisible: Boolean? = null

                reader.beginObject()

                // Unmatched names return -1 and are not consumed, so name and value are both
                // skipped. A repeated key keeps its last value.
                while (reader.hasNext()) when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> postKey = nullableLongAdapter.fromJson(reader)
                    1 -> isVisible = nullableBooleanAdapter.fromJson(reader)
                }

                reader.endObject()

                // Built only after the closing brace. For example, {} yields Comment(null, null),
                // and {"postKey":5} yields Comment(5, null).
                VideoMeta.Comment(
                        postKey,
                        isVisible
                )
            }
}
