package unnamed

import org.orbitmvi.orbit.syntax.IntentContext

/**
 * ProfileViewModel's reducer for a loaded profile: the user, whether it is the signed-in user's own
 * profile, and the profile's load state (loaded); the rest of the state is kept.
 */
class ProfileResultReducer(
    private val isMyProfile: Boolean,
    private val model: CommunityUserModel,
) : (IntentContext<ChipStyle>) -> ChipStyle {

    override fun invoke(context: IntentContext<ChipStyle>): ChipStyle =
        ChipStyle.copy(
            context.state, isMyProfile, UserMapper.toUser(model), null, null, 0L, 0L, 0L, 0L, null, null, null, null,
            ChipLoaded.INSTANCE, null, null, null, false, 126972,
        )
}
