/*
 * Plain data holders that kotlinx.serialization decodes from community responses; they hold no
 * logic. A property with a default may be missing from the JSON, but one with no default must be
 * present or decoding fails. In CommunityLoginStatusApiModel, authenticated and roles are
 * required, and userId, username, nickname and profileImageUrl have no default, so those keys must
 * appear even when their value is null. The models nest: a section's metadata holds topics, posts
 * and partners from the content package, and both partners and metadata can carry a page of posts.
 */
package net.daum.android.daum.core.network.model.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.network.model.community.content.CommunityContentApiModel
import net.daum.android.daum.core.network.model.community.content.CommunityContentTopicApiModel
import net.daum.android.daum.core.network.model.community.content.CommunityReplyContentsScrollApiModel

// The community (Agora) API's shared models; field names and optional fields as the serial descriptors give them.

@Serializable
data class CommunityLoginStatusApiModel(
    val authenticated: Boolean,
    val userId: String?,
    val username: String?,
    val roles: List<String>,
    val nickname: String?,
    val profileImageUrl: String?,
    val regulation: RegulationApiModel? = null,
)

/** A restriction on the signed-in user; its fields are read nowhere in the tree. */
@Serializable
class RegulationApiModel

/**
 * Every field is optional. The relationship flags are nullable Booleans, so a missing flag stays
 * null rather than false, and a reader must decide what null means. links is read from the JSON
 * key "_links".
 */
@Serializable
data class CommunityUserInfoApiModel(
    val userId: String? = null,
    val profileId: String? = null,
    val nickname: String? = null,
    val profileImageUrl: String? = null,
    val profileImageOriginalUrl: String? = null,
    val badge: CommunityBadgeApiModel? = null,
    val introduction: String? = null,
    val myself: Boolean? = null,
    val isFollowing: Boolean? = null,
    val isFollower: Boolean? = null,
    val isBlocker: Boolean? = null,
    val isBlocked: Boolean? = null,
    val representativeTopicBlock: String? = null,
    val status: String? = null,
    val statusChangedAt: String? = null,
    val adminMessage: String? = null,
    val customerCenterUrl: String? = null,
    @SerialName("_links") val links: CommunityUserLinksApiModel? = null,
)

/**
 * Both fields are optional, so an empty object decodes to a badge whose type and iconUrl are null.
 */
@Serializable
data class CommunityBadgeApiModel(
    val type: String? = null,
    val iconUrl: String? = null,
)

/**
 * Reached through the user's "_links" object. shareUrl is wrapped in an href object, so the URL
 * itself is links?.shareUrl?.href.
 */
@Serializable
data class CommunityUserLinksApiModel(
    val shareUrl: HrefLinkApiModel? = null,
)

/**
 * The href wrapper used for link entries here and in post links; an entry without href decodes
 * with href null.
 */
@Serializable
data class HrefLinkApiModel(
    val href: String? = null,
)

/**
 * Analytics data attached to posts, topics and AI summaries. The two maps carry free-form string
 * properties beside the fixed meta objects, and every part is optional.
 */
@Serializable
data class CommunityTiaraApiModel(
    val eventMeta: EventMetaApiModel? = null,
    val eventClickMeta: EventClickMetaApiModel? = null,
    val eventCustomProps: Map<String, String>? = null,
    val tiaraViewContents: TiaraViewContentsApiModel? = null,
    val viewCustomProps: Map<String, String>? = null,
)

/**
 * Every value is a string, ids included, and each field defaults to null.
 */
@Serializable
data class EventMetaApiModel(
    val id: String? = null,
    val type: String? = null,
    val name: String? = null,
    val category: String? = null,
    val categoryId: String? = null,
    val provider: String? = null,
    val providerId: String? = null,
    val author: String? = null,
    val authorId: String? = null,
)

/**
 * ordNum is a string, not a number, like every field here; all of them are optional.
 */
@Serializable
data class EventClickMetaApiModel(
    val section: String? = null,
    val subSection: String? = null,
    val ordNum: String? = null,
    val copy: String? = null,
    val image: String? = null,
    val imageUrl: String? = null,
    val clickUrl: String? = null,
    val impressionId: String? = null,
    val impressionProvider: String? = null,
)

