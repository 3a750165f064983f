/*
 * Groups an optional video location, play info and KampLocation, each held as a nested JSON
 * object.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KatzSource(
        val videoLocation: MediaLocation?,
        val playInfo: PlayInfo?,
        val kampLocation: KampLocation?
)
