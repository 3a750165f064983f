/*
 * Frame callback that drives an ExpandableState from frame timestamps. On the first frame it
 * records the start time and sets the controller's running value to true. Each frame it then takes
 * the time since the start, divides it by multiplier unless that is zero, and passes the result to
 * setElapsed and advance.
 */
package unnamed;

public final class OffsetUpdater extends Lambda implements Function1 {
    public final ExpandableState state;
    public final float multiplier;

    public OffsetUpdater(ExpandableState expandableState, float f) {
        super(1);
        this.state = expandableState;
        this.multiplier = f;
    }

    @Override
    public final Object invoke(Object obj) {
        long frameTime = ((Number) obj).longValue();
        ExpandableState expandableState = this.state;
        // Once the state is finished, frames are ignored.
        if (!expandableState.isFinished()) {
            MutableLongState startTime = expandableState.startTime;
            // Long.MIN_VALUE marks that no start time has been recorded yet.
            if (startTime.getLongValue() == Long.MIN_VALUE) {
                startTime.setLongValue(frameTime);
                ObservableValue running = (ObservableValue) expandableState.controller.running;
                ((ObservableMutableValue) running).setValue(Boolean.TRUE);
            }
            long elapsed = frameTime - startTime.getLongValue();
            float f = this.multiplier;
            // For example, 1000 elapsed with multiplier 2 becomes 500. A zero multiplier leaves
            // the raw time in place and is signalled to advance through its second argument.
            if (f != 0.0f) {
                elapsed = Rounding.roundToLong((double) elapsed / f);
            }
            expandableState.setElapsed(elapsed);
            expandableState.advance(elapsed, f == 0.0f);
        }
        return Unit.INSTANCE;
    }
}
