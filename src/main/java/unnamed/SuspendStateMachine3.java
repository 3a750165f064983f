/*
 * Continuation for AutoScrollAnimation.runAutoScroll. invokeSuspend stores the resumed value, sets
 * label's sign bit, and re-enters runAutoScroll with null arguments and this object, returning its
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine3 extends ContinuationImpl3 {
    public GestureDensityScope densityScope;
    public PlaybackCallback playbackCallback;
    public SelectableItem selectableItem;
    public Object result;
    public int label;

    public SuspendStateMachine3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AutoScrollAnimation.runAutoScroll(null, null, null, this);
    }
}
