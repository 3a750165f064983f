/*
 * Adapts a pair of callbacks to a two-argument invoke that renders one of three composables chosen
 * by kind: 0 shows the delete confirmation, 1 the exit buttons, and any other value the profile
 * actions.
 */
package unnamed;

public final class BinaryActionDispatcher implements BinaryInvoker {
    public final Function0 first;
    public final Function0 second;
    public final int kind;

    public BinaryActionDispatcher(Function0 first, Function0 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 must be an Integer, or this cast throws before any composable runs.
        int modifiers = (int) p2;
        switch (kind) {
            case 0: {
                // Each branch passes p1 as the Composer and the changed-flags value derived from
                // 1.
                PostUtils.showDeleteConfirm(first, second, (Composer) p1, ChangedFlagsUtil.changedFlags(1));
                break;
            }
            case 1: {
                ExitAdComposablesKt.ExitButtons(first, second, (Composer) p1, ChangedFlagsUtil.changedFlags(1));
                break;
            }
            default: {
                PostItems.ProfileActions(first, second, (Composer) p1, ChangedFlagsUtil.changedFlags(1));
                break;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
