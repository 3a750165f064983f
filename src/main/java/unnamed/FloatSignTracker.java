/*
 * Passes a float through the state's transform, records whether the result is positive or negative
 * in two mutable states, and returns the transformed value.
 */
package unnamed;

public final class FloatSignTracker implements FloatTransform {

    public final SignTrackerState state;

    public FloatSignTracker(SignTrackerState signTrackerState) {
        this.state = signTrackerState;
    }

    @Override
    public final float apply(float value) {
        // NaN returns 0 at once, without calling the transform or updating either state.
        if (Float.isNaN(value)) {
            return 0.0f;
        }
        SignTrackerState signTrackerState = this.state;
        float floatValue = ((Number) signTrackerState.transform.invoke(Float.valueOf(value))).floatValue();
        MutableState positiveState = signTrackerState.positive;
        // A result of exactly 0 sets both flags to false; only a strictly positive or strictly
        // negative value sets one of them.
        Boolean isPositive = Boolean.valueOf(floatValue > 0.0f);
        x3g positiveStateImpl = (x3g) positiveState;
        positiveStateImpl.setValue(isPositive);
        MutableState negativeState = signTrackerState.negative;
        Boolean isNegative = Boolean.valueOf(floatValue < 0.0f);
        x3g negativeStateImpl = (x3g) negativeState;
        negativeStateImpl.setValue(isNegative);
        return floatValue;
    }
}
