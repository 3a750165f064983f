package com.kakao.tv.player.ad.model

/**
 * One video/mp4 <MediaFile> of a VAST linear creative: its url, bitrate and size, which
 * VastMediaFilePicker compares to choose the file to play.
 */
class VastMediaFile private constructor(builder: Builder) {
    val url: String? = builder.url
    val bitrate: Int = builder.bitrate
    val width: Int = builder.width
    val height: Int = builder.height

    class Builder {
        var url: String? = null
        var bitrate: Int = 0
        var width: Int = 0
        var height: Int = 0

        fun url(url: String?) = apply { this.url = url }
        fun bitrate(bitrate: Int) = apply { this.bitrate = bitrate }
        fun width(width: Int) = apply { this.width = width }
        fun height(height: Int) = apply { this.height = height }
        fun build(): VastMediaFile = VastMediaFile(this)
    }
}
