/*
 * Decoding targets for a resolved user id and for cursor-paged user lists.
 */
package net.daum.android.daum.core.network.model.community.user

import kotlinx.serialization.Serializable
import net.daum.android.daum.core.network.model.community.CommunityUserInfoApiModel

// User lists and ids of the community API.

@Serializable
data class AgoraResolvedUserIdApiModel(
    val userId: String,
)

/**
 * users is required; nextCursor is null when the key is absent.
 */
@Serializable
data class AgoraUserListScrollApiModel(
    val nextCursor: String? = null,
    val users: List<CommunityUserInfoApiModel>,
)
