package net.daum.android.framework.hardware;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Turns three-axis samples into one of four screen rotations using low-pass filters, distrust
 * counters and per-rotation angle bands that act as hysteresis.
 */
public class SensorEventListenerImpl implements SensorEventListener {

    /**
     * Rotation constant: 0 degree rotation (natural orientation)
     */
    public static final int ROTATION_0 = 0;

    /**
     * Rotation constant: 90 degree rotation.
     */
    public static final int ROTATION_90 = 1;

    /**
     * Rotation constant: 270 degree rotation.
     */
    public static final int ROTATION_270 = 2;

    /**
     * Rotation constant: 180 degree rotation.
     */
    public static final int ROTATION_180 = 3;

    /**
     * About 57.2958; multiplying radians by this gives degrees.
     */
    private static final float RADIANS_TO_DEGREES = (float) (180 / Math.PI);

    /**
     * Used only by computeLowpassAlpha, so the filters assume samples arrive about this far apart.
     */
    private static final int SAMPLING_PERIOD_MS = 200;
    private static final int _DATA_X = 0;
    private static final int _DATA_Y = 1;
    private static final int _DATA_Z = 2;

    // The minimum force we have to be applying on the sensor in order for
    // us to
    // rely on the orientation. This is our confidence threshold.
    private static final float MIN_ABS_ACCELERATION = 1.5f;

    // If the tilt angle goes above this threshold, we'll force the emulated
    // rotation.
    private static final int MAX_TILT = 75;

    // Above this tilt angle the orientation is filtered more heavily.
    private static final int PARTIAL_TILT = 50;

    // Time constant intervals.
    private static final int DEFAULT_TIME_CONSTANT_MS = 100;
    private static final int TILTED_TIME_CONSTANT_MS = 500;
    private static final int ACCELERATING_TIME_CONSTANT_MS = 2000;

    // If the mag of acceleration is at least this much different than
    // gravity
    // then
    // we consider the device to have invalid acceleration and filter it
    // appropriately.
    private static final float MAX_DEVIATION_FROM_GRAVITY = 1.5f;

    // A listener to inform when rotation changes.
    private final OrientationChangeListener orientationChangeListener;

    // Filters for changing rotation. The thresholds will be used depending
    // upon
    // the current rotation mode.
    private static final int[][][] THRESHOLDS = {
            // When currently in ROTATION_0
            {
                    // To ROTATION_90
                    {60, 180},
                    // To ROTATION_270
                    {180, 300}},
            // When currently in ROTATION_90
            {
                    // To ROTATION_0
                    {0, 30},
                    // To ROTATION_270
                    {195, 315},
                    // To ROTATION_0
                    {315, 360}},
            // When currently in ROTATION_270
            {
                    // To ROTATION_0
                    {0, 45},
                    // To ROTATION_90
                    {45, 165},
                    // To ROTATION_0
                    {330, 360}},
            // When currently in ROTATION_180
            {
                    // To ROTATION_0
                    {0, 45},
                    // To ROTATION_90
                    {45, 135},
                    // To ROTATION_0
                    {135, 225},
                    // To ROTATION_270
                    {225, 315},
                    // To ROTATION_0
                    {315, 360}}};
    /**
     * ROTATE_TO[r][i] is the target when band THRESHOLDS[r][i] matches, so each row must be as
     * long as its THRESHOLDS row. Rows are indexed by ROTATION_* value, which puts them in the
     * order 0, 90, 270, 180. Angles that fall in no band keep the current rotation. For example,
     * from ROTATION_0 anything in [0, 60) or [300, 360) stays ROTATION_0.
     */
    private static final int[][] ROTATE_TO = {{ROTATION_90, ROTATION_270},
            {ROTATION_0, ROTATION_270, ROTATION_0},
            {ROTATION_0, ROTATION_90, ROTATION_0},
            {ROTATION_0, ROTATION_90, ROTATION_0, ROTATION_270, ROTATION_0}};

    // Same as THRESHOLDS and ROTATE_TO, with transitions to ROTATION_180.
    private static final int[][][] THRESHOLDS_WITH_180 = {{
            // When currently in ROTATION_0
            {60, 165},
            {165, 195},
            {195, 300}
    },
            // ROTATION_90
            {
                    {0, 30},
                    {165, 195},
                    {195, 315},
                    {315, 360}},
            // ROTATION_270
            {
                    {0, 45},
                    {45, 165},
                    {165, 195},
                    {330, 360}
            },
            // ROTATION_180
            {
                    {0, 45},
                    {45, 135},
                    {225, 315},
                    {315, 360}
            }};
    /**
     * Row lengths must match THRESHOLDS_WITH_180 row by row. Some entries equal their own row's
     * rotation, such as the third band of ROTATION_90, so a match can leave the rotation
     * unchanged.
     */
    private static final int[][] ROTATE_TO_WITH_180 = {
            // ROTATION_0
            {ROTATION_90, ROTATION_180, ROTATION_270},

            // ROTATION_90
            {ROTATION_0, ROTATION_180, ROTATION_90, ROTATION_0},

            // ROTATION_270
            {ROTATION_0, ROTATION_270, ROTATION_180, ROTATION_0},

            // ROTATION_180
            {ROTATION_0, ROTATION_90, ROTATION_270, ROTATION_0}};

