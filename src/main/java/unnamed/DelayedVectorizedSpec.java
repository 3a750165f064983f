/*
 * Wraps another animation spec and shifts it later by delayNanos. Until the delay ends, value and
 * velocity stay at their initial inputs. After it ends, the delegate receives time counted from
 * the end of the delay. The duration grows by the delay, and isInfinite follows the delegate.
 */
package unnamed;

public final class DelayedVectorizedSpec
implements VectorizedSpec {
    public final VectorizedSpec delegate;
    public final long delayNanos;

    public DelayedVectorizedSpec(VectorizedSpec delegate, long delayNanos) {
        this.delegate = delegate;
        this.delayNanos = delayNanos;
    }

    @Override
    public final ValueHolder2 getVelocityFromNanos(long l, ValueHolder2 initialValue, ValueHolder2 targetValue, ValueHolder2 initialVelocity) {
        long l2 = this.delayNanos;
        // Example: with a 100 ns delay, time 250 asks the delegate for time 150, while time 40
        // returns initialVelocity unchanged.
        if (l < l2) {
            return initialVelocity;
        }
        return this.delegate.getVelocityFromNanos(l - l2, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final ValueHolder2 getValueFromNanos(long l, ValueHolder2 initialValue, ValueHolder2 targetValue, ValueHolder2 initialVelocity) {
        long l2 = this.delayNanos;
        // Before the delay ends the animation holds its starting value, so the output does not
        // jump when the delegate takes over at time 0.
        if (l < l2) {
            return initialValue;
        }
        return this.delegate.getValueFromNanos(l - l2, initialValue, targetValue, initialVelocity);
    }

    public final boolean equals(Object object) {
        if (!(object instanceof DelayedVectorizedSpec)) {
            return false;
        }
        DelayedVectorizedSpec other = (DelayedVectorizedSpec)object;
        // Equality needs the same delay and an equal delegate, which matches the two inputs of
        // hashCode.
        if (other.delayNanos == this.delayNanos && UiComposablesKt.areEqual(other.delegate, this.delegate)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isInfinite() {
        return this.delegate.isInfinite();
    }

    public final int hashCode() {
        return Long.hashCode(this.delayNanos) + this.delegate.hashCode() * 31;
    }

    @Override
    public final long getDurationNanos(ValueHolder2 initialValue, ValueHolder2 targetValue, ValueHolder2 initialVelocity) {
        // For example, a delegate lasting 500 ns with a 100 ns delay reports 600 ns.
        return this.delegate.getDurationNanos(initialValue, targetValue, initialVelocity) + this.delayNanos;
    }
}
