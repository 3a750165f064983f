package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.orbitmvi.orbit.syntax.IntentContext;

/**
 * ProfileViewModel's reducer for a like that the screen made (LikeAction): the shown user's like
 * count moves by one. Moved out of FlagUpdateAction, where R8 had merged it as the default branch;
 * the body is that branch's, the state read through orbit's IntentContext.
 */
public final class ProfileLikeReducer implements Function1<IntentContext<ChipStyle>, ChipStyle> {
    public final String targetId;
    public final boolean flag;

    public ProfileLikeReducer(String targetId, boolean flag) {
        this.targetId = targetId;
        this.flag = flag;
    }

    @Override
    public final ChipStyle invoke(IntentContext<ChipStyle> obj) {
        ChipStyle chipStyle = obj.getState();
        long likeCount = chipStyle.likeCount;
        // The like count moves by one only when targetId matches the chip's user.
        // Otherwise the count is copied unchanged.
        if (Intrinsics.areEqual(this.targetId, chipStyle.user.userId)) {
            likeCount = this.flag ? likeCount + 1L : likeCount - 1L;
        }
        // Mask 130943 clears only bit 7, so only likeCount is replaced.
        return ChipStyle.copy(chipStyle, false, null, null, null, 0L, 0L, 0L, likeCount, null, null, null, null, null, null, null, null, false, 130943);
    }
}
