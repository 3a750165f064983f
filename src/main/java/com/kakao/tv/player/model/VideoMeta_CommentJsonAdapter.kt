package com.kakao.tv.player.model

import unnamed.awb
import unnamed.fte
import unnamed.gub
import unnamed.mm7
import unnamed.xpb

/**
 * Both fields are optional. An empty object yields Comment(null, null), and no input key can make
 * reading fail for lack of a value.
 */
class VideoMeta_CommentJsonAdapter(moshi: fte) : xpb<VideoMeta.Comment>() {
    private val options: gub.a = gub.a.a("postKey", "isVisible")
    private val nullableLongAdapter: xpb<Long?> = moshi.b(Long::class.javaObjectType, mm7.Z, "postKey")
    private val nullableBooleanAdapter: xpb<Boolean?> = moshi.b(Boolean::class.javaObjectType, mm7.Z, "isVisible")

    override fun toString(): String = "GeneratedJsonAdapter(VideoMeta.Comment)"

    override fun toJson(writer: awb, value: VideoMeta.Comment?) {
            writer.run {
                value?.let {
                    m()
                    O("postKey"); nullableLongAdapter.toJson(this, value.postKey)
                    O("isVisible"); nullableBooleanAdapter.toJson(this, value.isVisible)
                    s()
                } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
    }


    override fun fromJson(reader: gub): VideoMeta.Comment =
            run {
                var postKey: Long? = null
                var isVisible: Boolean? = null

                reader.m()

                // Branch numbers follow positions in options. A repeated key keeps the last value
                // read.
                while (reader.u()) when (reader.d0(options)) {
                    -1 -> {
                        reader.g0()
                        reader.h0()
                    }
                    0 -> postKey = nullableLongAdapter.fromJson(reader)
                    1 -> isVisible = nullableBooleanAdapter.fromJson(reader)
                }

                reader.o()

                VideoMeta.Comment(
                        postKey,
                        isVisible
                )
            }
}
