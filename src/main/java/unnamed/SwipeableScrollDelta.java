package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The profile header's scroll delta handler (SwipeableState's scrollable state): applies a delta to
 * the offset and returns what was consumed. Moved out of SwitchFunction, where R8 had merged it as
 * case 7; the body is that case's.
 */
public final class SwipeableScrollDelta implements Function1<Float, Float> {
    public final Object target;

    public SwipeableScrollDelta(SwipeableState swipeableState) {
        this.target = swipeableState;
    }

    @Override
    public final Float invoke(Float obj) {
        SwipeableState swipeableState = (SwipeableState) target;
        float floatValue2 = obj.floatValue();
        // The result is the change actually applied, read back from the offset, not the
        // delta that was passed in.
        float offset = swipeableState.getOffset();
        swipeableState.setOffset(swipeableState.getOffset() + floatValue2);
        return Float.valueOf(swipeableState.getOffset() - offset);
    }
}
