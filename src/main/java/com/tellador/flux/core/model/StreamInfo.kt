/*
 * Pairs a stream URL with its format, HLS by default, and optional untyped metadata.
 */
package com.tellador.flux.core.model

data class StreamInfo(
    val url: String,
    val contentType: ContentType = ContentType.HLS,
    val metadata: Any? = null
)
