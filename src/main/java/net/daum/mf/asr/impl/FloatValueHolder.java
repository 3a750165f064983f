/*
 * Animates a float between from and to inside the window from position[0] to position[1] of
 * duration. Outside that window evaluate holds an end value, and inside it adds range times the
 * scaled fraction to from. adjustDuration, which needs setFullRange first, stretches or shrinks
 * the window by range over fullRange.
 */
package net.daum.mf.asr.impl;

import android.util.Log;
import android.view.animation.LinearInterpolator;

public class FloatValueHolder extends ValueHolder<Float> {

    public Float fullRange;

    public FloatValueHolder(long duration, Float from, Float to) {
        super(duration, from, to);
    }

    public FloatValueHolder setFullRange(Float fullRange) {
        // copySign gives fullRange the sign of range, so their ratio in adjustDuration is
        // positive. For example, fullRange 100 with range -20 stores -100.
        this.fullRange = Math.copySign(fullRange, range);
        return this;
    }

    @Override
    public final Float calcRange() {
        return to - from;
    }

    @Override
    public Float evaluate() {
        final float fractionPos = getFraction();
        if (fractionPos < position[0]) {
            return from;
        } else if (fractionPos >= position[1]) {
            return to;
        } else {
        	Log.d("jack","Float evaluate : " + ( from + range*getScaledFraction(fractionPos)));
            return from + range*getScaledFraction(fractionPos);
        }
    }

    public void adjustDuration() {
        //position, from/to and total duraion -> adjusted duration

        if(!(interpolator instanceof LinearInterpolator)){
            // The proportional time rescaling below holds only when progress is linear in time.
            throw new UnsupportedOperationException();
        }

        // Zero inputs leave the timing unchanged and keep fullRange out of the divisor below; a
        // null fullRange fails here on unboxing.
        if(range == 0 || fullRange == 0 || duration == 0) {
        	Log.d("jack","return");
            return;
        }

        if(position[0] >= position[1]) {
        	Log.d("jack","return");
            return;
        }

        //we take fractions as a range of 0 to 1
        long orgTotalDuration = (long)((position[1]-position[0]) * duration);
        long orgStartDuration = 0;
        long orgEndDuration = 0;

        if (position[0] > 0) {
            orgStartDuration = (long)(duration* position[0]);
        }

        if(position[1] < 1f) {
            orgEndDuration = (long)(duration* (1f-position[1]));
        }

        // Example: duration 1000, positions 0.25 and 0.75, range 50 and fullRange 100 give a 500
        // ms window and newDuration 250. The total becomes 750, and the new positions become 0.333
        // and 0.667.
        long newDuration = (long)((orgTotalDuration * range)/fullRange.floatValue());
        long adjustDuration = orgStartDuration + newDuration + orgEndDuration;

        if(adjustDuration != 0) {
            duration = adjustDuration;
            position[0] = (orgStartDuration / ((float)adjustDuration));
            position[1] = ((adjustDuration - orgEndDuration)/ ((float)adjustDuration));
        }
    }
}
