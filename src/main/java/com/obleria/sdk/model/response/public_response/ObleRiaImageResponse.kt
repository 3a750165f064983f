/*
 * Describes an ad image and its size; the landing and click fields are optional and default to
 * null.
 */
package com.obleria.sdk.model.response.public_response

internal data class ObleRiaImageResponse(
    val resourceUrl: String,
    val backgroundColor: String,
    val width: Int,
    val height: Int,
    val landingUrlType: String? = null,
    val landingUrl: String? = null,
    val clickUrls: List<String>? = null
)
