/*
 * Small JSON request bodies, each naming its target by id.
 */
package net.daum.android.daum.core.network.model.community.request

import kotlinx.serialization.Serializable

// Request bodies of the community API.

@Serializable
data class CommunityContentToggleLikeRequestParamApiModel(
    val contentId: String,
)

/**
 * itemId names the chosen poll option.
 */
@Serializable
data class CommunityPollVoteRequestApiModel(
    val itemId: String,
)

/**
 * contentId names the post to repost.
 */
@Serializable
data class CommunityRepostRequestApiModel(
    val contentId: String,
)

/**
 * targetType defaults to "USER". Whether that default is written to JSON depends on the Json
 * encodeDefaults setting.
 */
@Serializable
data class CommunityRegisterSubscriberRequestApiModel(
    val subscriberId: String,
    val targetId: String,
    val targetType: String = "USER",
)
