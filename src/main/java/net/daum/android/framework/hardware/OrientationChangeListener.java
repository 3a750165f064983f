package net.daum.android.framework.hardware;

/**
 * Receives rotations that SensorEventListenerImpl computes from raw sensor samples.
 */
public interface OrientationChangeListener {
    /**
     * Called when the computed display rotation changes.
     *
     * @param rotation The new rotation, one of the ROTATION_* constants of
     *                 {@link SensorEventListenerImpl}.
     */
    void onOrientationChanged(int rotation);
}
