/*
 * Estimates velocity along one axis from up to 20 recent timestamped samples. addDataPoint writes
 * into a ring buffer. calculateVelocity walks that buffer backwards from the newest sample, copies
 * the usable samples into dataSamples and timeSamples, and fits them with the chosen strategy. The
 * result is scaled by 1000 and clamped to plus or minus maximumVelocity.
 */
package unnamed;

public final class VelocityTracker1D {
    public final boolean differential;
    public final rvh strategy;
    /**
     * Fewest samples needed for a non-zero result: 3 for strategy ordinal 0 and 2 for ordinal 1.
     */
    public final int minSampleCount;
    public final rw4[] samples;
    /**
     * Slot of the newest sample. addDataPoint advances it before writing, so the first sample
     * lands in slot 1.
     */
    public int index;
    public final float[] dataSamples;
    public final float[] timeSamples;
    public final float[] coefficients;

    public VelocityTracker1D(boolean differential, rvh strategy) {
        this.differential = differential;
        this.strategy = strategy;
        if (differential && strategy.equals(rvh.Lsq2)) {
            z92.i("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int ordinal = strategy.ordinal();
        int i = 3;
        if (ordinal == 0) {
            i = 3;
        } else if (ordinal == 1) {
            i = 2;
        } else {
            gbe.a();
            throw null;
        }
        this.minSampleCount = i;
        this.samples = new rw4[20];
        this.index = 0;
        this.dataSamples = new float[20];
        this.timeSamples = new float[20];
        this.coefficients = new float[3];
    }

    public final void addDataPoint(long timeMillis, float dataPoint) {
        int i = (this.index + 1) % 20;
        this.index = i;
        rw4[] samples = this.samples;
        rw4 sample = samples[i];
        // A slot's sample object is created on its first use and reused after the buffer wraps, so
        // after 20 additions each new point overwrites the oldest one.
        if (sample == null) {
            rw4 newSample = new rw4();
            newSample.a = timeMillis;
            newSample.b = dataPoint;
            samples[i] = newSample;
        } else {
            sample.a = timeMillis;
            sample.b = dataPoint;
        }
    }

    public final float calculateVelocity(float maximumVelocity) {
        if (!(maximumVelocity > 0.0f)) {
            xx9.b("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int i = this.index;
        rw4[] samples = this.samples;
        boolean differential = this.differential;
        rvh strategy = this.strategy;
        float[] data = this.dataSamples;
        float[] time = this.timeSamples;
        float velocity = 0.0f;
        rw4 newest = samples[i];
        if (newest != null) {
            int count = 0;
            rw4 previous = newest;
            do {
                rw4 sample = samples[i];
                if (sample == null) {
                    break;
                }
                float age = newest.a - sample.a;
                float delta = Math.abs(sample.a - previous.a);
                previous = strategy != rvh.Lsq2 && !differential ? newest : sample;
                // The walk stops at an empty slot, at a sample more than 100 older than the
                // newest, or at a gap above 40 from previous. previous stays at the newest sample
                // for non-Lsq2, non-differential trackers; otherwise it follows the last sample
                // checked.
                if (age > 100.0f || delta > 40.0f) {
                    break;
                }
                data[count] = sample.b;
                // Times are stored as negative ages, so the newest sample sits at time 0. The
                // index steps backwards and wraps from 0 to 19.
                time[count] = -age;
                i = (i == 0 ? 20 : i) - 1;
            } while (++count < 20);
            if (count >= this.minSampleCount) {
                int ordinal = strategy.ordinal();
                float result;
                if (ordinal == 0) {
                    result = 0.0f;
                    try {
                        float[] coefficients = this.coefficients;
                        // w2n.i fits the samples, and coefficient 1 is taken as the slope. An
                        // IllegalArgumentException from the fit leaves the result at 0.
                        w2n.i(time, data, count, coefficients);
                        result = coefficients[1];
                    } catch (IllegalArgumentException ignored) {
                    }
                } else if (ordinal == 1) {
                    int last = count - 1;
                    float nextTime = time[last];
                    int j = last;
                    float work = 0.0f;
                    // Runs from the oldest sample to the newest. In a non-differential example
                    // with data 20, 10, 0 at times 0, -10, -20, both segments have velocity 1.
                    // work becomes 1 and is halved to 0.5 for the first segment, then gains 0, so
                    // the result is sqrt(1) = 1 and the final velocity is 1000.
                    while (j > 0) {
                        int prevIndex = j - 1;
                        float prevTime = time[prevIndex];
                        if (nextTime != prevTime) {
                            // For differential axes, the segment value is the older sample's data
                            // negated rather than a difference of two samples.
                            float currentVelocity = (differential ? -data[prevIndex] : data[j] - data[prevIndex]) / (nextTime - prevTime);
                            float velocityChange = currentVelocity - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                            work += Math.abs(currentVelocity) * velocityChange;
                            if (j == last) {
                                work *= 0.5f;
                            }
                        }
                        j--;
                        nextTime = prevTime;
                    }
                    result = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                } else {
                    gbe.a();
                    return 0.0f;
                }
                velocity = result * 1000.0f;
            }
        }
        // A zero or NaN estimate becomes 0. Any other estimate keeps its sign, with its magnitude
        // capped at maximumVelocity.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            velocity = 0.0f;
        } else if (velocity > 0.0f) {
            if (velocity > maximumVelocity) {
                velocity = maximumVelocity;
            }
        } else {
            float minimumVelocity = -maximumVelocity;
            if (velocity < minimumVelocity) {
                velocity = minimumVelocity;
            }
        }
        return velocity;
    }

    public VelocityTracker1D() {
        this(false, rvh.Lsq2);
    }

    public VelocityTracker1D(int ignored) {
        this(true, rvh.Impulse);
    }
}
