/*
 * Wraps one of three content callbacks as a two-argument invoker that takes a Composer and an
 * Integer changed value. kind, set by whichever constructor ran, picks the render call in invoke.
 * Kinds 0 and 2 always delegate to fixed render functions with updated changed flags, while kind 1
 * may skip its group.
 */
package unnamed;

public final class ComposeLambda10 implements BinaryInvoker {
    public final int flags;
    public final int groupId;
    /**
     * Holds a Function0, ComposableLambda2 or Function1 depending on kind; invoke casts it back,
     * so kind and content type must stay matched.
     */
    public final Function0Holder content;
    public final int kind;

    /**
     * The last argument is neither stored nor used.
     */
    public ComposeLambda10(int groupId, int flags, Function0 content, int unused) {
        this.kind = 0;
        this.groupId = groupId;
        this.flags = flags;
        this.content = content;
    }

    public ComposeLambda10(ComposableLambda2 content, int groupId, int flags) {
        this.kind = 1;
        this.content = content;
        this.groupId = groupId;
        this.flags = flags;
    }

    public ComposeLambda10(int groupId, int flags, Function1 content) {
        this.kind = 2;
        this.groupId = groupId;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            // Kind 2 is handled by default, so any kind other than 0 or 1 renders the follow
            // button; the 1 bit is ORed into flags before updateChangedFlags.
            default: {
                Function1 render = (Function1) this.content;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                HomeFeedComponents2.renderFollowButton(this.groupId, render, composer, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return KotlinUnit.INSTANCE;
            }
            case 0: {
                Function0 content = (Function0) this.content;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // Kind 0 passes flags as a plain render argument and builds its changed value from
                // 1 alone.
                ComposeHelpers.renderGroup(this.groupId, this.flags, content, composer, ChangedFlagsUtil.updateChangedFlags(1));
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                ComposableLambda2 composable = (ComposableLambda2) this.content;
                Composer composer = (Composer) param1;
                int changed = (Integer) param2;
                // The group runs unless the low two bits of changed equal 2, subject to
                // shouldExecute with the lowest bit as a force flag. When shouldExecute declines,
                // skipToGroupEnd skips the group's content.
                boolean shouldRun = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceBit, shouldRun)) {
                    composable.render(this.groupId, this.flags, composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
