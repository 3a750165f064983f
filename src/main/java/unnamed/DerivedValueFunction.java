/*
 * Computes one value from a progress tracker's current state on each call: the progress where
 * playback ends, the effective speed for the current iteration, or whether playback has finished.
 */
package unnamed;

/**
 * Derived values of a {@link ProgressTracker}; {@code variant} selects which one is computed.
 */
public final class DerivedValueFunction extends FunctionImpl implements Function0 {
    public final int variant;
    public final ProgressTracker tracker;

    public DerivedValueFunction(ProgressTracker progressTracker, int variant) {
        super(0);
        this.variant = variant;
        this.tracker = progressTracker;
    }

    @Override
    public final Object invoke() {
        ProgressTracker progressTracker = this.tracker;
        StateHolder speed = progressTracker.speed;
        switch (this.variant) {
            case 0:
                AnimationComposition composition = (AnimationComposition) ((MutableValueState) progressTracker.composition).getValue();
                // With no composition loaded, the end progress stays 0.
                float f = 0.0f;
                if (composition != null) {
                    // A negative speed plays backwards, so the end is the clip's minimum progress,
                    // or 0 without a clip. Otherwise it is the clip's maximum, or 1 without a
                    // clip.
                    if (((Number) ((MutableValueState) speed).getValue()).floatValue() < 0.0d) {
                        ClipRange clipRange = (ClipRange) ((MutableValueState) progressTracker.clipRange).getValue();
                        if (clipRange != null) {
                            f = clipRange.minProgress(composition);
                        }
                    } else {
                        ClipRange clipRange2 = (ClipRange) ((MutableValueState) progressTracker.clipRange).getValue();
                        f = clipRange2 != null ? clipRange2.maxProgress(composition) : 1.0f;
                    }
                }
                return Float.valueOf(f);
            case 1:
                // When reverseOnRepeat is set, even iterations flip the sign. A speed of 1.5
                // yields -1.5 on iteration 2 and 1.5 on iteration 3.
                return Float.valueOf((((Boolean) ((MutableValueState) progressTracker.reverseOnRepeat).getValue()).booleanValue() && progressTracker.iteration() % 2 == 0) ? -((Number) ((MutableValueState) speed).getValue()).floatValue() : ((Number) ((MutableValueState) speed).getValue()).floatValue());
            default:
                // Finished only on the last configured iteration and with progress exactly equal
                // to the end progress. The float comparison is exact.
                if (progressTracker.iteration() == ((Number) ((MutableValueState) progressTracker.iterations).getValue()).intValue() && progressTracker.progress() == progressTracker.endProgress()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
