/*
 * Serves a FloatRange backed by a single keyframe. The range is never empty, takes its start and
 * end from the keyframe's progress bounds, and counts as animating unless the keyframe is static.
 * isCached remembers only the last progress value it was asked about.
 */
package unnamed;

import java.util.List;

public final class KeyframeTracker implements FloatRange {
    public final Object keyframes;
    public float currentProgress;

    public KeyframeTracker(List list) {
        // Starting at -1 means the first isCached call returns false unless it is passed -1.
        this.currentProgress = -1.0f;
        // Only the first list element is kept; an empty list throws IndexOutOfBoundsException.
        this.keyframes = (Keyframe) list.get(0);
    }

    @Override // unnamed.FloatRange
    public boolean isEmpty() {
        return false;
    }

    @Override // unnamed.FloatRange
    public float getEnd() {
        return ((Keyframe) this.keyframes).getEndProgress();
    }

    @Override // unnamed.FloatRange
    public Keyframe getInitialKeyframe() {
        return (Keyframe) this.keyframes;
    }

    @Override // unnamed.FloatRange
    public boolean isAnimating(float f) {
        // The argument is ignored; the answer depends only on whether the keyframe is static.
        return !((Keyframe) this.keyframes).isStatic();
    }

    @Override // unnamed.FloatRange
    public float getStart() {
        return ((Keyframe) this.keyframes).getStartProgress();
    }

    @Override // unnamed.FloatRange
    public boolean isCached(float f) {
        // Calling isCached(0.5f) twice returns false and then true. A different value in between
        // resets the cache, because each miss stores the new value.
        if (this.currentProgress == f) {
            return true;
        }
        this.currentProgress = f;
        return false;
    }

    public KeyframeTracker(KeyframeValue keyframeValue, float f) {
        this.keyframes = keyframeValue;
        this.currentProgress = f;
    }
}
