/*
 * Reduces SensorEventListener to one abstract method: each sensor change is forwarded to
 * handleSensorEvent, and accuracy changes are ignored. Both listener methods are final, so
 * subclasses can only react through handleSensorEvent.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public abstract class SensorEventHandler implements SensorEventListener {
    @Override
    public final void onSensorChanged(SensorEvent event) {
        handleSensorEvent(event);
    }

    public abstract void handleSensorEvent(SensorEvent event);

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
