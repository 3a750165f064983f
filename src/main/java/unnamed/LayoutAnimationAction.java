/*
 * Captures arguments for a deferred call to TrendComposables.DrawIndicatorBar and replays them
 * when invoked. The first argument must be the composer; the second is ignored.
 */
package unnamed;

public final class LayoutAnimationAction implements BinaryInvoker {
    public final Modifier2 target;
    public final float startX;
    public final float startY;
    public final long startTime;
    public final long duration;
    public final int fromState;
    public final int toState;
    public final int flags;

    public LayoutAnimationAction(Modifier2 target, float startX, float startY, long startTime, long duration, int fromState, int toState, int flags) {
        this.target = target;
        this.startX = startX;
        this.startY = startY;
        this.startTime = startTime;
        this.duration = duration;
        this.fromState = fromState;
        this.toState = toState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        j84 composer = (j84) p1;
        // The changed flags are derived from toState with its lowest bit forced on, while
        // fromState is passed as an ordinary drawing argument. Example: toState 6 gives 7.
        int changed = ChangedFlagsUtil.updateChangedFlags(this.toState | 1);
        TrendComposables.DrawIndicatorBar(this.target, this.startX, this.startY, this.startTime, this.duration, this.fromState, composer, changed, this.flags);
        return KotlinUnit.INSTANCE;
    }
}
