/*
 * Feeds a fling velocity through the decay provider and returns the result as a float. The
 * velocity is packed into an offset, inverted, decayed with the argument 2, unpacked and inverted
 * again.
 */
package unnamed;

public final class FlingAnimationAdapter implements FloatTransform {
    public final FlingDecay decayProvider;
    public final ScrollableDragState animationState;

    public FlingAnimationAdapter(ScrollableDragState animationState, FlingDecay decayProvider) {
        this.animationState = animationState;
        this.decayProvider = decayProvider;
    }

    @Override
    public final float apply(float velocity) {
        if (Math.abs(velocity) != 0.0f) {
            // A nonzero velocity throws AnimationCancelledException if the scroll logic cannot
            // move in that velocity's direction or if interactionSource returns false. A zero
            // velocity skips all three checks and is still decayed.
            if ((velocity > 0.0f && !this.animationState.scrollLogic.canScrollForward()) || (velocity < 0.0f && !this.animationState.scrollLogic.canScrollBackward()) || !((Boolean) this.animationState.interactionSource.invoke()).booleanValue()) {
                throw new AnimationCancelledException("The fling animation was cancelled", 0);
            }
        }
        long totalPixels = this.animationState.toPackedOffset(velocity);
        long reversedFlung = this.animationState.invertOffset(totalPixels);

        long decayResult = this.decayProvider.decay(2, reversedFlung);

        float decayConsumed = this.animationState.toFloatOffset(decayResult);
        float decaySign = this.animationState.invertIfReversed(decayConsumed);
        return decaySign;
    }
}
