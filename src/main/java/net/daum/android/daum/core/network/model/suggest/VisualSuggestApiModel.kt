/*
 * Decodes a visual suggestion: a keyword, nested highlight lists and meta entries, all nullable.
 */
package net.daum.android.daum.core.network.model.suggest

import kotlinx.serialization.Serializable

@Serializable
data class VisualSuggestApiModel(
    val keyword: String? = null,
    val highlighted: List<List<Int?>?>? = null,
    val metaCnt: Int? = 0,
    val meta: List<VisualSuggestMetaApiModel?>? = null,
)