    // Maximum tilt angle accepted for a transition to each rotation.
    private static final int[] MAX_TRANSITION_TILT = {MAX_TILT,
            65, 65, 40};

    /**
     * Read on every sample, so switching the tables takes effect on the next one.
     */
    private boolean mAllow180Rotation = false;
    private int mRotation = ROTATION_0;
    private float mTiltAngle = 0;
    private float mOrientationAngle = 0;
    /**
     * Counts recent samples whose magnitude strays from gravity. It always stays within 0..5.
     */
    private int mAccelerationDistrust = 0;
    /**
     * Number of samples still to skip after a fully tilted reading. It is set to at least 3 and
     * counts down by one per sample.
     */
    private int mTiltDistrust = 0;
    // Low-pass filter coefficients for the time constants above.
    private static final float DEFAULT_LOWPASS_ALPHA =
            computeLowpassAlpha(DEFAULT_TIME_CONSTANT_MS);
    private static final float TILTED_LOWPASS_ALPHA =
            computeLowpassAlpha(TILTED_TIME_CONSTANT_MS);
    private static final float ACCELERATING_LOWPASS_ALPHA =
            computeLowpassAlpha(ACCELERATING_TIME_CONSTANT_MS);

    /**
     * The listener must be non-null, because calculateNewRotation calls it without a check.
     */
    public SensorEventListenerImpl(
            OrientationChangeListener orientationChangeListener) {
        this.orientationChangeListener = orientationChangeListener;
    }

    /**
     * Enables or disables the use of 180 degree rotations.
     */
    public void setAllow180Rotation(boolean allowed) {
        mAllow180Rotation = allowed;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The event must carry at least three values, at indexes 0..2.
        final float[] values = event.values;
        float x = values[_DATA_X];
        float y = values[_DATA_Y];
        float z = values[_DATA_Z];

        final float accelerationMagnitude = vectorMagnitude(x, y, z);
        // Distrust is updated before the magnitude check, so samples discarded below
        // MIN_ABS_ACCELERATION still count toward it.
        handleAccelerationDistrust(
                Math.abs(accelerationMagnitude - SensorManager.GRAVITY_EARTH));
        if (accelerationMagnitude < MIN_ABS_ACCELERATION) {
            return;
        }

        // Tilt angle in degrees: close to 0 when the device is upright,
        // close to +/-90 when it lies flat.
        final float alpha = mAccelerationDistrust > 0
                ? ACCELERATING_LOWPASS_ALPHA
                : 1.0f;
        // Tilt is taken unfiltered (alpha 1) unless acceleration is distrusted. While distrusted,
        // it moves only about 9% toward each new reading.
        mTiltAngle =
                lowpassFilter(tiltAngle(z, accelerationMagnitude), mTiltAngle,
                        alpha);

        // If the tilt angle is too close to horizontal then we cannot
        // determine
        // the orientation angle of the screen.
        final float absoluteTilt = Math.abs(mTiltAngle);
        // This must run before the distrust check, because it also pins mOrientationAngle and
        // refreshes the counter.
        checkFullyTilted(absoluteTilt);
        if (mTiltDistrust > 0) {
            return;
        }

        final float newOrientationAngle =
                computeNewOrientation(x, y);
        filterOrientation(absoluteTilt, newOrientationAngle);
        // Receives the filtered angle, not the raw one.
        calculateNewRotation(mOrientationAngle, absoluteTilt);
    }

    /**
     * Moves the counter one step per sample, capped at 5 and floored at 0. For example, two
     * deviating samples in a row make it 2, which selects the slowest orientation filter.
     */
    private void handleAccelerationDistrust(float deviation) {
        if (deviation > MAX_DEVIATION_FROM_GRAVITY) {
            if (mAccelerationDistrust < 5) {
                ++mAccelerationDistrust;
            }
        } else if (mAccelerationDistrust > 0) {
            --mAccelerationDistrust;
        }
    }

