/*
 * Decoded by kotlinx.serialization as a cursor-paged list. The body's "content" array becomes
 * contents, and nextCursor together with hasNext tells the caller whether to fetch again. Each
 * entry fills only the part its type names, and it reuses user and post models from the shared and
 * content packages.
 */
package net.daum.android.daum.core.network.model.community.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.network.model.community.CommunityUserInfoApiModel
import net.daum.android.daum.core.network.model.community.content.CommunityContentApiModel

// The community home feed: a page of typed entries (a post, user or topic recommendations, a banner, ...).

@Serializable
data class CommunityFeedApiModel(
    @SerialName("content") val contents: List<CommunityFeedItemApiModel>,
    val nextCursor: String? = null,
    val hasNext: Boolean? = null,
) {
    /**
     * A feed entry's banner; every field is optional, so a banner may lack its image or its
     * landing target.
     */
    @Serializable
    data class CommunityFeedImageBanner(
        val imageUrl: String? = null,
        val altText: String? = null,
        val landingUrl: String? = null,
    )

    /**
     * options defaults to an empty list and selected to null when the keys are missing.
     */
    @Serializable
    data class CommunityFeedSort(
        val options: List<String> = emptyList(),
        val selected: String? = null,
    )
}

/** One feed entry; type names a CommunityItemType, and the part that type shows is set. */
@Serializable
data class CommunityFeedItemApiModel(
    val id: String? = null,
    val type: String? = null,
    val recommendUsers: CommunityRecommendUsersApiModel? = null,
    val recommendTopics: CommunityRecommendTopicsApiModel? = null,
    val relatedUsers: CommunityRecommendUsersApiModel? = null,
    val content: CommunityContentApiModel? = null,
    val banner: CommunityFeedApiModel.CommunityFeedImageBanner? = null,
    val topicSection: CommunityTopicSectionApiModel? = null,
    val socialLogin: SocialLoginSectionApiModel? = null,
)

/**
 * Shared by recommendUsers and relatedUsers. users defaults to empty, so a missing list decodes as
 * no users.
 */
@Serializable
data class CommunityRecommendUsersApiModel(
    val title: String? = null,
    val users: List<CommunityUserInfoApiModel> = emptyList(),
)

/**
 * Both fields are required. Here topics are plain strings, unlike the keyed items of a topic
 * section.
 */
@Serializable
data class CommunityRecommendTopicsApiModel(
    val title: String,
    val topics: List<String>,
)

/**
 * selectedKey refers to one item's key, and items defaults to an empty list.
 */
@Serializable
data class CommunityTopicSectionApiModel(
    val selectedKey: String? = null,
    val items: List<CommunityTopicApiModel> = emptyList(),
)

/**
 * key is the value that selectedKey is compared with; both fields are optional.
 */
@Serializable
data class CommunityTopicApiModel(
    val key: String? = null,
    val label: String? = null,
)

/**
 * The primary and secondary provider lists each default to empty.
 */
@Serializable
data class SocialLoginSectionApiModel(
    val title: String? = null,
    val primaryProviders: List<SocialLoginProviderApiModel> = emptyList(),
    val secondaryProviders: List<SocialLoginProviderApiModel> = emptyList(),
)

/**
 * Every field is optional; durationMs is a Long count of milliseconds.
 */
@Serializable
data class SocialLoginProviderApiModel(
    val code: String? = null,
    val label: String? = null,
    val durationMs: Long? = null,
)
