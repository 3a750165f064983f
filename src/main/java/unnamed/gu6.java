/*
 * Tween over a fixed duration after a delay, both given in milliseconds and stored as nanoseconds.
 * e interpolates between the initial and target values by the elapsed fraction mapped through b. b
 * estimates velocity from two values of e one millisecond apart. d returns the delay plus the
 * duration.
 */
package unnamed;

public final class gu6 implements yt6 {

    public final int a;
    public final vy5 b;
    public final long c;
    public final long d;

    public gu6(int durationMillis, int delayMillis, vy5 easing) {
        this.a = durationMillis;
        this.b = easing;
        // The multiply is done in long, so large millisecond values do not overflow int. For
        // example, 300 ms gives 300,000,000 ns.
        this.c = durationMillis * 1000000L;
        this.d = delayMillis * 1000000L;
    }

    @Override
    public final float b(float initialValue, float targetValue, float initialVelocity, long playTimeNanos) {
        long elapsed = playTimeNanos - this.d;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long duration = this.c;
        if (elapsed > duration) {
            elapsed = duration;
        }
        // At or before the delay's end, the initial velocity is returned. Otherwise the change
        // over the last millisecond is multiplied by 1000, so elapsed 1 ms compares e at 1 ms and
        // at 0 ms.
        if (elapsed == 0) {
            return initialVelocity;
        }
        // difference over the last millisecond, scaled to units per second
        return (e(initialValue, targetValue, initialVelocity, elapsed) - e(initialValue, targetValue, initialVelocity, elapsed - 1000000L)) * 1000;
    }

    @Override
    public final long d(float initialValue, float targetValue, float initialVelocity) {
        return this.d + this.c;
    }

    @Override
    public final float e(float initialValue, float targetValue, float initialVelocity, long playTimeNanos) {
        long elapsed = playTimeNanos - this.d;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long duration = this.c;
        if (elapsed > duration) {
            elapsed = duration;
        }
        // A zero duration jumps straight to fraction 1, which avoids dividing by zero. For
        // example, 150 ms elapsed of 300 gives 0.5 before b maps it.
        float fraction = this.a == 0 ? 1.0f : (float) elapsed / duration;
        float eased = this.b.a(fraction);
        return ((1.0f - eased) * initialValue) + (targetValue * eased);
    }
}
