package unnamed

import org.orbitmvi.orbit.syntax.Syntax

/**
 * ProfileViewModel's handling of a follow or unfollow that the screen's follow button made
 * (OnFollowedEvent / ProfileTabEvent.Unfollowed): a failed one changes nothing; a follow of the
 * shown user updates the user and its follower total, another user's on one's own profile the
 * count of one's followings.
 */
class FollowedAction(
    private val error: Throwable?,
    private val userId: String,
    private val followed: Boolean,
) : suspend (Syntax<ChipStyle, Nothing>) -> Unit {

    override suspend fun invoke(syntax: Syntax<ChipStyle, Nothing>) {
        if (error != null) return
        val state = syntax.state
        when {
            state.user.userId == userId -> syntax.reduce(ProfileFollowReducer(followed, 16))
            state.isMyProfile -> syntax.reduce(ProfileFollowReducer(followed, 15))
        }
    }
}
