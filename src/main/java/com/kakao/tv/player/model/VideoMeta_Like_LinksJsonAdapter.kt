package com.kakao.tv.player.model

import unnamed.awb
import unnamed.fte
import unnamed.gub
import unnamed.mm7
import unnamed.xpb

/**
 * Both link strings are optional. An empty object gives Links(null, null).
 */
class VideoMeta_Like_LinksJsonAdapter(moshi: fte) : xpb<VideoMeta.Like.Links>() {
    private val options: gub.a = gub.a.a("like", "unlike")
    /**
     * A single nullable String adapter serves both like and unlike. The name passed is only its
     * first user.
     */
    private val nullableStringAdapter: xpb<String?> = moshi.b(String::class.java, mm7.Z, "like")

    override fun toString(): String = "GeneratedJsonAdapter(VideoMeta.Like.Links)"

    override fun toJson(writer: awb, value: VideoMeta.Like.Links?) {
            writer.run {
                value?.let {
                    m()
                    O("like"); nullableStringAdapter.toJson(this, value.like)
                    O("unlike"); nullableStringAdapter.toJson(this, value.unlike)
                    s()
                } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
    }

    override fun fromJson(reader: gub): VideoMeta.Like.Links =
            run {
                var like: String? = null
                var unlike: String? = null

                reader.m()

                while (reader.u())
                    when (reader.d0(options)) {
                        -1 -> {
                            reader.g0()
                            reader.h0()
                        }
                        // If a key repeats, the last value read is kept.
                        0 -> like = nullableStringAdapter.fromJson(reader)
                        1 -> unlike = nullableStringAdapter.fromJson(reader)
                    }

                reader.o()

                VideoMeta.Like.Links(
                        like,
                        unlike)
            }
}
