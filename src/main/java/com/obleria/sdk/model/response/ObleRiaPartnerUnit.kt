/*
 * Serializable partner unit whose fields map to snake_case JSON keys; unitIds maps strings to
 * strings.
 */
package com.obleria.sdk.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ObleRiaPartnerUnit(
    @SerialName("ad_network_key")
    val adNetworkKey: String,
    @SerialName("priority")
    val priority: Int,
    @SerialName("unit_ids")
    val unitIds: Map<String, String>
)
