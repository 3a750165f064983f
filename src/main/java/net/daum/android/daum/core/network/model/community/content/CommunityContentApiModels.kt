package net.daum.android.daum.core.network.model.community.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.network.model.community.CommunityTiaraApiModel
import net.daum.android.daum.core.network.model.community.CommunityUserInfoApiModel
import net.daum.android.daum.core.network.model.community.HrefLinkApiModel

// A post (or reply) of the community API and its parts.

@Serializable
data class CommunityContentApiModel(
    val id: String,
    val parentId: String? = null,
    val depth: Int? = null,
    val descInfo: CommunityDescInfoApiModel? = null,
    val author: CommunityUserInfoApiModel,
    val createdAt: String,
    val relativeTime: String? = null,
    val topic: CommunityContentTopicApiModel? = null,
    val content: String,
    val attachType: String? = null,
    val attachInfo: CommunityAttachInfoApiModel? = null,
    val stats: CommunityStatsApiModel? = null,
    val isLiked: Boolean? = null,
    val isReposted: Boolean? = null,
    val isMine: Boolean? = null,
    val isEdited: Boolean = false,
    val aiGenerated: Boolean = false,
    val hasPaidPromotion: Boolean = false,
    val hasMoreReplies: Boolean = false,
    val status: String? = null,
    val statusChangedAt: String? = null,
    val customerCenterUrl: String? = null,
    val adminMessage: String? = null,
    val isPinned: Boolean? = null,
    val canPin: Boolean? = null,
    @SerialName("replies") val comments: List<CommunityContentApiModel>? = null,
    @SerialName("_links") val links: ContentLinksApiModel? = null,
    val tiara: CommunityTiaraApiModel? = null,
)

/** The description line over a post (the UI's CommunityDescription: icon, title, text colours). */
@Serializable
data class CommunityDescInfoApiModel(
    val iconUrl: String? = null,
    val title: String? = null,
    val textColor: String? = null,
    val darkTextColor: String? = null,
)

/** A post's topic (the UI's CommunityTopicModel). */
@Serializable
data class CommunityContentTopicApiModel(
    val id: String? = null,
    val name: String? = null,
    val subName: String? = null,
    val bgColor: String? = null,
    val thumbnailUrl: String? = null,
    val linkUrl: String? = null,
    val tiara: CommunityTiaraApiModel? = null,
)

/** A post's counters (the post table's stats_ columns). */
@Serializable
data class CommunityStatsApiModel(
    val likes: Int = 0,
    val views: Int = 0,
    val replies: Int = 0,
    val quotes: Int = 0,
    val reposts: Int = 0,
    val shares: Int = 0,
)

/** A post's attachment, by its attachType: a link/news card or a quoted post. */
@Serializable
data class CommunityAttachInfoApiModel(
    val link: CommunityContentAttachmentLinkApiModel? = null,
    val quote: CommunityContentAttachmentQuoteApiModel? = null,
)

@Serializable
data class CommunityContentAttachmentLinkApiModel(
    val id: String? = null,
    val url: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val domain: String? = null,
    val publisher: String? = null,
    val isAttachDeletable: Boolean? = null,
)

@Serializable
data class CommunityContentAttachmentQuoteApiModel(
    val content: CommunityContentApiModel? = null,
    val quotedAttachmentId: String? = null,
    val quotedImageMessage: String? = null,
)

@Serializable
data class ContentLinksApiModel(
    val searchFeedback: HrefLinkApiModel? = null,
    val shareUrl: HrefLinkApiModel? = null,
)

@Serializable
data class CommunityContentLikeStatusApiModel(
    val contentId: String,
    val userId: String,
    val isLiked: Boolean,
    val likeCount: Int,
)

/** A page of posts (replies, quotes, a user's posts, a pool). */
@Serializable
data class CommunityReplyContentsScrollApiModel(
    val nextCursor: String? = null,
    val hasNext: Boolean = false,
    val empty: Boolean = false,
    val content: List<CommunityContentApiModel> = emptyList(),
)

/** One attachment of a post, by id; no reader in the tree names its fields. */
@Serializable
class CommunityAttachmentApiModel

/** The result of a repost; no reader in the tree names its fields. */
@Serializable
class CommunityRepostResultApiModel
