/*
 * Trending topics with a title and a standardTime stamp. Each item's rank and rankChange are
 * optional numbers, and isNew defaults to false.
 */
package net.daum.android.daum.core.network.model.community.trend

import kotlinx.serialization.Serializable

// The community's trending topics.

@Serializable
data class CommunityTrendTopicsResultApiModel(
    val title: String,
    val standardTime: String,
    val items: List<CommunityTrendItemApiModel>,
)

/** A trending topic (the UI's CommunityTrendTopicItemModel). */
@Serializable
data class CommunityTrendItemApiModel(
    val rank: Int? = null,
    val keyword: String? = null,
    val isNew: Boolean = false,
    val rankChange: Int? = null,
    val type: String? = null,
    val linkUrl: String? = null,
    val stats: Stats? = null,
) {
    /**
     * Wraps contentCount, so a missing stats object and a missing count both end as null for the
     * reader.
     */
    @Serializable
    data class Stats(
        val contentCount: Int? = null,
    )
}
