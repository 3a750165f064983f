/*
 * Serializable visual suggestion response; every field defaults to null, so missing keys decode,
 * and "subkeys" fills suggests.
 */
package net.daum.android.daum.core.network.model.suggest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VisualSuggestResultApiModel(
    @SerialName("q") val query: String? = null,
    val tltm: String? = null,
    @SerialName("subkeys") val suggests: List<VisualSuggestApiModel?>? = null,
)
