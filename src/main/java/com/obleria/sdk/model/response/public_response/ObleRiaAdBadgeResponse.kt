/*
 * Carries one nullable badge value from an ad response.
 */
package com.obleria.sdk.model.response.public_response

internal data class ObleRiaAdBadgeResponse(
    val value: String?
)
