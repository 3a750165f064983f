package com.kakao.tv.player.model

import unnamed.awb
import unnamed.fte
import unnamed.gub
import unnamed.mm7
import unnamed.xpb
import unnamed.zwm

/**
 * checkLike is required and may not be null. _links is optional, and its key matches the property
 * name, underscore included.
 */
class VideoMeta_LikeJsonAdapter(moshi: fte) : xpb<VideoMeta.Like>() {
    private val options: gub.a = gub.a.a("checkLike", "_links")
    /**
     * The primitive Boolean type is used because checkLike can never hold null.
     */
    private val booleanAdapter: xpb<Boolean> = moshi.b(Boolean::class.javaPrimitiveType, mm7.Z, "checkLike")
    private val nullableLinksAdapter: xpb<VideoMeta.Like.Links?> = moshi.b(VideoMeta.Like.Links::class.java, mm7.Z, "_links")

    override fun toString(): String = "GeneratedJsonAdapter(VideoMeta.Like)"

    override fun toJson(writer: awb, value: VideoMeta.Like?) {
            writer.run {
                value?.let {
                    m()
                    O("checkLike"); booleanAdapter.toJson(this, value.checkLike)
                    O("_links"); nullableLinksAdapter.toJson(this, value._links)
                    s()
                } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
    }


    override fun fromJson(reader: gub) =
            run {
                var checkLike: Boolean? = null
                var links: VideoMeta.Like.Links? = null

                reader.m()

                while (reader.u()) when (reader.d0(options)) {
                    -1 -> {
                        reader.g0()
                        reader.h0()
                    }
                    // The elvis check throws on an explicit null before anything is stored.
                    0 -> checkLike = booleanAdapter.fromJson(reader) ?: throw zwm.m("checkLike", "checkLike", reader)
                    1 -> links = nullableLinksAdapter.fromJson(reader)
                }

                reader.o()

                // If checkLike is null here, its key was absent from the object.
                VideoMeta.Like(checkLike ?: throw zwm.g("checkLike", "checkLike", reader),
                        links
                )
            }
}
