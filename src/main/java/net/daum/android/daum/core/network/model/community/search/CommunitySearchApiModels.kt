package net.daum.android.daum.core.network.model.community.search

import kotlinx.serialization.Serializable

// The community search API's models.

/** A page of search results: posts or profiles. */
@Serializable
data class AgoraSearchContentsResultApiModel<T>(
    val content: List<T>,
    val hasNext: Boolean,
    val nextPage: String? = null,
    val empty: Boolean,
    val nextCursor: String? = null,
)

@Serializable
data class AgoraForbiddenKeywordApiModel(
    val query: String,
    val isForbidden: Boolean,
)

@Serializable
data class AgoraRelatedKeywordApiModel(
    val topics: List<Topic> = emptyList(),
) {
    @Serializable
    data class Topic(
        val name: String,
    )
}

@Serializable
data class CommunitySourceCheckRequestApiModel(
    val ids: List<String>,
)

@Serializable
data class CommunitySourceCheckApiModel(
    val availableIds: List<String> = emptyList(),
)

/** A page of channel or news search results (Int cursor); no reader in the tree names its fields. */
@Serializable
class CommunitySearchResultApiModel

/** Search suggestions; no reader in the tree names its fields. */
@Serializable
class CommunitySearchSuggestionsApiModel

@Serializable
data class CommunityAiSummaryApiModel(
    val summary: String? = null,
    val topExcerpt: CommunityAiExcerptApiModel? = null,
    val excerpts: List<CommunityAiExcerptApiModel>? = null,
    val discussionLabel: String? = null,
    val meta: CommunityAiSummaryMetaApiModel? = null,
    val tiara: net.daum.android.daum.core.network.model.community.CommunityTiaraApiModel? = null,
)

/** A post quoted by the AI summary (the UI's Excerpt). */
@Serializable
data class CommunityAiExcerptApiModel(
    val contentId: String? = null,
    val content: String? = null,
    val attachType: String? = null,
    val attachInfo: net.daum.android.daum.core.network.model.community.content.CommunityAttachInfoApiModel? = null,
)

/** The AI summary's generation data; no reader in the tree names its fields. */
@Serializable
class CommunityAiSummaryMetaApiModel
