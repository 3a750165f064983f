/*
 * Reads and writes VideoMeta.Like, which holds a required checkLike flag and an optional _links
 * object. The _links object is delegated to whatever adapter Moshi resolves for
 * VideoMeta.Like.Links. On read, a null checkLike fails at once, an absent one fails after the
 * object closes, and unknown keys are skipped.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class VideoMeta_LikeJsonAdapter(moshi: Moshi) : JsonAdapter<VideoMeta.Like>() {
    private val options: JsonReader.Options = JsonReader.Options.of("checkLike", "_links")
    /**
     * Primitive boolean type, because checkLike may not be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "checkLike")
    private val nullableLinksAdapter: JsonAdapter<VideoMeta.Like.Links?> = moshi.adapter(VideoMeta.Like.Links::class.java, emptySet(), "_links")

    override fun toString(): String = "GeneratedJsonAdapter(VideoMeta.Like)"

    override fun toJson(writer: JsonWriter, value: VideoMeta.Like?) {
            writer.run {
                // A null Like throws rather than writing JSON null; nullSafe() is needed for
                // nullable output.
                value?.let {
                    beginObject()
                    name("checkLike"); booleanAdapter.toJson(this, value.checkLike)
                    name("_links"); nullableLinksAdapter.toJson(this, value._links)
                    endObject()
                } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
    }


    /**
     * The return type is inferred from run's last expression, the constructed VideoMeta.Like.
     */
    override fun fromJson(reader: JsonReader) =
            run {
                var checkLike: Boolean? = null
                var links: VideoMeta.Like.Links? = null

                reader.beginObject()

                // Unmatched names return -1 and are skipped together with their values. Repeated
                // keys keep the last value.
                while (reader.hasNext()) when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    // The elvis throw rejects "checkLike": null right away.
                    0 -> checkLike = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkLike", "checkLike", reader)
                    1 -> links = nullableLinksAdapter.fromJson(reader)
                }

                reader.endObject()

                // An absent checkLike throws here; for example, {"_links":null} fails, while
                // {"checkLike":true} yields Like(true, null).
                VideoMeta.Like(checkLike ?: throw Util.missingProperty("checkLike", "checkLike", reader),
                        links
                )
            }
}
