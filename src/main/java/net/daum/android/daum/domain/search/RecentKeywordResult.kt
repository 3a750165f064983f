/*
 * Serializable result of recent search keywords together with the usingRecentSearchQuery flag.
 */
package net.daum.android.daum.domain.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentKeywordResult(
    val keywords: List<RecentKeyword>,
    val usingRecentSearchQuery: Boolean
) {
    @Serializable
    data class RecentKeyword(
        @SerialName("q") val keyword: String,
        @SerialName("d") val date: String,
        @SerialName("t") val type: String
    )
}
