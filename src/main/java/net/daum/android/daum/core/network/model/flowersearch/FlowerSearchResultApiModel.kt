/*
 * Holds a decoded flower search response; every field defaults to null, so absent JSON keys decode
 * without error.
 */
package net.daum.android.daum.core.network.model.flowersearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case keys; items in the result list may themselves be null.
 */
@Serializable
data class FlowerSearchResultApiModel(
    val version: String? = null,
    val status: Int? = null,
    val ref: String? = null,
    val created: String? = null,
    @SerialName("request_id") val requestId: String? = null,
    @SerialName("proc_secs") val procSecs: Float? = null,
    @SerialName("tenth_url") val tenthUrl: String? = null,
    val message: String? = null,
    val result: List<FlowerSearchApiModel?>? = null,
)
