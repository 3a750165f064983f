/*
 * Base for animations between two numbers driven by the animation clock. getProgress starts the
 * clock on its first call, measures elapsed milliseconds, sets finished once the duration is
 * passed and maps the clamped fraction through the interpolator, which is linear by default.
 * normalize rescales a value against bounds, which start at 0 to 1. The constructor calls
 * createState for the target, so subclass fields are not yet assigned when it runs.
 */
package unnamed;

import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatedAnimation {
    public long duration;
    public final Number from;
    public final Number to;
    public long startTime;
    public final float[] bounds = {0.0f, 1.0f};
    public boolean started;
    public boolean finished;
    public boolean repeating;
    public Interpolator interpolator;

    public final Object target;

    public InterpolatedAnimation(long duration, Number from, Number to) {
        this.duration = duration;
        this.from = from;
        this.to = to;
        this.startTime = -1L;
        this.interpolator = new LinearInterpolator();
        this.target = createState();
    }

    public abstract Object createState();

    /**
     * Interpolated progress of the animation, from 0 to 1. The clock starts on the first call.
     */
    public final float getProgress() {
        if (this.startTime < 0L) {
            this.startTime = AnimationUtils.currentAnimationTimeMillis();
        }
        long duration = this.startTime < 0L ? 0 : AnimationUtils.currentAnimationTimeMillis() - this.startTime;
        // finished turns true only when elapsed time strictly exceeds duration; for example, a
        // duration of 300 gives 0.5 at 150 ms, while at 450 ms finished is set and the fraction is
        // clamped to 1.
        if (duration > this.duration) {
            this.finished = true;
        }
        // A zero duration returns full progress directly, avoiding a division by zero.
        if (this.duration == 0L) {
            return 1f;
        }
        return interpolator.getInterpolation(Math.min(1f, ((float) duration / this.duration)));
    }

    public final float normalize(float value) {
        float min = this.bounds[0];
        float max = this.bounds[1];
        if (min == max) {
            // Equal bounds act as a step: with both at 0.5, a value of 0.4 gives 0 and 0.5 or more
            // gives 1.
            return value < min ? 0 : 1;
        }
        // With bounds 0.2 and 0.6, a value of 0.4 gives (0.4 - 0.2) / 0.4 = 0.5.
        return (value - min) / (max - min);
    }
}