/**
 * The imp-prefixed fields describe an impression and are all strings, ordinals such as impOrdnum
 * and impSetnum included.
 */
@Serializable
data class TiaraViewContentsApiModel(
    val contentId: String? = null,
    val contentName: String? = null,
    val contentType: String? = null,
    val category: String? = null,
    val provider: String? = null,
    val author: String? = null,
    val objectId: String? = null,
    val impId: String? = null,
    val impType: String? = null,
    val impArea: String? = null,
    val impAreaOrdnum: String? = null,
    val impOrdnum: String? = null,
    val impSetnum: String? = null,
    val impProvider: String? = null,
    val impUniqueId: String? = null,
    val impExtraInfo: String? = null,
    val simpleABKey: String? = null,
    val simpleABVar: String? = null,
)

/**
 * canWrite defaults to false, so a body without it reads as not allowed to write; code and message
 * then stay null.
 */
@Serializable
data class CommunityContentEligibilityApiModel(
    val canWrite: Boolean = false,
    val code: String? = null,
    val message: String? = null,
)

/**
 * Both counts default to 0, so a missing count cannot be told apart from a real zero.
 */
@Serializable
data class CommunityFollowsCountApiModel(
    val followerCount: Int = 0,
    val followingCount: Int = 0,
)

/**
 * favorited has no default, so a body without it fails to decode instead of reading as false.
 */
@Serializable
data class CommunityCheckFavoriteApiModel(
    val favorited: Boolean,
)

/**
 * profile is required and reuses the full user model. The optional page is a cursor page of posts,
 * the same model used for replies.
 */
@Serializable
data class CommunityPartnerApiModel(
    val profile: CommunityUserInfoApiModel,
    val page: CommunityReplyContentsScrollApiModel? = null,
)

/**
 * filters may be absent (null) or an empty list, and the two stay distinct after decoding.
 */
@Serializable
data class CommunityHotContentsTabApiModel(
    val label: String? = null,
    val filters: List<CommunityHotContentsFilterApiModel>? = null,
)

/** A filter of a hot-contents tab (the UI's HotContentsFilterUiModel: label, poolCode). */
@Serializable
data class CommunityHotContentsFilterApiModel(
    val label: String? = null,
    val poolCode: String? = null,
)

/**
 * interestFeeds is required: an empty list decodes, but a missing key fails the whole result.
 */
@Serializable
data class CommunityFeedSectionsResultApiModel(
    val interestFeeds: List<CommunityInterestsFeeds>,
) {
    // Every field is required, metadata included, so one section missing any of them fails the
    // whole decode.
    @Serializable
    data class CommunityInterestsFeeds(
        val id: String,
        val sectionType: String,
        val title: String,
        val metadata: CommunityFeedMetadataApiModel,
    )
}

/**
 * Holds the union of fields that the sections use, each defaulting to null, so a section carries
 * only its own. The light and dark HTML messages are separate fields, and a reader picks one by
 * theme.
 */
@Serializable
data class CommunityFeedMetadataApiModel(
    val type: String? = null,
    val defaultHtmlMessage: String? = null,
    val darkModeHtmlMessage: String? = null,
    val topics: List<CommunityContentTopicApiModel>? = null,
    val contents: List<CommunityContentApiModel>? = null,
    val partners: List<CommunityPartnerApiModel>? = null,
    val columns: Int? = null,
    val displayCount: Int? = null,
    val poolCode: String? = null,
    val tabs: List<CommunityHotContentsTabApiModel>? = null,
    val page: CommunityReplyContentsScrollApiModel? = null,
    val label: String? = null,
    val text: String? = null,
    val imageUrl: String? = null,
    val altText: String? = null,
    val landingUrl: String? = null,
)

/** The body of a follow, block or favourite call; no reader in the tree names its fields. */
@Serializable
class CommunityResponse

/** A sub tab of the community tab that the server adds: its key and its label (CommunityTabViewModel reads them). */
@Serializable
data class CommunityTabApiModel(
    val key: String = "",
    val label: String = "",
)
