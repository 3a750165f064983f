/*
 * Holds a single value behind a property-delegate interface, guarding every read and write with
 * this object's monitor so threads see each other's updates.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class SynchronizedValueDelegate implements aee {
    public static SynchronizedValueDelegate instance;
    public Object value;

    public SynchronizedValueDelegate(Object obj) {
        this.value = obj;
    }

    @Override
    public Object getValue(Object obj, hia property) {
        // A null property fails here with NullPointerException before any locking.
        property.getClass();
        Object current;
        synchronized (this) {
            current = value;
        }
        return current;
    }

    public SynchronizedValueDelegate() {
        // With no argument, the value starts as a fresh Object; a Handler bound to the main looper
        // is then built with a MessageHandler2 that refers to this delegate.
        value = new Object();
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper, new MessageHandler2(this, 2));
    }

    @Override
    public void setValue(Object obj, hia property, Object value) {
        property.getClass();
        synchronized (this) {
            this.value = value;
        }
    }
}
