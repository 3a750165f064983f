package com.kakao.kampmediaextension.common.edge.model

/**
 * The DRM setup that the edge response gives for a stream: license and certificate URLs, the token
 * to send, and the DRM type and provider. All are null when the response has none.
 */
data class Drm(
    var licenseUrl: String? = null,
    var certUrl: String? = null,
    var token: String? = null,
    var drmType: String? = null,
    var provider: String? = null
)
