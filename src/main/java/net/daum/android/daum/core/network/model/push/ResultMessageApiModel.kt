/*
 * Serializable message of three optional strings, each null when its key is absent.
 */
package net.daum.android.daum.core.network.model.push

import kotlinx.serialization.Serializable

@Serializable
data class ResultMessageApiModel(
    val code: String? = null,
    val status: String? = null,
    val description: String? = null,
)
