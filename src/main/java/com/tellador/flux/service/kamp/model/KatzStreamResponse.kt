/*
 * Holds a stream response's four optional parts; any may be null when absent from JSON.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KatzStreamResponse(
    val videoLocation: MediaLocation?,
    val playInfo: PlayInfo?,
    val kampLocation: KampLocation?,
    val source: KatzSource?,
)