    /**
     * After a reading above MAX_TILT the counter is at least 3. The next two readings at or below
     * MAX_TILT are still skipped, and the third is used.
     */
    private void checkFullyTilted(float absoluteTilt) {
        if (absoluteTilt > MAX_TILT) {
            // When we're fully tilted the sensors can get confused because
            // most screen rotations may appear equally plausible. So we
            // force
            // the rotation into a direction that is the same as the current
            // rotation.
            if (mRotation == ROTATION_0) {
                mOrientationAngle = 0;
            } else if (mRotation == ROTATION_90) {
                mOrientationAngle = 90;
            } else {
                mOrientationAngle = 270;
            }
            if (mTiltDistrust < 3) {
                mTiltDistrust = 3;
            }
        } else if (mTiltDistrust > 0) {
            --mTiltDistrust;
        }
    }

    private static float vectorMagnitude(float x, float y, float z) {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    private static float tiltAngle(float z, float magnitude) {
        // asin keeps the result in [-90, 90]. z never exceeds the magnitude, and callers pass a
        // magnitude of at least 1.5.
        return (float) Math.asin(z / magnitude) * RADIANS_TO_DEGREES;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Equals atan2(x, y) in degrees, mapped into [0, 360]. For example, x = 0 with y > 0 gives 0,
     * x > 0 with y = 0 gives 90, and x < 0 with y = 0 gives 270.
     */
    private static float computeNewOrientation(float x, float y) {
        float newOrientationAngle;
        newOrientationAngle = RADIANS_TO_DEGREES * (float) -Math.atan2(-x, y);
        if (newOrientationAngle < 0) {
            // atan2 returns [-180, 180]; normalize to [0, 360]
            newOrientationAngle += 360;
        }
        return newOrientationAngle;
    }

    private void filterOrientation(float tilt, float newOrientationAngle) {
        // Uses the slowest filter when distrust is 2 or more, the middle one when tilt is above
        // PARTIAL_TILT or distrust is exactly 1, and the fastest otherwise.
        float alpha = DEFAULT_LOWPASS_ALPHA;
        if (mAccelerationDistrust > 1) {
            alpha = ACCELERATING_LOWPASS_ALPHA;
        } else if (tilt > PARTIAL_TILT || mAccelerationDistrust == 1) {
            alpha = TILTED_LOWPASS_ALPHA;
        }

        // Unwraps across 0/360 so the filter takes the short way round. With old 350 and new 10,
        // new becomes 370; with alpha 0.67 the result is about 363.3, which folds back to 3.3.
        float diff = newOrientationAngle - mOrientationAngle;
        if (diff > 180) {
            newOrientationAngle -= 360;
        } else if (diff < -180) {
            newOrientationAngle += 360;
        }
        mOrientationAngle =
                lowpassFilter(newOrientationAngle, mOrientationAngle, alpha);
        if (mOrientationAngle > 360) {
            mOrientationAngle -= 360;
        } else if (mOrientationAngle < 0) {
            mOrientationAngle += 360;
        }
    }

    /**
     * Bands are half-open [min, max) and scanned in order, and the first match wins. When no band
     * matches, the method returns without changing the rotation.
     */
    private void calculateNewRotation(float orientation, float tiltAngle) {
        int[][] thresholds;
        if (mAllow180Rotation) {
            thresholds = THRESHOLDS_WITH_180[mRotation];
        } else {
            thresholds = THRESHOLDS[mRotation];
        }

        // Find appropriate filter
        int row = -1;
        for (int i = 0; i < thresholds.length; i++) {
            int min = thresholds[i][0];
            int max = thresholds[i][1];
            if (orientation >= min && orientation < max) {
                row = i;
                break;
            }
        }

        if (row == -1)
            return;

        int proposedRotation;
        if (mAllow180Rotation) {
            proposedRotation = ROTATE_TO_WITH_180[mRotation][row];
        } else {
            proposedRotation = ROTATE_TO[mRotation][row];
        }
        // MAX_TRANSITION_TILT is indexed by the target rotation. For example, moving to
        // ROTATION_180 needs tilt of 40 or less.
        if (tiltAngle > MAX_TRANSITION_TILT[proposedRotation]) {
            return;
        }
        this.mRotation = proposedRotation;
        // Called on every sample that matches a band, including when proposedRotation equals the
        // previous rotation.
        this.orientationChangeListener.onOrientationChanged(mRotation);
    }

    /**
     * Computes the coefficient for a low-pass filter with the given time
     * constant.
     */
    private static float computeLowpassAlpha(int timeConstantMs) {
        // alpha = T / (tau + T). With T = 200, a 100 ms constant gives about 0.67, 500 ms about
        // 0.29 and 2000 ms about 0.09.
        return SAMPLING_PERIOD_MS / (float) (timeConstantMs
                + SAMPLING_PERIOD_MS);
    }

    private static float lowpassFilter(float input, float lastOutput,
            float alpha) {
        // Alpha 1 returns the input unchanged, and alpha near 0 mostly keeps lastOutput.
        return alpha * input + (1 - alpha) * lastOutput;
    }
}
