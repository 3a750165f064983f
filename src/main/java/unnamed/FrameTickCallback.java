/*
 * Per-frame callback for an AnimationNode, where mode picks the behaviour and obj is a frame time
 * given as a Number. Mode 0 turns the time since the previous frame into a delta scaled by
 * timeScale, advances and retires the queued animations, then advances the current animation and
 * applies its fraction; any other mode only records the frame time as the baseline for the next
 * delta.
 */
package unnamed;

public final class FrameTickCallback extends AbstractLambda implements UnaryFunction {
    public final int mode;
    public final AnimationNode animator;

    public FrameTickCallback(AnimationNode animator, int mode) {
        super(1);
        this.mode = mode;
        this.animator = animator;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        AnimationNode animator = this.animator;
        switch (mode) {
            case 0:
                long longValue = ((Number) obj).longValue();
                // Example: lastFrameTime 1000 and obj 1016 give l = 16; with timeScale 2.0 the
                // scaled delta is 8.
                long l = longValue - animator.lastFrameTime;
                animator.lastFrameTime = longValue;
                long scaledTime = Rounding.roundToLong(((double) l) / animator.timeScale);
                ObjectVector list = animator.animations;
                if (list.isNotEmpty()) {
                    Object[] array = list.content;
                    int count = list.size;
                    int i = 0;
                    for (int i2 = 0; i2 < count; i2++) {
                        AnimationEntry entry = (AnimationEntry) array[i2];
                        AnimationNode.advance(animator, entry, scaledTime);
                        // Marking each entry finished here makes the compaction below drop it.
                        entry.finished = true;
                    }
                    ScreenRouteModel screenRouteModel = animator.routeModel;
                    if (screenRouteModel != null) {
                        screenRouteModel.invalidate();
                    }
                    int i3 = list.size;
                    Object[] array2 = list.content;
                    IndexRange range = MathUtil.until(0, i3);
                    int index = range.first;
                    int last = range.last;
                    // Compacts the array, skipping entries that have finished.
                    if (index <= last) {
                        while (true) {
                            // i counts the finished entries seen so far, so each later entry
                            // shifts down by i; for [A finished, B, C finished] the array becomes
                            // [B, null, null] after the fill and size drops from 3 to 1.
                            array2[index - i] = array2[index];
                            if (((AnimationEntry) array2[index]).finished) {
                                i++;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    ArrayUtils2.fill(i3 - i, i3, null, array2);
                    list.size -= i;
                }
                AnimationEntry current = animator.currentAnimation;
                if (current != null) {
                    current.state = animator.currentState;
                    AnimationNode.advance(animator, current, scaledTime);
                    animator.applyFraction(current.fraction);
                    // A fraction of exactly 1.0 ends the current animation, so the next frame
                    // skips this block.
                    if (current.fraction == 1.0f) {
                        animator.currentAnimation = null;
                    }
                    animator.onAnimationUpdated();
                }
                return kotlinUnit;
            default:
                animator.lastFrameTime = ((Number) obj).longValue();
                return kotlinUnit;
        }
    }
}
