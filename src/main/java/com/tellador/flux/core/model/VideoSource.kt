package com.tellador.flux.core.model

/**
 * Video source description.
 * Contains either a direct URL or a request to resolve one.
 */
sealed interface VideoSource {

    /** Request that still has to be resolved */
    data class Deferred(val request: VideoRequest) : VideoSource

    /** Direct URL — ready to play */
    data class Direct(val url: String) : VideoSource

}
