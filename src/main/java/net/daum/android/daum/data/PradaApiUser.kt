/*
 * Serializable holder for three optional strings, each null when absent from the input.
 */
package net.daum.android.daum.data

import kotlinx.serialization.Serializable

@Serializable
data class PradaApiUser(
    val geoAgree: String? = null,

    val geoAgreeUrl: String? = null,

    val adGeoAgree: String? = null
)
