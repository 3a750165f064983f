/*
 * Measures one child and makes the node's reported size follow, by animation, the size the child
 * took in the lookahead pass. Lookahead stores its constraints in targetSize and the child's
 * packed size in lastSize. The main pass measures the child with those constraints and steers a
 * SizeAnimator, kept in sizeState, toward lastSize. The reported layout is the animator's current
 * value clamped to the incoming constraints.
 */
package unnamed;

public final class AnimatedSizeNode extends OffsetLayoutNode {
    public SizeAnimationSpec spec;
    public long targetSize;
    public long lastSize;
    /**
     * Set only in a lookahead pass and cleared by onReset; while it is false, the main pass
     * measures the child with its own constraints.
     */
    public boolean hasMeasured;
    public final StateHolder sizeState;

    public AnimatedSizeNode(SizeAnimationSpec spec) {
        super(1);
        this.spec = spec;
        // Packed "unspecified" size marker
        this.lastSize = -9223372034707292160L;
        this.targetSize = ConstraintsUtils.createConstraints(0, 0, 0, 15);
        this.sizeState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null);
    }

    @Override
    public final void onReset() {
        this.lastSize = -9223372034707292160L;
        this.hasMeasured = false;
    }

    @Override
    public final void onDetach() {
        ((SnapshotValueHolder) this.sizeState).setValue(null);
    }

    @Override
    public final MeasureOutcome measure(SizeMeasureScope $this$measure, MeasurableChild measurable, long constraints) {
        MeasuredLayout p;
        if ($this$measure.isLookingAhead()) {
            this.targetSize = constraints;
            this.hasMeasured = true;
            p = measurable.measure(constraints);
        } else {
            p = measurable.measure(this.hasMeasured ? this.targetSize : constraints);
        }
        // Width in the high 32 bits, height in the low 32 bits
        long newSize = p.height & 0xFFFFFFFFL | (long) p.width << 32;
        long measuredSize;
        if ($this$measure.isLookingAhead()) {
            this.lastSize = newSize;
            measuredSize = newSize;
        } else {
            long target;
            // Without a lookahead size, the child's own size becomes the target.
            if (!SizeValue.sameValue(this.lastSize, -9223372034707292160L)) {
                target = this.lastSize;
            } else {
                target = newSize;
            }
            StateHolder state = this.sizeState;
            SizeAnimationState animationState = (SizeAnimationState) ((SnapshotValueHolder) state).getValue();
            if (animationState != null) {
                SizeAnimator animatable = animationState.animatable;
                SizeValue current = (SizeValue) animatable.currentValue();
                measuredSize = newSize;
                boolean restart = !(SizeValue.sameValue(target, current.packed) || animatable.isRunning());
                // A run starts when the target differs from the animator's target, or when the
                // animator is idle and its value is off target; startSize keeps the value the run
                // begins from.
                if (!SizeValue.sameValue(target, ((SizeValue) ((SnapshotValueHolder) animatable.targetState).getValue()).packed) || restart) {
                    animationState.startSize = ((SizeValue) animatable.currentValue()).packed;
                    CoroutineLaunch.launch(getCoroutineScope(), null, null, new SuspendTask(animationState, target, this, null, 3), 3);
                }
            } else {
                measuredSize = newSize;
                // The first animator is created already at the target, so nothing animates until
                // the target later moves.
                animationState = new SizeAnimationState(new SizeAnimator(new SizeValue(target), TypeConverters.sizeConverter, new SizeValue(4294967297L), 8), target);
            }
            ((SnapshotValueHolder) state).setValue(animationState);
            newSize = ConstraintsUtils.constrain(constraints, ((SizeValue) animationState.animatable.currentValue()).packed);
        }
        int width = (int) (newSize >> 32);
        int height = (int) (newSize & 0xFFFFFFFFL);
        AnimatedSizePlacement placement = new AnimatedSizePlacement(this, measuredSize, width, height, $this$measure, p);
        return $this$measure.layout(width, height, EmptyMapHolder.INSTANCE, placement);
    }
}
