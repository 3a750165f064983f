/*
 * Bundles what is needed to request a playable video: a link id and type, the target (a base URL
 * with an endpoint path segment, or an absolute URL), HTTP method, headers, query and body, and
 * player settings. It is an immutable data class and every field has a default, so callers pass
 * only the values that differ or use copy.
 */
package com.tellador.flux.core.model

/**
 * Describes how to obtain a playable video.
 */
data class VideoRequest(
    val linkId: String = "",
    val type: VideoType = VideoType.CLIP,

    // ── Endpoint ──
    val baseUrl: String? = null,
    val endpoint: Endpoint = Endpoint.READY_AND_PLAY,
    val absoluteUrl: String? = null,
    val videoProfile: String? = null,
    val playToken: String? = null,

    // ── Request options ──
    val referer: String? = "m.daum.net",
    val cpId: String? = null,
    val start: String? = null,
    val password: String? = null,
    val queryMap: Map<String, String> = emptyMap(),
    val headers: Map<String, String> = emptyMap(),
    val body: String? = null,
    val httpMethod: Method = Method.GET,

    // ── Player config ──
    val service: String = "daum_app",
    val playerName: String = "universal_player",
    val connectionType: String = "wifi",
    val autoPlay: Boolean = true,
    val continuousPlay: Boolean = false,
    val kampEdge: KampEdge? = null,
    val thumbnailUrl: String? = null
) {
    enum class Method { GET, POST, DELETE }

    data class KampEdge(val vid: String, val token: String, val tid: String)

    /**
     * Each constant holds its path segment string; for example, the default READY_AND_PLAY holds
     * "readyNplay".
     */
    enum class Endpoint(val pathSegment: String) {
        READY("ready"),
        PLAY("play"),
        READY_AND_PLAY("readyNplay")
    }
}
