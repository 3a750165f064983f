package unnamed;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.IntentContext;

/**
 * ProfileViewModel's reducers for a follow that the screen made (FollowedAction): kind 15 moves the
 * count of the signed-in user's followings by one, any other kind sets whether the shown user is
 * followed and moves the user's follower total by one. Moved out of ActionFunction, where R8 had
 * merged them as cases 15 and 16; the bodies are those cases', the state read through orbit's
 * IntentContext.
 */
public final class ProfileFollowReducer implements Function1<IntentContext<ChipStyle>, ChipStyle> {
    public final int kind;
    public final boolean enabled;

    public ProfileFollowReducer(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final ChipStyle invoke(IntentContext<ChipStyle> input) {
        long zeroLong = 0L;
        boolean enabled = this.enabled;
        switch (this.kind) {
            case 15: {
                ChipStyle style = input.getState();
                long count = style.count;
                long next;
                if (enabled) {
                    next = count + 1L;
                } else {
                    long prev = count - 1L;
                    // The decrement is clamped at zero (0 stays 0, 5 becomes 4); the increment has
                    // no upper clamp.
                    next = prev >= 0L ? prev : zeroLong;
                }
                // Mask 131007 clears only bit 6, the slot holding next.
                return ChipStyle.copy(style, false, null, null, null, 0L, 0L, next, 0L, null, null, null, null, null, null, null, null, false, 131007);
            }
            default: {
                ChipStyle style = input.getState();
                UserUiModel updated = UserUiModel.copy(style.user, enabled, 524031);
                ChipStyle current = style;
                long next;
                if (enabled) {
                    next = current.total + 1L;
                } else {
                    long prev = current.total - 1L;
                    next = prev >= 0L ? prev : zeroLong;
                }
                // Mask 131037 clears bits 1 and 5, so both the updated user and the new total are
                // applied.
                return ChipStyle.copy(style, false, updated, null, null, 0L, next, 0L, 0L, null, null, null, null, null, null, null, null, false, 131037);
            }
        }
    }
}
