/*
 * Tracks how long a measured value stays at or above a threshold, and fires when the elapsed time
 * reaches delay milestones. Each check compares either the value amount or the count amount
 * against its threshold and adds the uptime between consecutive checks that both meet it. It then
 * removes every delay the total has reached, fires, and notifies a fulfilled listener if the
 * callback is one. Falling below the threshold resets the total. Once no delays remain, the
 * observer reports itself invalidated.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Set;

public final class TimeThresholdObserver extends TimeObserver {
    /**
     * Uptime spent with the condition held since the last reset. It grows only between two checks
     * that both meet the condition.
     */
    public long accumulatedTimeMillis;
    public final int countThreshold;
    public Value observerEntry;
    public boolean wasConditionMet;
    public final Set delayTimes;
    public final double valueThreshold;

    public TimeThresholdObserver(double valueThreshold, Set delays, SuccessHandler successHandler) {
        super(successHandler);
        this.observerEntry = Value.DEFAULT;
        this.valueThreshold = valueThreshold;
        this.countThreshold = 0x80000000;
        this.delayTimes = TimeThresholdObserver.nonNegativeValues(delays);
    }

    public TimeThresholdObserver(int countThreshold, Set delays, SuccessHandler successHandler) {
        super(successHandler);
        this.observerEntry = Value.DEFAULT;
        this.valueThreshold = Double.MIN_VALUE;
        this.countThreshold = countThreshold;
        this.delayTimes = TimeThresholdObserver.nonNegativeValues(delays);
    }

    /**
     * Drops negative delays and keeps zero. A zero delay lets the very first qualifying check
     * fire.
     */
    public static Set nonNegativeValues(Set values) {
        ArrayList list = new ArrayList();
        for(Object value: values) {
            if(((Number)value).longValue() >= 0L) {
                list.add(value);
            }
        }
        return ListUtils.toImmutableSet(list);
    }

    @Override
    public final ObserverEntry getOldObserverEntry() {
        return this.observerEntry;
    }

    @Override
    public final void internalCheck(ObserverEntry entry) {
        Value value = (Value)entry;
        value.getClass();
        // Uptime does not advance during deep sleep, so sleeping time never counts toward a delay.
        long time = SystemClock.uptimeMillis();
        // Integer.MIN_VALUE as count threshold means the value threshold applies
        boolean conditionMet = this.countThreshold == 0x80000000 ? value.valueAmount >= this.valueThreshold : value.countAmount >= this.countThreshold;
        Set delays = this.delayTimes;
        // Resets when the condition fails, or on the first qualifying check if there is no zero
        // delay. Example with delays {1000}: a check at t=100 resets, one at 600 only records the
        // time, and one at 1700 totals 1100 and fires. With delays {0, 1000}, the check at 100
        // fires at once for 0.
        if(!this.wasConditionMet && !delays.contains(0L) || !conditionMet) {
            this.accumulatedTimeMillis = 0L;
            this.setPreviousTimeMillis(0x8000000000000000L);
        }
        else {
            // Long.MIN_VALUE means no previous sample, so the first qualifying check after a reset
            // adds nothing.
            if(this.getPreviousTimeMillis() != 0x8000000000000000L) {
                this.accumulatedTimeMillis = time - this.getPreviousTimeMillis() + this.accumulatedTimeMillis;
            }
            ArrayList list = new ArrayList();
            for(Object delay: delays) {
                if(this.accumulatedTimeMillis >= ((Number)delay).longValue()) {
                    list.add(delay);
                }
            }
            Set reached = ListUtils.toSet(list);
            if(!reached.isEmpty()) {
                // Reached delays are removed, so each one fires at most once. Example: delays
                // {500, 2000} with 900 accumulated removes only 500. Delays reached together
                // produce a single fire.
                delays.removeAll(reached);
                this.fire(value);
                SuccessHandler successHandler = this.getObserverContextCallback();
                FulfilledListener fulfilledListener = successHandler instanceof FulfilledListener ? ((FulfilledListener)successHandler) : null;
                if(fulfilledListener != null) {
                    fulfilledListener.onFulfilled(reached);
                }
            }
            this.setPreviousTimeMillis(time);
        }
        this.wasConditionMet = conditionMet;
    }

    @Override
    public final boolean isInvalidated() {
        // With no delays left, nothing more can fire.
        return this.delayTimes.isEmpty();
    }

    @Override
    public final void reset(boolean z) {
        // Clears the entry, the time and the condition history so counting starts afresh; delays
        // already removed stay removed.
        super.reset(z);
        this.observerEntry = Value.DEFAULT;
        this.accumulatedTimeMillis = 0L;
        this.setPreviousTimeMillis(0x8000000000000000L);
        this.wasConditionMet = false;
    }

    @Override
    public final void setOldObserverEntry(ObserverEntry entry) {
        Value value = (Value)entry;
        value.getClass();
        this.observerEntry = value;
    }
}
