/*
 * Serializable web suggestion response with mutable fields that default to null; highlighted is
 * three levels of nullable lists holding nullable integers.
 */
package net.daum.android.daum.core.network.model.suggest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebSuggestResultApiModel(
    var q: String? = null,
    var tltm: String? = null,
    @SerialName("subkeys")
    var subkeys: List<String?>? = null,
    var highlighted: List<List<List<Int?>?>?>? = null,
)
