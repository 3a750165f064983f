/*
 * Maps stream formats to MIME types, resolving a format from a case-insensitive entry name or from
 * a URL's file extension.
 */
package com.tellador.flux.core.model

enum class ContentType(val mimeType: String) {
    HLS("application/x-mpegURL"),
    DASH("application/dash+xml"),
    MP4("video/mp4");

    companion object {
        fun fromRaw(value: String?): ContentType? {
            if (value.isNullOrBlank()) return null
            val normalized = value.trim().uppercase()
            return entries.firstOrNull { it.name == normalized }
        }

        /**
         * Extension matching ignores case; any other ending, including a trailing query string
         * such as "a.mp4?x=1", falls back to HLS.
         */
        fun fromUrl(url: String): ContentType {
            return when {
                url.endsWith(".m3u8", true) -> HLS
                url.endsWith(".mpd", true) -> DASH
                url.endsWith(".mp4", true) -> MP4
                else -> HLS
            }
        }
    }
}
