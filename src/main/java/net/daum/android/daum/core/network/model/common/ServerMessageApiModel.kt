/*
 * Decoded server message; each field has a null default, so JSON that omits a key still decodes.
 */
package net.daum.android.daum.core.network.model.common

import kotlinx.serialization.Serializable

@Serializable
data class ServerMessageApiModel(
    val code: String? = null,
    val status: String? = null,
    val description: String? = null,
) {
    companion object
}
