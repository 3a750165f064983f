/*
 * Serializable holder for only the usingRecentSearchQuery flag, the same field RecentKeywordResult
 * carries beside its keywords.
 */
package net.daum.android.daum.domain.search

import kotlinx.serialization.Serializable

@Serializable
data class RecentKeywordStatus(
    val usingRecentSearchQuery: Boolean
)
