/*
 * Checks each entry's ratio against a fixed 0.5 threshold and adds up, in SystemClock uptime, how
 * long it stays at or above it. It fires when the ratio first reaches the threshold, and fires
 * again when it drops below if the entry is not suppressed. Each fire sets the fired flag, and
 * reset returns every field to its starting state.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ThresholdTimeObserver extends TimeObserver {
    public long accumulatedMillis;
    public final double threshold;
    public final AtomicBoolean fired;
    public Value oldObserverEntry;
    public boolean isFiring;

    public ThresholdTimeObserver(ForwardingHandler handler) {
        super(handler);
        this.threshold = 0.5;
        this.fired = new AtomicBoolean(false);
        this.oldObserverEntry = Value.INITIAL;
    }

    public final AtomicBoolean getFired() {
        return this.fired;
    }

    public final Outcome2 getOldObserverEntry() {
        return this.oldObserverEntry;
    }

    public final void internalCheck(Outcome2 observerEntry) {
        Value profilerEntry = (Value) observerEntry;
        profilerEntry.getClass();
        long uptimeMillis = SystemClock.uptimeMillis();
        // Example: ratio 0.6 at uptime 1000 with no earlier sample fires and stores 1000; 0.7 at
        // 1200 adds 200 ms without firing; 0.3 at 1300 fires again, zeroes the sum and clears the
        // stored time.
        boolean isAboveThreshold = profilerEntry.ratio >= this.threshold;
        AtomicBoolean atomicBoolean = this.fired;
        if (isAboveThreshold) {
            // Long.MIN_VALUE means no earlier above-threshold sample, so nothing is added for the
            // first one and the zero sum passes the check below at once.
            if (getPreviousTimeMillis() != Long.MIN_VALUE) {
                this.accumulatedMillis = (uptimeMillis - getPreviousTimeMillis()) + this.accumulatedMillis;
            }
            if (!this.isFiring && this.accumulatedMillis >= 0) {
                this.isFiring = true;
                this.fire(profilerEntry);
                atomicBoolean.set(true);
            }
            setPreviousTimeMillis(uptimeMillis);
            return;
        }
        if (this.isFiring && !profilerEntry.isSuppressed()) {
            this.isFiring = false;
            this.fire(profilerEntry);
            atomicBoolean.set(true);
        }
        this.accumulatedMillis = 0;
        setPreviousTimeMillis(Long.MIN_VALUE);
    }

    public final boolean isInvalidated() {
        return false;
    }

    public final void reset(boolean lateEntry) {
        super.reset(lateEntry);
        this.oldObserverEntry = Value.INITIAL;
        this.accumulatedMillis = 0;
        setPreviousTimeMillis(Long.MIN_VALUE);
        this.isFiring = false;
    }

    public final void setOldObserverEntry(Outcome2 observerEntry) {
        Value profilerEntry = (Value) observerEntry;
        profilerEntry.getClass();
        this.oldObserverEntry = profilerEntry;
    }
}
