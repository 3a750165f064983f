package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The community profile screen's state (ProfileViewModel's container state, drawn by
 * ProfileScreens.ProfileContent). No file of the first commit holds it; its members are the ones
 * that the view model and its reducers read and copy. The reducers copy it with 17 arguments in a
 * fixed order and a mask: a set bit keeps the current value, a clear bit takes the argument.
 * Positions 2, 3, 4 and 8 to 11 are always passed as null or 0 and kept, and no file reads them, so
 * they hold no field.
 */
public final class ChipStyle {
    /** The state before a profile is loaded: no user, the profile loading. */
    public static final ChipStyle EMPTY = new ChipStyle(false, UserUiModel.EMPTY, 0L, 0L, 0L,
            ChipEmpty.INSTANCE, ChipEmpty.INSTANCE, ChipEmpty.INSTANCE, ChipEmpty.INSTANCE, false);

    public final boolean isMyProfile;
    public final UserUiModel user;
    public final long total;
    public final long count;
    public final long likeCount;
    /** The profile's own load state. */
    public final ChipState contentState;
    /** The load states of the three lists, in ProfileTab order. */
    public final ChipState postsState;
    public final ChipState repliesState;
    public final ChipState repostsState;
    public final boolean enabled;

    public ChipStyle(boolean isMyProfile, UserUiModel user, long total, long count, long likeCount,
            ChipState contentState, ChipState postsState, ChipState repliesState, ChipState repostsState,
            boolean enabled) {
        this.isMyProfile = isMyProfile;
        this.user = user;
        this.total = total;
        this.count = count;
        this.likeCount = likeCount;
        this.contentState = contentState;
        this.postsState = postsState;
        this.repliesState = repliesState;
        this.repostsState = repostsState;
        this.enabled = enabled;
    }

    public static ChipStyle copy(ChipStyle style, boolean isMyProfile, UserUiModel user, Object unused2,
            Object unused3, long unused4, long total, long count, long likeCount, Object unused8,
            Object unused9, Object unused10, Object unused11, ChipState contentState, ChipState postsState,
            ChipState repliesState, ChipState repostsState, boolean enabled, int mask) {
        return new ChipStyle(
                (mask & 1) != 0 ? style.isMyProfile : isMyProfile,
                (mask & 2) != 0 ? style.user : user,
                (mask & 0x20) != 0 ? style.total : total,
                (mask & 0x40) != 0 ? style.count : count,
                (mask & 0x80) != 0 ? style.likeCount : likeCount,
                (mask & 0x1000) != 0 ? style.contentState : contentState,
                (mask & 0x2000) != 0 ? style.postsState : postsState,
                (mask & 0x4000) != 0 ? style.repliesState : repliesState,
                (mask & 0x8000) != 0 ? style.repostsState : repostsState,
                (mask & 0x10000) != 0 ? style.enabled : enabled);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChipStyle)) {
            return false;
        }
        ChipStyle that = (ChipStyle) other;
        return isMyProfile == that.isMyProfile && Intrinsics.areEqual(user, that.user) && total == that.total
                && count == that.count && likeCount == that.likeCount
                && Intrinsics.areEqual(contentState, that.contentState)
                && Intrinsics.areEqual(postsState, that.postsState)
                && Intrinsics.areEqual(repliesState, that.repliesState)
                && Intrinsics.areEqual(repostsState, that.repostsState) && enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(isMyProfile) * 31 + user.hashCode();
        hash = ((hash * 31 + Long.hashCode(total)) * 31 + Long.hashCode(count)) * 31 + Long.hashCode(likeCount);
        hash = ((hash * 31 + contentState.hashCode()) * 31 + postsState.hashCode()) * 31 + repliesState.hashCode();
        return (hash * 31 + repostsState.hashCode()) * 31 + Boolean.hashCode(enabled);
    }
}
