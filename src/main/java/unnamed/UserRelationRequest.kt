package unnamed

// The community tab's intents on another user (CommunityTabViewModel.handleEvent).

enum class UserRelationType { UNBLOCK, BLOCK, UNFOLLOW, DELETE_FOLLOWER }

/** A change of the signed-in user's relation to [user]; [onComplete] gets the server's result. */
data class UserRelationChange(
    val type: UserRelationType,
    val user: UserUiModel,
    val onComplete: ((Result<Unit>) -> Unit)?,
)

data class UserRelationRequest(val change: UserRelationChange) : FollowerAction

/** Follows [user] (a consent step of the profile screens). */
data class ItemUpdateEvent(val user: UserUiModel, val onComplete: ((Result<Unit>) -> Unit)?) : FollowerAction

/** Follows [user] (a user chip's action). */
data class UserActionRequest(val user: UserUiModel, val onComplete: ((Result<Unit>) -> Unit)?) : FollowerAction
