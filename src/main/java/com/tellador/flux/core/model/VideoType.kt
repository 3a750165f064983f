/*
 * Maps each video type to a default content type: LIVE to DASH, and CLIP and SHORT to HLS.
 */
package com.tellador.flux.core.model

enum class VideoType {
    SHORT, CLIP, LIVE, MP4;

    fun defaultContentType(): ContentType = when (this) {
        LIVE -> ContentType.DASH
        CLIP, SHORT -> ContentType.HLS
        MP4 -> ContentType.MP4
    }
}
